package app.watchlist;

/**
 * The year grid's items: one cell per year of the range, the current and the displayed year marked,
 * a click choosing the year.
 */
public final class MonthGridItems implements MessageSink {
    public final IntRange progression;
    public final MonthCalendar calendar;
    public final int startIndex;
    public final int emptyCount;
    public final MessageSink onDayClick;
    public final CalendarConfig config;
    public final ThemeColors selection;

    public MonthGridItems(IntRange progression, MonthCalendar calendar, int startIndex, int emptyCount, MessageSink onDayClick, CalendarConfig config,
            ThemeColors selection) {
        this.progression = progression;
        this.calendar = calendar;
        this.startIndex = startIndex;
        this.emptyCount = emptyCount;
        this.onDayClick = onDayClick;
        this.config = config;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object gridScope) {
        throw new UnsupportedOperationException("not yet: A8");
    }
}
