/*
 * Renders one month as a scrolling vertical grid when called with a UiComposer and its change
 * flags. The calendar, date and range give the first index to scroll to and a leading count for
 * the month, the selection colors paint the grid background, and a MonthGridItems built from these
 * inputs is remembered in the composer and reused until one of them changes.
 */
package app.watchlist;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarMonthContent implements Function2 {

    public final MonthCalendar calendar;

    public final long date;

    public final IntRange progression;

    public final LayoutModifier modifier;

    public final ThemeColors selection;

    public final Function1 onDayClick;

    public final CalendarConfig config;

    public CalendarMonthContent(MonthCalendar calendar, long date, IntRange progression, LayoutModifier modifier, ThemeColors selection, Function1 onDayClick, CalendarConfig config) {
        super();
        this.calendar = calendar;
        this.date = date;
        this.progression = progression;
        this.modifier = modifier;
        this.selection = selection;
        this.onDayClick = onDayClick;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scope, Object changedFlags) {
        UiComposer composer = (UiComposer) scope;
        int flags = ((Number) changedFlags).intValue();
        // The low two bits of flags drive shouldCompose: bit 0 is passed as is, and the second
        // argument is false only when those bits equal 2.
        if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
            MonthCalendar cal = this.calendar;
            YearMonthValue month = cal.currentMonth();
            // The leading count is taken for day 1 of the calendar's current month, not for the
            // month that holds date.
            int emptyCount = cal.leadingDaysFor(LocalDate.of(month.year, month.month, 1)).value;
            int startIndex = cal.indexFor(date).value;
            Progression range = this.progression;
            // The initial scroll index sits three items before the date, relative to range.first
            // and floored at 0: startIndex 40 with first 30 gives 7, while startIndex 31 gives 0.
            ScrollState listState = ScrollStates.remember(Math.max(0, startIndex - range.first - 3), composer, 2);
            FixedColumns columns = new FixedColumns();
            ThemeColors colors = this.selection;
            long color = colors.background;
            OutlineShape shape = Backgrounds.RECTANGLE;
            LayoutModifier modifier = Backgrounds.background(this.modifier, color, shape);
            AxisArrangement arrangement = Checks.defaultArrangement;
            float spacing = WatchlistViews.spacing;
            SpacedBy spaced = new SpacedBy(spacing, new SpacingAlignment((byte) 0));

            // Rebuild the grid content only when one of its inputs changed.
            boolean changed = composer.changed(range) | composer.changed(cal) | composer.changedInt(startIndex) | composer.changedInt(emptyCount)
                    | composer.changedInstance(onDayClick) | composer.changedInstance(config) | composer.changedInstance(colors);
            // ComposerDefaults.Empty means nothing is remembered yet, so the items are built on the
            // first pass even if no input changed.
            Object delegate = composer.rememberedValue();
            if (changed || delegate == ComposerDefaults.Empty) {
                // The items take the same seven inputs that the change check compares, so any new
                // input must be added to both places or stale items would be reused.
                MonthGridItems items = new MonthGridItems(progression, cal, startIndex, emptyCount, onDayClick, config, selection);
                composer.updateRememberedValue(items);
                delegate = items;
            }

            // The remembered value is passed as the grid's content function, so whatever is
            // remembered here must be a Function1.
            ResultUtils.verticalGrid(columns, modifier, listState, null, spaced, arrangement, null, false, null, (Function1) delegate, composer, 1769472);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
