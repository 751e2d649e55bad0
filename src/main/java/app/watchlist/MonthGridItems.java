/*
 * Fills a lazy grid with one chip per year of progression. invoke(scope) declares the cell count
 * and passes this object as the cell builder; the three-argument invoke then draws each cell. A
 * chip's click goes through ItemClick to onDayClick with the year as an Integer.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The year grid's items: one cell per year of the range, the current and the displayed year marked,
 * a click choosing the year.
 */
public final class MonthGridItems implements Function1, Function3 {
    public final IntRange progression;
    public final MonthCalendar calendar;
    public final int startIndex;
    public final int emptyCount;
    public final Function1 onDayClick;
    public final CalendarConfig config;
    public final ThemeColors selection;

    public MonthGridItems(IntRange progression, MonthCalendar calendar, int startIndex, int emptyCount, Function1 onDayClick, CalendarConfig config,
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
        ((GridScope) gridScope).items(this.progression.last - this.progression.first + 1, this);
        return Unit.INSTANCE;
    }

    /** One year's cell: startIndex is the displayed year (selected), emptyCount this year (bold). */
    @Override
    public final Object invoke(Object index, Object composer, Object changed) {
        // Index 0 maps to progression.first, so index 5 of a range starting at 1900 is 1905.
        int year = this.progression.first + (Integer) index;
        // A cell is selected when its year equals startIndex and bold when it equals emptyCount;
        // both can hold for one cell.
        Controls.chip(year == this.startIndex, new ItemClick(this.onDayClick, year), new TextContent(String.valueOf(year), year == this.emptyCount ? FontWeights.bold : null),
                null, true, null, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
