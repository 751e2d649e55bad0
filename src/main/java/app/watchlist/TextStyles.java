/*
 * Defines fifteen shared text styles, display, headline, title, body and label, each in large,
 * medium and small, all built once when the class is initialized. Each style copies
 * TypeDefaults.base with its size, weight, font, tracking and line height taken from the matching
 * TypeScaleValues entries, while the other copy arguments are the same on every line. Callers read
 * the static fields directly.
 */
package app.watchlist;

/**
 * Abstract with only static members, so it cannot be instantiated directly and every reader shares
 * the same style objects.
 */
public abstract class TextStyles {
    /**
     * Display tier, large step, made from the displayLarge size, weight, font, tracking and line
     * height entries.
     */
    public static final TextStyleSpec displayLarge;

    /**
     * Display tier, medium step, made from the displayMedium scale entries.
     */
    public static final TextStyleSpec displayMedium;

    /**
     * Display tier, small step, made from the displaySmall scale entries.
     */
    public static final TextStyleSpec displaySmall;

    /**
     * Headline tier, large step, made from the headlineLarge scale entries.
     */
    public static final TextStyleSpec headlineLarge;

    /**
     * Headline tier, medium step, made from the headlineMedium scale entries.
     */
    public static final TextStyleSpec headlineMedium;

    /**
     * Headline tier, small step, made from the headlineSmall scale entries.
     */
    public static final TextStyleSpec headlineSmall;

    /**
     * Title tier, large step, made from the titleLarge scale entries.
     */
    public static final TextStyleSpec titleLarge;

    /**
     * Title tier, medium step, made from the titleMedium scale entries.
     */
    public static final TextStyleSpec titleMedium;

    /**
     * Title tier, small step, made from the titleSmall scale entries.
     */
    public static final TextStyleSpec titleSmall;

    /**
     * Body tier, large step, made from the bodyLarge scale entries.
     */
    public static final TextStyleSpec bodyLarge;

    /**
     * Body tier, medium step, made from the bodyMedium scale entries.
     */
    public static final TextStyleSpec bodyMedium;

    /**
     * Body tier, small step, made from the bodySmall scale entries.
     */
    public static final TextStyleSpec bodySmall;

    /**
     * Label tier, large step, made from the labelLarge scale entries.
     */
    public static final TextStyleSpec labelLarge;

    /**
     * Label tier, medium step, made from the labelMedium scale entries.
     */
    public static final TextStyleSpec labelMedium;

    /**
     * Label tier, small step, made from the labelSmall scale entries.
     */
    public static final TextStyleSpec labelSmall;

