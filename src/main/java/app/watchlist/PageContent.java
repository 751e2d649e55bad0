/*
 * Draws onboarding pages and settings section headers as a composable lambda chosen by the byte id
 * given to the constructor. invoke casts its second and third arguments to the composer and the
 * change flags, and each branch either composes or calls skipToGroupEnd. The card ids build a
 * fresh PageContent with the same colors and a page id, and hand it to the card as its content.
 * The page ids open layout nodes with startReusableNode and close each one with endNode(true) in
 * reverse order, so every start must keep a matching end.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Renders one of eleven pieces of content chosen by id. Ids 0 to 2 wrap pages 5, 4 and 3 in a
 * rounded card, ids 3 to 5 build those pages, and 6 to 9 plus any other id draw a single section
 * label. Every branch returns Unit.INSTANCE.
 */
public final class PageContent implements Function3 {
    // Selects which onboarding page or settings header this lambda renders.
    public final byte id;
    /**
     * Palette read by every branch and passed unchanged to the nested PageContent and HeaderBadge
     * instances, so a card and the page inside it draw from the same colors.
     */
    public final ThemeColors colors;

    /**
     * Takes colors first and id second, the reverse of the field order. No range check is made on
     * id, so any byte is accepted and values the switch does not list fall to the default label.
     */
    public PageContent(ThemeColors colors, byte id) {
        this.id = id;
        this.colors = colors;
    }

