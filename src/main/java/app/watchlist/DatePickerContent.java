/*
 * Draws the form's date picker from a DatePickerState whose dates are epoch millis at UTC
 * midnight. The body keeps a remembered flag that switches between the day grid and the year grid.
 * The month header flips the flag, and the arrows move displayedMonthMillis by one month. Day
 * cells write selectedDateMillis. The year grid gets a variant-1 copy of this class that holds the
 * same flag. Its Function1 invoke moves the displayed month to the chosen year and clears the
 * flag. Both paths go through day and utc, so each stored value stays a UTC midnight.
 */
package app.watchlist;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The form's date picker. Variant 0 is the dialog's body: the picked day, the displayed month with
 * its days (or, after a click on the month, the year grid) and steps to the months around it.
 * Variant 1 is the year grid's callback: the displayed month moves to the chosen year and the grid
 * closes.
 */
public final class DatePickerContent implements Function3, Function1 {
    public final DatePickerState pickerState;
    /**
     * Set only on the variant-1 copy, which is handed the body's remembered flag. Variant 0 reads
     * its own remembered flag instead of this field.
     */
    public final MutableState yearGrid;
    public final byte variant;

    public DatePickerContent(DatePickerState pickerState, byte variant) {
        this(pickerState, null, variant);
    }

    public DatePickerContent(DatePickerState pickerState, MutableState yearGrid, byte variant) {
        this.pickerState = pickerState;
        this.yearGrid = yearGrid;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        DatePickerState picker = this.pickerState;
        ThemeColors colors = (ThemeColors) composer.consume(ColorSchemeLocal.LOCAL);
        TypeScale type = (TypeScale) composer.consume(TypographyLocal.LOCAL);
        // The first pass finds the Empty marker, so it creates a false flag and stores it. Later
        // passes get the same state back, which lets the grid choice survive recomposition.
        Object gridValue = composer.rememberedValue();
        if (gridValue == ComposerDefaults.Empty) {
            gridValue = States.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(gridValue);
        }
        MutableState yearGrid = (MutableState) gridValue;
        boolean years = (Boolean) yearGrid.getValue();
        // displayedMonthMillis is taken to hold the first of a month at UTC midnight. The day
        // arrows keep the day when they step months, and the blank cells before day 1 are counted
        // from this date's weekday.
        long monthMillis = (Long) picker.displayedMonthMillis.getValue();
        LocalDate month = day(monthMillis);
        Long selected = picker.getSelectedDateMillis();
        WeightModifier weight = new WeightModifier(1.0F, true);
        WatchlistUi.startLayout(true, 12.0F, Sizing.fillWidth, composer);
        WatchlistUi.text("Select date", null, colors.onSurfaceVariant, null, type.caption, composer);
        WatchlistUi.text(selected == null ? "No date picked" : day(selected).format(DateValidator.LABEL_FORMATTER), null, colors.onSurface, null, type.headline, composer);
        WatchlistUi.startLayout(false, 4.0F, Sizing.fillWidth, composer);
        // The header button stores the opposite of the current flag, so each click switches
        // between the day grid and the year grid. Its label is the displayed month, for example
        // "March 2024".
        Controls.textButton(new StateAction(yearGrid, !years, (byte) 0), weight, true,
                new TextContent(month.format(DateTimeFormatter.ofPattern("MMMM uuuu", Locale.US)), FontWeights.strong), composer);
        // The arrows appear only in the day view.
        if (!years) {
            Controls.textButton(new StateAction(picker.displayedMonthMillis, utc(month.minusMonths(1)), (byte) 0), null, true, new TextContent("\u2039", null), composer);
            Controls.textButton(new StateAction(picker.displayedMonthMillis, utc(month.plusMonths(1)), (byte) 0), null, true, new TextContent("\u203a", null), composer);
        }
        composer.endNode(true);
        if (years) {
            // The year grid is drawn at a fixed 280 height. The variant-1 copy built here receives
            // the year the user picks.
            ComposableLambda.call(new CalendarMonthContent(new MonthCalendar(), monthMillis, picker.yearRange, Sizing.height(BaseModifier.instance, 280.0F), colors,
                    new DatePickerContent(picker, yearGrid, (byte) 1), new CalendarConfig()), null, composer, 0);
        } else {
            // Weeks start on Monday.
            int lead = month.getDayOfWeek().getValue() - 1;
            int days = month.lengthOfMonth();
            WatchlistUi.startLayout(true, 2.0F, Sizing.fillWidth, composer);
            for (int week = 0; week < lead + days; week += 7) {
                WatchlistUi.startLayout(false, 2.0F, Sizing.fillWidth, composer);
                for (int cell = week; cell < week + 7; cell++) {
                    int day = cell - lead + 1;
                    // Cells before day 1 or after the last day become empty weighted boxes. This
                    // keeps every row seven cells wide.
                    if (day < 1 || day > days) {
                        BoxLayout.box(weight, composer, 0);
                    } else {
                        // Built with utc, the same way the stored selection is, so equals matches
                        // the picked day exactly. When no day is selected, selected is null and no
                        // cell is highlighted.
                        Long millis = utc(month.withDayOfMonth(day));
                        // A plain cell keeps room for the number; the picked day is filled.
                        LayoutModifier dayCell = Sizing.height(weight, 30.0F);
                        dayCell = millis.equals(selected) ? Backgrounds.background(dayCell, colors.primaryContainer, RoundedShapes.rounded(8.0F)) : dayCell;
                        // A click stores this day's UTC-midnight millis as the selection. The
                        // header's "No date picked" text then changes to the picked day.
                        Controls.iconButton(new StateAction(picker.selectedDateMillis, millis, (byte) 0), dayCell, true, new TextContent(String.valueOf(day), null), composer);
                    }
                }
                composer.endNode(true);
            }
            composer.endNode(true);
        }
        composer.endNode(true);
        return Unit.INSTANCE;
    }

    /** Variant 1: the year chosen in the grid. */
    @Override
    public final Object invoke(Object year) {
        // withYear keeps the displayed month and day and changes only the year. The result is
        // converted back to a UTC midnight.
        this.pickerState.displayedMonthMillis.setValue(utc(day((Long) this.pickerState.displayedMonthMillis.getValue()).withYear((Integer) year)));
        // Closing the grid returns the body to the day view for the new year.
        this.yearGrid.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Millis are read in UTC, not the device zone, so a stored midnight always maps back to the
     * same calendar day.
     */
    private static LocalDate day(long utcMillis) {
        return Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static Long utc(LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }
}