    static {
        // Every style below copies this one base, so the attributes that no call overrides are
        // shared by all fifteen. Because the fields are static final, Java requires each one to be
        // assigned exactly once in this block, and it runs only once, at class initialization.
        TextStyleSpec base = TypeDefaults.base;
        // Each call passes the scale values in the order size, weight, font, tracking and line
        // height, followed by the same 0L, null and final int arguments, so a new style must keep
        // that order to line up with the copy parameters.
        displayLarge = TextStyleSpec.copy(base, 0L, TypeScaleValues.displayLargeSize, TypeScaleValues.displayLargeWeight, TypeScaleValues.displayLargeFont, TypeScaleValues.displayLargeTracking, TypeScaleValues.displayLargeLineHeight, null, 16645977);
        displayMedium = TextStyleSpec.copy(base, 0L, TypeScaleValues.displayMediumSize, TypeScaleValues.displayMediumWeight, TypeScaleValues.displayMediumFont, TypeScaleValues.displayMediumTracking, TypeScaleValues.displayMediumLineHeight, null, 16645977);
        displaySmall = TextStyleSpec.copy(base, 0L, TypeScaleValues.displaySmallSize, TypeScaleValues.displaySmallWeight, TypeScaleValues.displaySmallFont, TypeScaleValues.displaySmallTracking, TypeScaleValues.displaySmallLineHeight, null, 16645977);
        headlineLarge = TextStyleSpec.copy(base, 0L, TypeScaleValues.headlineLargeSize, TypeScaleValues.headlineLargeWeight, TypeScaleValues.headlineLargeFont, TypeScaleValues.headlineLargeTracking, TypeScaleValues.headlineLargeLineHeight, null, 16645977);
        headlineMedium = TextStyleSpec.copy(base, 0L, TypeScaleValues.headlineMediumSize, TypeScaleValues.headlineMediumWeight, TypeScaleValues.headlineMediumFont, TypeScaleValues.headlineMediumTracking, TypeScaleValues.headlineMediumLineHeight, null, 16645977);
        headlineSmall = TextStyleSpec.copy(base, 0L, TypeScaleValues.headlineSmallSize, TypeScaleValues.headlineSmallWeight, TypeScaleValues.headlineSmallFont, TypeScaleValues.headlineSmallTracking, TypeScaleValues.headlineSmallLineHeight, null, 16645977);
        titleLarge = TextStyleSpec.copy(base, 0L, TypeScaleValues.titleLargeSize, TypeScaleValues.titleLargeWeight, TypeScaleValues.titleLargeFont, TypeScaleValues.titleLargeTracking, TypeScaleValues.titleLargeLineHeight, null, 16645977);
        titleMedium = TextStyleSpec.copy(base, 0L, TypeScaleValues.titleMediumSize, TypeScaleValues.titleMediumWeight, TypeScaleValues.titleMediumFont, TypeScaleValues.titleMediumTracking, TypeScaleValues.titleMediumLineHeight, null, 16645977);
        titleSmall = TextStyleSpec.copy(base, 0L, TypeScaleValues.titleSmallSize, TypeScaleValues.titleSmallWeight, TypeScaleValues.titleSmallFont, TypeScaleValues.titleSmallTracking, TypeScaleValues.titleSmallLineHeight, null, 16645977);
        bodyLarge = TextStyleSpec.copy(base, 0L, TypeScaleValues.bodyLargeSize, TypeScaleValues.bodyLargeWeight, TypeScaleValues.bodyLargeFont, TypeScaleValues.bodyLargeTracking, TypeScaleValues.bodyLargeLineHeight, null, 16645977);
        bodyMedium = TextStyleSpec.copy(base, 0L, TypeScaleValues.bodyMediumSize, TypeScaleValues.bodyMediumWeight, TypeScaleValues.bodyMediumFont, TypeScaleValues.bodyMediumTracking, TypeScaleValues.bodyMediumLineHeight, null, 16645977);
        bodySmall = TextStyleSpec.copy(base, 0L, TypeScaleValues.bodySmallSize, TypeScaleValues.bodySmallWeight, TypeScaleValues.bodySmallFont, TypeScaleValues.bodySmallTracking, TypeScaleValues.bodySmallLineHeight, null, 16645977);
        labelLarge = TextStyleSpec.copy(base, 0L, TypeScaleValues.labelLargeSize, TypeScaleValues.labelLargeWeight, TypeScaleValues.labelLargeFont, TypeScaleValues.labelLargeTracking, TypeScaleValues.labelLargeLineHeight, null, 16645977);
        labelMedium = TextStyleSpec.copy(base, 0L, TypeScaleValues.labelMediumSize, TypeScaleValues.labelMediumWeight, TypeScaleValues.labelMediumFont, TypeScaleValues.labelMediumTracking, TypeScaleValues.labelMediumLineHeight, null, 16645977);
        labelSmall = TextStyleSpec.copy(base, 0L, TypeScaleValues.labelSmallSize, TypeScaleValues.labelSmallWeight, TypeScaleValues.labelSmallFont, TypeScaleValues.labelSmallTracking, TypeScaleValues.labelSmallLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altDisplayLargeSize, TypeScaleValues.altDisplayLargeWeight, TypeScaleValues.altDisplayLargeFont, TypeScaleValues.altDisplayLargeTracking, TypeScaleValues.altDisplayLargeLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altDisplayMediumSize, TypeScaleValues.altDisplayMediumWeight, TypeScaleValues.altDisplayMediumFont, TypeScaleValues.altDisplayMediumTracking, TypeScaleValues.altDisplayMediumLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altDisplaySmallSize, TypeScaleValues.altDisplaySmallWeight, TypeScaleValues.altDisplaySmallFont, TypeScaleValues.altDisplaySmallTracking, TypeScaleValues.altDisplaySmallLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altHeadlineLargeSize, TypeScaleValues.altHeadlineLargeWeight, TypeScaleValues.altHeadlineLargeFont, TypeScaleValues.altHeadlineLargeTracking, TypeScaleValues.altHeadlineLargeLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altHeadlineMediumSize, TypeScaleValues.altHeadlineMediumWeight, TypeScaleValues.altHeadlineMediumFont, TypeScaleValues.altHeadlineMediumTracking, TypeScaleValues.altHeadlineMediumLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altHeadlineSmallSize, TypeScaleValues.altHeadlineSmallWeight, TypeScaleValues.altHeadlineSmallFont, TypeScaleValues.altHeadlineSmallTracking, TypeScaleValues.altHeadlineSmallLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altTitleLargeSize, TypeScaleValues.altTitleLargeWeight, TypeScaleValues.altTitleLargeFont, TypeScaleValues.altTitleLargeTracking, TypeScaleValues.altTitleLargeLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altTitleMediumSize, TypeScaleValues.altTitleMediumWeight, TypeScaleValues.altTitleMediumFont, TypeScaleValues.altTitleMediumTracking, TypeScaleValues.altTitleMediumLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altTitleSmallSize, TypeScaleValues.altTitleSmallWeight, TypeScaleValues.altTitleSmallFont, TypeScaleValues.altTitleSmallTracking, TypeScaleValues.altTitleSmallLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altBodyLargeSize, TypeScaleValues.altBodyLargeWeight, TypeScaleValues.altBodyLargeFont, TypeScaleValues.altBodyLargeTracking, TypeScaleValues.altBodyLargeLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altBodyMediumSize, TypeScaleValues.altBodyMediumWeight, TypeScaleValues.altBodyMediumFont, TypeScaleValues.altBodyMediumTracking, TypeScaleValues.altBodyMediumLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altBodySmallSize, TypeScaleValues.altBodySmallWeight, TypeScaleValues.altBodySmallFont, TypeScaleValues.altBodySmallTracking, TypeScaleValues.altBodySmallLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altLabelLargeSize, TypeScaleValues.altLabelLargeWeight, TypeScaleValues.altLabelLargeFont, TypeScaleValues.altLabelLargeTracking, TypeScaleValues.altLabelLargeLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altLabelMediumSize, TypeScaleValues.altLabelMediumWeight, TypeScaleValues.altLabelMediumFont, TypeScaleValues.altLabelMediumTracking, TypeScaleValues.altLabelMediumLineHeight, null, 16645977);
        TextStyleSpec.copy(base, 0L, TypeScaleValues.altLabelSmallSize, TypeScaleValues.altLabelSmallWeight, TypeScaleValues.altLabelSmallFont, TypeScaleValues.altLabelSmallTracking, TypeScaleValues.altLabelSmallLineHeight, null, 16645977);
    }
}