    /**
     * scope is never read. composerArg must be the UiComposer and changedArg a boxed Integer of
     * change flags, or the casts throw.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The fields are copied into locals once. emptyModifier is the base for the rows, icons
        // and weights that get no padding, and unitValue is what each branch returns.
        byte id = this.id;
        BaseModifier emptyModifier = BaseModifier.instance;
        Unit unitValue = Unit.INSTANCE;
        ThemeColors colors = this.colors;
        // Never reassigned, so in ids 6 to 9 and the default the conditional expression yields
        // exactly the same boolean as the plain comparison used in ids 0 to 5.
        boolean fallback = false;
        // Switching on a byte means negative ids and ids from 10 upward reach the default branch
        // rather than throwing.
        switch (id) {
            case 0:
                {
                    // Both casts run before any check, so a wrong argument type fails here with a
                    // ClassCastException before anything is drawn.
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The first argument is the low bit of changed, and the second is false only
                    // when bits 0 and 4 are exactly 0 and 1. For example, changed = 16 passes 0
                    // and false (16 & 0x11 = 16), changed = 17 passes 1 and true (17 & 0x11 = 17),
                    // and changed = 0 passes 0 and true.
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // Card fills the maximum size with 28-rounded corners. The border is read
                        // from the CardLocals.BORDER composition local and must be a BorderSpec or
                        // the cast throws. The content is a new PageContent with id 5, wrapped by
                        // composableLambda under a constant key that differs for each card case.
                        Surfaces.card(Sizing.FILL_MAX_SIZE, RoundedShapes.rounded(28.0f), CardStyle.colors(colors.surface, composer), null, (BorderSpec) composer.consume(CardLocals.BORDER),
                                UiHelpers.composableLambda(1545577252, new PageContent(colors, (byte) 5), composer), composer, 196614);
                    } else {
                        // When shouldCompose returns false, nothing else in the branch runs and
                        // the card is not rebuilt in this pass.
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Identical to id 0 apart from the lambda key and the page it wraps.
            case 1:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // The content here is page 4, the offline and private page, with the same
                        // colors as the card.
                        Surfaces.card(Sizing.FILL_MAX_SIZE, RoundedShapes.rounded(28.0f), CardStyle.colors(colors.surface, composer), null, (BorderSpec) composer.consume(CardLocals.BORDER),
                                UiHelpers.composableLambda(-451195938, new PageContent(colors, (byte) 4), composer), composer, 196614);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // Card for page 3, the storage and app lock page. Apart from the lambda
                        // key and the page id it matches ids 0 and 1, so a style change must be
                        // made in all three.
                        Surfaces.card(Sizing.FILL_MAX_SIZE, RoundedShapes.rounded(28.0f), CardStyle.colors(colors.surface, composer), null, (BorderSpec) composer.consume(CardLocals.BORDER),
                                UiHelpers.composableLambda(814874847, new PageContent(colors, (byte) 3), composer), composer, 196614);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // Root column fills the maximum size, is padded by 18 units, and places
                        // its children 12 units apart, aligned to the start edge.
                        LayoutModifier padded = Padding.padding(Sizing.FILL_MAX_SIZE, 18.0f);
                        SpacedBy spacing = new SpacedBy(12.0f, new SpacingAlignment((byte) 0));
                        HorizontalAlign start = Alignments.START;
                        ColumnMeasure columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
                        // The compound key hash, the current locals and the materialized modifier
                        // are all read before startReusableNode. They are written only after the
                        // node has been created or reused, through the setters below.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        LayoutModifier columnModifier = ComposeCommon.materialize(composer, padded);
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        // Opens the root node. The last endNode(true) in this case closes it,
                        // after both feature rows.
                        composer.startReusableNode();
                        // While inserting, a new node is built from CONSTRUCTOR; otherwise the
                        // node already at this position is reused. The setters that follow run on
                        // both paths, so a reused node is refreshed too.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        // Every node in this method receives measure policy, locals, key hash and
                        // modifier, in that order.
                        NodeUpdates.set(columnPolicy, setMeasurePolicy, composer);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdates.set(locals, setLocals, composer);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        // The root node stores the boxed key hash and then runs APPLY_KEY_HASH as
                        // two separate calls. The nested nodes below pass the same setter and
                        // updater to a single ComposeSupport.updateKeyHash call instead.
                        NodeUpdates.set(keyHashValue, setKeyHash, composer);
                        NodeUpdater applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
                        NodeUpdates.applyKeyHash(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdates.set(columnModifier, setModifier, composer);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        // Header row has no padding of its own, keeps 12 units between the icon
                        // box and the text column, and centers its children vertically.
                        RowMeasure rowPolicy = RowLayout.measurePolicy(new SpacedBy(12.0f, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        LayoutModifier rowModifier = ComposeCommon.materialize(composer, emptyModifier);
                        // Second open node, closed by the second of the two endNode(true) calls
                        // after the subtitle, just before the first divider.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(rowPolicy, setMeasurePolicy, composer);
                        NodeUpdates.set(rowLocals, setLocals, composer);
                        ComposeSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdates.set(rowModifier, setModifier, composer);
                        // Icon badge chain: the size of 42 is applied first, then the clip to a
                        // 14-rounded shape, then the primaryContainer background.
                        LayoutModifier iconBackground = Backgrounds.background(Surfaces.clip(Sizing.size(emptyModifier, 42.0f), RoundedShapes.rounded(14.0f)), colors.primaryContainer, Backgrounds.RECTANGLE);
                        // Box policy centers its single child, the icon.
                        BoxMeasure boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocals();
                        LayoutModifier boxModifier = ComposeCommon.materialize(composer, iconBackground);
                        // Third open node, the icon box, closed right after the icon is drawn.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(boxPolicy, setMeasurePolicy, composer);
                        NodeUpdates.set(boxLocals, setLocals, composer);
                        ComposeSupport.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdates.set(boxModifier, setModifier, composer);
                        VectorIcon storageIcon = PageIcons.storageIcon();
                        long primary = colors.primary;
                        // The 22-unit icon is tinted with primary and centered in the 42-unit box,
                        // which leaves 10 units on each side.
                        IconImage.Icon(storageIcon, null, Sizing.size(emptyModifier, 22.0f), primary, composer, 432, 0);
                        // Closing the box here makes the text column the row's next child instead
                        // of a second child of the box.
                        composer.endNode(true);
                        // The text column gets a weight of 1.0 as its modifier rather than a fixed
                        // size, unlike the 42-unit icon box beside it.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        // Text column arranges its two labels from the top and reuses the same
                        // start alignment as the root column.
                        ColumnMeasure textColumnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0);
                        int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap textColumnLocals = composer.currentLocals();
                        LayoutModifier textColumnModifier = ComposeCommon.materialize(composer, weight);
                        // Fourth open node, closed by the first of the two consecutive
                        // endNode(true) calls after the subtitle.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(textColumnPolicy, setMeasurePolicy, composer);
                        NodeUpdates.set(textColumnLocals, setLocals, composer);
                        ComposeSupport.updateKeyHash(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdates.set(textColumnModifier, setModifier, composer);
                        CompositionKey typographyKey = TypographyLocal.LOCAL;
                        // Typography is read again from the composition local at each use, and the
                        // value must be a TypeScale or the cast throws. The title and body styles
                        // come from the same key.
                        TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).title;
                        // Title in onSurface. The other positional arguments are zero or null,
                        // apart from the style and the trailing flags, which go through to
                        // ActionButton.label.
                        ActionButton.label("On-Device Storage & App Lock", null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 6, 0, 131066);
                        TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyKey)).body;
                        // Subtitle uses the body style and the onSurfaceVariant slot of the
                        // palette, not the onSurface slot used by the title.
                        ActionButton.label("Fast local organization with optional privacy lock", null, colors.onSurfaceVariant, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // Closes the text column and then the header row. Dropping either call
                        // would put the dividers and feature rows under the wrong parent.
                        composer.endNode(true);
                        composer.endNode(true);
                        // Divider in the full outline color separates the header from the feature
                        // rows.
                        ComposeCommon.divider(null, 0.0f, colors.outline, composer, 0);
                        // Each feature row takes an icon, a title and a description. Every
                        // featureRow call in this file passes the same trailing flag.
                        UiHelpers.featureRow(UiValues.listIcon(), "Fast Local Lists & Verified Backups",
                                "Your movies, web series, and limited series are saved locally for instant search and smooth browsing. Manual backups saved to Downloads/Watchlist or Documents/Watchlist are verified before restoring.",
                                composer, 432);
                        // Divider between the two feature rows uses the outline color with its
                        // alpha set to 0.6.
                        ComposeCommon.divider(null, 0.0f, ColorValues.withAlpha(0.6f, colors.outline), composer, 0);
                        UiHelpers.featureRow(LockIcons.lockIcon(), "Optional PIN, Biometric & Screen Privacy",
                                "Enable App Lock in Labs to protect your list with a personal PIN or biometric unlock, automatic cooldown after repeated wrong entries, and screenshot protection.",
                                composer, 432);
                        // Closes the root column opened at the start of the case, leaving four
                        // starts and four ends.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // Same root column, header row, icon box and text column layout as id 3.
                        // Only the icons, texts and feature rows differ, so layout changes must be
                        // mirrored in both cases.
                        LayoutModifier padded = Padding.padding(Sizing.FILL_MAX_SIZE, 18.0f);
                        SpacedBy spacing = new SpacedBy(12.0f, new SpacingAlignment((byte) 0));
                        HorizontalAlign start = Alignments.START;
                        ColumnMeasure columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        LayoutModifier columnModifier = ComposeCommon.materialize(composer, padded);
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        // Root node of this page, closed by the final endNode(true) after the last
                        // feature row.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdates.set(columnPolicy, setMeasurePolicy, composer);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdates.set(locals, setLocals, composer);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdates.set(keyHashValue, setKeyHash, composer);
                        NodeUpdater applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
                        NodeUpdates.applyKeyHash(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdates.set(columnModifier, setModifier, composer);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasure rowPolicy = RowLayout.measurePolicy(new SpacedBy(12.0f, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        LayoutModifier rowModifier = ComposeCommon.materialize(composer, emptyModifier);
                        // Header row node, closed by the second endNode(true) after the subtitle.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(rowPolicy, setMeasurePolicy, composer);
                        NodeUpdates.set(rowLocals, setLocals, composer);
                        ComposeSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdates.set(rowModifier, setModifier, composer);
                        LayoutModifier iconBackground = Backgrounds.background(Surfaces.clip(Sizing.size(emptyModifier, 42.0f), RoundedShapes.rounded(14.0f)), colors.primaryContainer, Backgrounds.RECTANGLE);
                        BoxMeasure boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocals();
                        LayoutModifier boxModifier = ComposeCommon.materialize(composer, iconBackground);
                        // Icon box node, closed once the privacy icon is drawn.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(boxPolicy, setMeasurePolicy, composer);
                        NodeUpdates.set(boxLocals, setLocals, composer);
                        ComposeSupport.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdates.set(boxModifier, setModifier, composer);
                        // Built once and cached for later compositions.
                        VectorIcon privacyTipIcon = AppSupport.privacyTipIcon;
                        // The cache is a static field on AppSupport. It is null until the first
                        // build, and once it is assigned, every later call reuses the same
                        // VectorIcon, including calls from other PageContent instances.
                        if (privacyTipIcon == null) {
                            // Builder gets a 24 by 24 size and viewport. All path coordinates
                            // below fall between 1 and 23 on both axes.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.PrivacyTip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            // Each subpath is filled with a solid brush of ColorValues.iconColor.
                            // IconImage.Icon later receives colors.primary separately.
                            SolidFill brush = new SolidFill(ColorValues.iconColor);
                            // Outer outline: start at (4.19, 4.47), curve to (3, 6.3), go down to
                            // y 11, rise to (21, 11) through (12, 23), go up to y 6.3, curve to
                            // (19.81, 4.47), then run via (12.81, 1.36) and (11.19, 1.36) and back
                            // to the start. Left edge 3 and right edge 21 mirror each other around
                            // x = 12.
                            IconPath path = Paths.startAt(4.19f, 4.47f);
                            path.curveTo(3.47f, 4.79f, 3.0f, 5.51f, 3.0f, 6.3f);
                            path.verticalLineTo(11.0f);
                            // Relative commands add their end offset to the current point: from
                            // (3, 11), an offset of (9, 12) lands at (12, 23), and the next one of
                            // (9, -12) lands at (21, 11).
                            path.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                            path.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                            path.verticalLineTo(6.3f);
                            path.curveToRelative(0.0f, -0.79f, -0.47f, -1.51f, -1.19f, -1.83f);
                            path.lineToRelative(-7.0f, -3.11f);
                            path.curveToRelative(-0.52f, -0.23f, -1.11f, -0.23f, -1.62f, 0.0f);
                            path.lineTo(4.19f, 4.47f);
                            path.close();
                            // Second subpath starts at (12, 7) and visits (13, 8), (12, 9) and
                            // (11, 8) before the closing curve returns to (12, 7). The zero-length
                            // relative lines leave the current point unchanged.
                            path.moveTo(12.0f, 7.0f);
                            path.lineTo(12.0f, 7.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            path.verticalLineToRelative(0.0f);
                            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                            path.horizontalLineToRelative(0.0f);
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            path.verticalLineToRelative(0.0f);
                            path.curveTo(11.0f, 7.45f, 11.45f, 7.0f, 12.0f, 7.0f);
                            path.close();
                            // Third subpath follows the same pattern from (12, 11), but its
                            // vertical runs of 4 stretch it into a bar between x 11 and 13 that
                            // spans y 11 to 17.
                            path.moveTo(12.0f, 11.0f);
                            path.lineTo(12.0f, 11.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            path.verticalLineToRelative(4.0f);
                            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                            path.horizontalLineToRelative(0.0f);
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            path.verticalLineToRelative(-4.0f);
                            path.curveTo(11.0f, 11.45f, 11.45f, 11.0f, 12.0f, 11.0f);
                            path.close();
                            // All three subpaths go into the builder as one path with one brush.
                            ImageVectorBuilder.addPath(builder, path.nodes, brush);
                            privacyTipIcon = builder.build();
                            // Storing the result makes the null check above fail on later calls,
                            // so the path is not rebuilt.
                            AppSupport.privacyTipIcon = privacyTipIcon;
                        }
                        long primary = colors.primary;
                        IconImage.Icon(privacyTipIcon, null, Sizing.size(emptyModifier, 22.0f), primary, composer, 432, 0);
                        // Closes the icon box so the text column becomes the row's second child.
                        composer.endNode(true);
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        ColumnMeasure textColumnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0);
                        int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap textColumnLocals = composer.currentLocals();
                        LayoutModifier textColumnModifier = ComposeCommon.materialize(composer, weight);
                        // Text column node, closed by the first of the two consecutive
                        // endNode(true) calls after the subtitle.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(textColumnPolicy, setMeasurePolicy, composer);
                        NodeUpdates.set(textColumnLocals, setLocals, composer);
                        ComposeSupport.updateKeyHash(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdates.set(textColumnModifier, setModifier, composer);
                        CompositionKey typographyKey = TypographyLocal.LOCAL;
                        TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).title;
                        // Title and subtitle take the same arguments as the labels in id 3; only
                        // the text changes.
                        ActionButton.label("100% Offline & Private", null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                6, 0, 131066);
                        TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyKey)).body;
                        ActionButton.label("Your watchlist stays exclusively on your device", null, colors.onSurfaceVariant, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // Closes the text column and then the header row, so the divider and
                        // feature rows are children of the root column.
                        composer.endNode(true);
                        composer.endNode(true);
                        ComposeCommon.divider(null, 0.0f, colors.outline, composer, 0);
                        // Second cached icon, kept on ShieldIcons rather than AppSupport. It
                        // follows the same null check, build and store steps as the privacy icon.
                        VectorIcon gppGoodIcon = ShieldIcons.gppGoodIcon;
                        if (gppGoodIcon == null) {
                            // Same 24 by 24 size and viewport as the privacy icon.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.GppGood", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidFill brush = new SolidFill(ColorValues.iconColor);
                            IconPath path = new IconPath((byte) 18);
                            // Outline trace: (11.3, 2.26), then a relative (-6, 2.25) step to
                            // (5.3, 4.51), a curve to (4, 6.39), and 4.71 down to (4, 11.1).
                            // Relative curves by (8, 10.91) and (8, -10.91) pass through (12,
                            // 22.01) to (20, 11.1), then it goes up to y 6.39 and back across the
                            // top to (11.3, 2.26).
                            path.moveTo(11.3f, 2.26f);
                            path.lineToRelative(-6.0f, 2.25f);
                            path.curveTo(4.52f, 4.81f, 4.0f, 5.55f, 4.0f, 6.39f);
                            path.verticalLineToRelative(4.71f);
                            path.curveToRelative(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f);
                            path.curveToRelative(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f);
                            path.verticalLineTo(6.39f);
                            path.curveToRelative(0.0f, -0.83f, -0.52f, -1.58f, -1.3f, -1.87f);
                            path.lineToRelative(-6.0f, -2.25f);
                            path.curveTo(12.25f, 2.09f, 11.75f, 2.09f, 11.3f, 2.26f);
                            path.close();
                            // Check mark: from (10.23, 14.83) down-left to (8.11, 12.71), around a
                            // rounded corner to (9.52, 11.3), then steps of (1.41, 1.41) and
                            // (3.54, -3.54) up to (14.47, 9.17). After the right-hand corner, a
                            // (-4.24, 4.24) run and a curve return to the start.
                            path.moveTo(10.23f, 14.83f);
                            path.lineToRelative(-2.12f, -2.12f);
                            path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                            path.lineToRelative(0.0f, 0.0f);
                            path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            path.lineToRelative(1.41f, 1.41f);
                            path.lineToRelative(3.54f, -3.54f);
                            path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            path.lineToRelative(0.0f, 0.0f);
                            path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                            path.lineToRelative(-4.24f, 4.24f);
                            path.curveTo(11.26f, 15.22f, 10.62f, 15.22f, 10.23f, 14.83f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, brush);
                            gppGoodIcon = builder.build();
                            ShieldIcons.gppGoodIcon = gppGoodIcon;
                        }
                        // Runs after the null check, so gppGoodIcon here is always either the
                        // freshly built icon or the cached one.
                        UiHelpers.featureRow(gppGoodIcon, "No Internet Access, Ads, or Tracking",
                                "Watchlist works completely offline without requesting internet access, and includes zero analytics, trackers, or advertising.",
                                composer, 432);
                        // Same translucent divider as in id 3: the outline color at alpha 0.6.
                        ComposeCommon.divider(null, 0.0f, ColorValues.withAlpha(0.6f, colors.outline), composer, 0);
                        // Reuses LockIcons.lockIcon(), the icon that id 3 shows beside its PIN
                        // row.
                        UiHelpers.featureRow(LockIcons.lockIcon(), "No Automatic Cloud Sync",
                                "Automatic cloud backups are turned off so your viewing list is never uploaded anywhere without your action.",
                                composer, 432);
                        // Closes the root column, balancing the four nodes opened in this case.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 5:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // Header page is one padded row instead of a column: the icon box sits at
                        // the start and the text column after it, 14 units apart and aligned to
                        // the top.
                        LayoutModifier padded = Padding.padding(Sizing.FILL_MAX_SIZE, 18.0f);
                        VerticalAlign top = Alignments.TOP;
                        RowMeasure rowPolicy = RowLayout.measurePolicy(new SpacedBy(14.0f, new SpacingAlignment((byte) 0)), top, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        LayoutModifier rowModifier = ComposeCommon.materialize(composer, padded);
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        // Root row node, closed by the last endNode(true) in this case.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdates.set(rowPolicy, setMeasurePolicy, composer);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdates.set(locals, setLocals, composer);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdates.set(keyHashValue, setKeyHash, composer);
                        NodeUpdater applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
                        NodeUpdates.applyKeyHash(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdates.set(rowModifier, setModifier, composer);
                        // Larger badge than on the feature pages: 52 units with 16-rounded corners
                        // holding a 28-unit icon, which leaves 12 units on each side when
                        // centered.
                        LayoutModifier iconBackground = Backgrounds.background(Surfaces.clip(Sizing.size(emptyModifier, 52.0f), RoundedShapes.rounded(16.0f)), colors.primaryContainer, Backgrounds.RECTANGLE);
                        BoxMeasure boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocals();
                        LayoutModifier boxModifier = ComposeCommon.materialize(composer, iconBackground);
                        // Icon box node, closed right after the header icon.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(boxPolicy, setMeasurePolicy, composer);
                        NodeUpdates.set(boxLocals, setLocals, composer);
                        ComposeSupport.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdates.set(boxModifier, setModifier, composer);
                        VectorIcon headerIcon = AppSupport.headerIcon();
                        long primary = colors.primary;
                        IconImage.Icon(headerIcon, null, Sizing.size(emptyModifier, 28.0f), primary, composer, 432, 0);
                        // Closes the icon box so the weighted column becomes the row's second
                        // child.
                        composer.endNode(true);
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        // Text column keeps 4 units between the title row and the description
                        // below it.
                        ColumnMeasure columnPolicy = ColumnLayout.measurePolicy(new SpacedBy(4.0f, new SpacingAlignment((byte) 0)), Alignments.START, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentLocals();
                        LayoutModifier columnModifier = ComposeCommon.materialize(composer, weight);
                        // Text column node, closed by the second-to-last endNode(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(columnPolicy, setMeasurePolicy, composer);
                        NodeUpdates.set(columnLocals, setLocals, composer);
                        ComposeSupport.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdates.set(columnModifier, setModifier, composer);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        // Title row places the headline and the badge 8 units apart, centered
                        // vertically.
                        RowMeasure titleRowPolicy = RowLayout.measurePolicy(new SpacedBy(8.0f, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
                        int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap titleRowLocals = composer.currentLocals();
                        LayoutModifier titleRowModifier = ComposeCommon.materialize(composer, emptyModifier);
                        // Innermost node, closed as soon as the badge has been added.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(titleRowPolicy, setMeasurePolicy, composer);
                        NodeUpdates.set(titleRowLocals, setLocals, composer);
                        ComposeSupport.updateKeyHash(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdates.set(titleRowModifier, setModifier, composer);
                        CompositionKey typographyKey = TypographyLocal.LOCAL;
                        // Uses the headline style from the same TypeScale lookup as the other
                        // pages.
                        TextStyleSpec headlineStyle = ((TypeScale) composer.consume(typographyKey)).headline;
                        ActionButton.label("Watchlist", null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 6, 0,
                                131066);
                        long badgeColor = colors.primaryContainer;
                        // Badge surface with 8-rounded corners filled with primaryContainer. Its
                        // content is a HeaderBadge lambda with id 0 and the same colors.
                        SurfaceBox.surface(null, RoundedShapes.rounded(8.0f), badgeColor, 0L, 0.0f, null, UiHelpers.composableLambda(-842770307, new HeaderBadge(colors, (byte) 0), composer), composer,
                                12582912, 121);
                        // Closing the title row here makes the description the text column's
                        // second child.
                        composer.endNode(true);
                        TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyKey)).body;
                        // The description passes an 18 sp value and a 3 in slots where the other
                        // labels pass 0. Its trailing flags differ as well, so these values must
                        // change together.
                        long lineHeight = UiValues.sp(18);
                        ActionButton.label("Private, offline-first manager for Movies, Web Series & Limited Series", null, colors.onSurfaceVariant, 0L,
                                null, null, 0L, null, lineHeight, 0, false, 3, 0, bodyStyle, composer, 6, 24624, 112634);
                        // Closes the text column and then the root row, matching the four starts
                        // in this case.
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 6:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Section labels open no nodes, so these branches have no endNode calls to
                    // keep balanced.
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Label style comes from the same typography local as the page texts.
                        TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocal.LOCAL)).label;
                        // Upper-case section title in the primary color, with a UiValues.sp(1)
                        // value in the slot where the page labels pass 0L, and its own set of
                        // trailing flags.
                        ActionButton.label("THEME APPEARANCE", null, colors.primary, 0L, null, null, UiValues.sp(1), null, 0L, 0, false, 0, 0, labelStyle, composer,
                                100663302, 0, 130810);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 7:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocal.LOCAL)).label;
                        // Differs from id 6 only in its text.
                        ActionButton.label("PRIVACY & DATA CONTROL", null, colors.primary, 0L, null, null, UiValues.sp(1), null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 100663302, 0, 130810);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 8:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocal.LOCAL)).label;
                        // Differs from ids 6 and 7 only in its text.
                        ActionButton.label("LOCAL STORAGE & CACHE", null, colors.primary, 0L, null, null, UiValues.sp(1), null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 100663302, 0, 130810);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 9:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocal.LOCAL)).label;
                        // Same call shape as ids 6 to 8, with a different text.
                        ActionButton.label("VERIFIED BACKUP & RESTORE", null, colors.primary, 0L, null, null, UiValues.sp(1), null, 0L, 0, false, 0,
                                0, labelStyle, composer, 100663302, 0, 130810);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    // Reached for any id above 9 and for any negative id. An out-of-range id
                    // therefore draws this header rather than failing.
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocal.LOCAL)).label;
                        // Same arguments as the other section labels; only the text differs.
                        ActionButton.label("APP LOCK & PRIVACY", null, colors.primary, 0L, null, null, UiValues.sp(1), null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 100663302, 0, 130810);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}
