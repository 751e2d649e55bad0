/*
 * Provides a single Function3 whose kind byte, fixed at construction, picks one of thirty small
 * bodies: button contents, a loading box, a colored strip and a measure step. invoke switches on
 * kind and either runs the body inline or hands it to one of six private helpers of the same
 * shape. Every composing body casts its arguments to a first value, a UiComposer and an Integer
 * change mask, then asks the composer whether to emit its content or skip to the group end. Five
 * bodies build a vector icon on first use and store it in a static field, so later compositions
 * reuse the same icon object.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

/**
 * Slot contents for buttons, loading boxes and layouts; {@code kind} selects which body runs.
 */
public final class ActionComposables implements Function3 {

    /**
     * Set once in the constructor and read by every invoke. Values 0 through 28 each select their
     * own case. Every other byte, negative values included, falls to the default body, which emits
     * the Delete label.
     */
    public final byte kind;

    /**
     * No range check is made, so an unknown kind is only noticed when invoke shows the Delete
     * label instead of the expected content.
     */
    public ActionComposables(byte kind) {
        this.kind = kind;
    }

    /**
     * first, second and third are cast to the types the selected kind expects, so a mismatched
     * argument throws ClassCastException. A null third always throws NullPointerException. Kind 2
     * returns the measure result; every other kind returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Kinds 20 and 23 to 28 hand off to private helpers. The kinds 5, 10, 15, 17, 24, 26 and
        // 28 all emit an identical Cancel label call, so editing one of them leaves the others as
        // they are. Kind 3 is also Cancel, but with medium weight.
        switch (this.kind) {
            case 0: {
                // Kind 0 is the only slot whose output depends on first, so it is the only one that
                // fills in change bits for its input.
                SwatchItem item = (SwatchItem) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                // Bits 2 and 4 are both clear only when the caller sent no change information for
                // item. The body then records 4 if the composer reports item as changed, otherwise
                // 2. Example: block 16 with an unchanged item becomes 18, and 18 & 19 == 18 makes
                // the second shouldCompose argument false; a changed item gives 20, 20 & 19 = 16,
                // and the argument is true.
                if ((block & 6) == 0) {
                    block |= composer.changed(item) ? 4 : 2;
                }
                // Skip when the inputs are unchanged and the composer allows skipping.
                if (composer.shouldCompose(block & 1, (block & 19) != 18)) {
                    // Modifiers are chained in call order. constrainVertical is applied to the
                    // base with Dimens.verticalSpacing, then fillWidth is chained, then the fixed
                    // Dimens.rowHeight height wraps the result. The background then paints
                    // item.color as a rectangle around that whole chain.
                    LayoutModifier iconModifier = Sizing.height(Padding.constrainVertical(BaseModifier.instance, 0.0F, Dimens.verticalSpacing, 1).then(Sizing.fillWidth), Dimens.rowHeight);
                    BoxLayout.box(Backgrounds.background(iconModifier, item.color, Backgrounds.RECTANGLE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SlotScope scope = (SlotScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                // Slot bodies test against 17, which is bits 16 and 1. Block 16 gives 16 & 17 ==
                // 16 and a false second argument, while 17 or 0 give true. Bit 1 is also passed
                // alone as the first argument.
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // The box fills the width and is constrained vertically with 36 as the upper
                    // value. Its measure policy centers the content and passes false as the second
                    // argument.
                    LayoutModifier contentMod = Padding.constrainVertical(Sizing.fillWidth, 0.0F, 36.0F, 1);
                    BoxMeasure boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low 32 bits. The node receives this int through SET_KEY_HASH.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    // The locals and the materialized modifier are both taken from the composer
                    // before startReusableNode. The setters then write these values into the node.
                    LocalMap parentReference = composer.currentLocals();
                    LayoutModifier materializedMod = ComposeCommon.materialize(composer, contentMod);
                    NodeConstructor factory = UiNodeSetters.CONSTRUCTOR;
                    // Emit the layout node, creating it on first insertion and reusing it afterwards.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run only after the node has been created or reused just above,
                    // because each one writes into that node. Order: measure policy, locals, key
                    // hash with APPLY_KEY_HASH straight after it, then modifier.
                    NodeUpdates.set(boxMeasurePolicy, UiNodeSetters.SET_MEASURE_POLICY, composer);
                    NodeUpdates.set(parentReference, UiNodeSetters.SET_LOCALS, composer);
                    NodeUpdates.set(keyHash, UiNodeSetters.SET_KEY_HASH, composer);
                    NodeUpdates.applyKeyHash(composer, UiNodeSetters.APPLY_KEY_HASH);
                    NodeUpdates.set(materializedMod, UiNodeSetters.SET_MODIFIER, composer);
                    // The indicator is emitted between the node's start and endNode, so it is
                    // composed as the content of this centered box. Kind 12 makes the same call
                    // with 40 where this one passes 68.
                    LoadingIndicator.show(null, 68, 0L, 0L, "Loading watchlist", composer, 24624);
                    // endNode closes the node opened by startReusableNode. Any early return
                    // between the two would leave the pair unbalanced.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MeasureContext measureScope = (MeasureContext) first;
                // Kind 2 is a measure step, not a slot. second is measured with the constraints in
                // third, and the layout takes exactly the child's size: a 120 by 40 child gives a
                // 120 by 40 layout.
                PlacedItem placed = ((MeasureTarget) second).measure(((SizeConstraints) third).value);
                int width = placed.width;
                int height = placed.height;
                // Both objects handed to layout are created anew on every measure pass. The
                // PlacementBlock keeps a reference to the measured child, and an empty map goes in
                // as the third argument.
                SpanFilter lambda = new SpanFilter((byte) 2);
                PlacementBlock placement = new PlacementBlock(placed, (byte) 0);
                return measureScope.layout(width, height, MapsKt.emptyMap(), lambda, placement);
            }
            case 3: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                // Kind 3 is the only Cancel label drawn with FontWeights.medium; every other
                // Cancel kind passes null for the weight.
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    ActionButton.label("Cancel", null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6 | 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Same call shape as kind 3 with medium weight; only the text differs.
                    ActionButton.label("Select", null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6 | 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    ActionButton.label("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Emits icon, then a spacer 4 wide, then the label, in that order. The icon
                    // here is 18 in size, while kind 8 uses 16 with the same add icon.
                    IconImage.Icon(MiscIcons.addIcon(), null, Sizing.size(BaseModifier.instance, 18), 0L, composer, 432, 8);
                    RulerDrawer.spacer(composer, Sizing.width(4));
                    // This Add label passes 1 where most plain labels pass 0, along with the same
                    // extra masks that the icon kinds use for their labels.
                    ActionButton.label("Add", null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864 | 6, 27648, 237502);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                // Kind 7 uses FontWeights.strong and no icon; its text is longer than any other
                // label here.
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    ActionButton.label("Reset Search & Filter", null, 0L, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864 | 6, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Kind 8 reuses MiscIcons.addIcon at size 16 and puts a 4-wide spacer before
                    // the label, matching kind 6 except for the icon size and text.
                    IconImage.Icon(MiscIcons.addIcon(), null, Sizing.size(BaseModifier.instance, 16), 0L, composer, 432, 8);
                    RulerDrawer.spacer(composer, Sizing.width(4));
                    ActionButton.label("Add First Entry", null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864 | 6, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Remove is a plain label: null weight, no icon, same arguments as the Cancel
                    // kinds apart from the text.
                    ActionButton.label("Remove", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    ActionButton.label("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Build the icon once and cache it.
                    VectorIcon icon = EpisodeIcons.exposureNeg1;
                    // A null field means no earlier composition has built this icon yet. The
                    // builder branch then runs once. After the static field is assigned, every
                    // later call skips the branch and reuses the same VectorIcon.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.ExposureNeg1", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(ColorValues.iconColor);
                        // The path starts at 4,12. Each relative call is measured from the end of
                        // the previous segment. close ends the first subpath, so the following
                        // moveTo opens a separate shape within the same path.
                        IconPath path = Paths.startAt(4.0F, 12.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(5.0F, 11.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.close();
                        path.moveTo(19.0F, 18.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.lineTo(17.0F, 7.38F);
                        path.lineTo(14.0F, 8.4F);
                        path.lineTo(14.0F, 6.7F);
                        path.lineTo(18.7F, 5.0F);
                        path.horizontalLineToRelative(0.3F);
                        path.verticalLineToRelative(13.0F);
                        path.close();
                        // The path's node list goes to the builder only after all segments are
                        // added. The build result is then the object stored in the static field
                        // and drawn below.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        EpisodeIcons.exposureNeg1 = icon;
                    }
                    // Kind 11 is the only icon here with a content description; all other icons
                    // pass null.
                    IconImage.Icon(icon, "Watch one episode", Sizing.size(BaseModifier.instance, 16), 0L, composer, 432, 8);
                    // The spacer is 3 wide, narrower than the 4 of kinds 6 and 8 and the 6 of the
                    // other icon kinds.
                    RulerDrawer.spacer(composer, Sizing.width(3));
                    // The text style comes from the composer's TypographyLocal value cast to
                    // TypeScale, so a provided value of another type throws ClassCastException
                    // here. The last mask differs from the other icon labels because a style is
                    // passed.
                    ActionButton.label("Ep", null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, ((TypeScale) composer.consume(TypographyLocal.LOCAL)).labelStyle, composer, 1572864 | 6, 27648, 106430);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                BoxContentScope scope = (BoxContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Kind 12 casts its first argument to BoxContentScope rather than a button
                    // scope. It emits only the indicator, sized 40, and creates no node of its
                    // own.
                    LoadingIndicator.show(null, 40, 0L, 0L, "Processing storage action", composer, 24624);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Build the icon once and cache it.
                    VectorIcon icon = MiscIcons.cleaningServices;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.CleaningServices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(ColorValues.iconColor);
                        // Unlike the other icons, this path is built with new IconPath((byte) 18)
                        // and opens with an explicit moveTo instead of Paths.startAt. Its first
                        // subpath is closed before the second moveTo.
                        IconPath path = new IconPath((byte) 18);
                        path.moveTo(16.0F, 11.0F);
                        path.horizontalLineToRelative(-1.0F);
                        path.verticalLineTo(4.0F);
                        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.horizontalLineToRelative(0.0F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.verticalLineToRelative(7.0F);
                        path.horizontalLineTo(8.0F);
                        path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                        path.verticalLineToRelative(5.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineToRelative(-5.0F);
                        path.curveTo(21.0F, 13.24F, 18.76F, 11.0F, 16.0F, 11.0F);
                        path.close();
                        path.moveTo(19.0F, 21.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineTo(9.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(-5.0F);
                        path.curveToRelative(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                        path.verticalLineTo(21.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        MiscIcons.cleaningServices = icon;
                    }
                    // Drawn at size 18 with no description, followed by a 6-wide spacer like the
                    // other strong-weight icon buttons.
                    IconImage.Icon(icon, null, Sizing.size(BaseModifier.instance, 18), 0L, composer, 432, 8);
                    RulerDrawer.spacer(composer, Sizing.width(6));
                    // Kinds 13 and 23 both read Clear Cache. Only this one carries an icon and
                    // strong weight; kind 23 is a plain label.
                    ActionButton.label("Clear Cache", null, 0L, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864 | 6, 27648, 237502);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Plain label with null weight and no icon.
                    ActionButton.label("Save PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    ActionButton.label("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Plain label with null weight; the same shape as the Cancel kinds.
                    ActionButton.label("Disable", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    ActionButton.label("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Build the icon once and cache it.
                    VectorIcon icon = ActionIcons.deleteForever;
                    // Same lazy pattern as the other icons, but the result is cached in
                    // ActionIcons.deleteForever. The path has three closed subpaths, each begun
                    // with moveTo after a close.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.DeleteForever", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(ColorValues.iconColor);
                        IconPath path = Paths.startAt(6.0F, 19.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(7.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineTo(19.0F);
                        path.close();
                        path.moveTo(9.17F, 12.59F);
                        path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                        path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                        path.lineTo(12.0F, 12.59F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                        path.reflectiveCurveToRelative(0.39F, 1.02F, 0.0F, 1.41F);
                        path.lineTo(13.41F, 14.0F);
                        path.lineToRelative(1.41F, 1.41F);
                        path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                        path.reflectiveCurveToRelative(-1.02F, 0.39F, -1.41F, 0.0F);
                        path.lineTo(12.0F, 15.41F);
                        path.lineToRelative(-1.41F, 1.41F);
                        path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                        path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                        path.lineTo(10.59F, 14.0F);
                        path.lineTo(9.17F, 12.59F);
                        path.close();
                        path.moveTo(18.0F, 4.0F);
                        path.horizontalLineToRelative(-2.5F);
                        path.lineToRelative(-0.71F, -0.71F);
                        path.curveTo(14.61F, 3.11F, 14.35F, 3.0F, 14.09F, 3.0F);
                        path.horizontalLineTo(9.91F);
                        path.curveToRelative(-0.26F, 0.0F, -0.52F, 0.11F, -0.7F, 0.29F);
                        path.lineTo(8.5F, 4.0F);
                        path.horizontalLineTo(6.0F);
                        path.curveTo(5.45F, 4.0F, 5.0F, 4.45F, 5.0F, 5.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveTo(18.55F, 4.0F, 18.0F, 4.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        ActionIcons.deleteForever = icon;
                    }
                    IconImage.Icon(icon, null, Sizing.size(BaseModifier.instance, 18), 0L, composer, 432, 8);
                    RulerDrawer.spacer(composer, Sizing.width(6));
                    // Uses the same label arguments as the other strong icon buttons: Clear Cache,
                    // Scan and Save Snapshot.
                    ActionButton.label("Clear Entries", null, 0L, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864 | 6, 27648, 237502);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Build the icon once and cache it.
                    VectorIcon icon = UiSupport.backupIcon;
                    if (icon == null) {
                        // The built icon is cached in UiSupport.backupIcon, a different holder
                        // class from the other icons. Clearing any one of these fields rebuilds
                        // only that icon on its next use.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Backup", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(ColorValues.iconColor);
                        IconPath path = Paths.startAt(19.0F, 11.0F);
                        path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                        path.curveTo(8.78F, 4.0F, 6.07F, 6.18F, 5.26F, 9.15F);
                        path.curveTo(2.82F, 9.71F, 1.0F, 11.89F, 1.0F, 14.5F);
                        path.curveTo(1.0F, 17.54F, 3.46F, 20.0F, 6.5F, 20.0F);
                        path.curveToRelative(1.76F, 0.0F, 10.25F, 0.0F, 12.0F, 0.0F);
                        path.lineToRelative(0.0F, 0.0F);
                        path.curveToRelative(2.49F, -0.01F, 4.5F, -2.03F, 4.5F, -4.52F);
                        path.curveTo(23.0F, 13.15F, 21.25F, 11.26F, 19.0F, 11.0F);
                        path.close();
                        path.moveTo(13.0F, 13.0F);
                        path.verticalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.horizontalLineToRelative(0.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineTo(9.21F);
                        path.curveToRelative(-0.45F, 0.0F, -0.67F, -0.54F, -0.35F, -0.85F);
                        path.lineToRelative(2.79F, -2.79F);
                        path.curveToRelative(0.2F, -0.2F, 0.51F, -0.2F, 0.71F, 0.0F);
                        path.lineToRelative(2.79F, 2.79F);
                        path.curveToRelative(0.31F, 0.31F, 0.09F, 0.85F, -0.35F, 0.85F);
                        path.horizontalLineTo(13.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        UiSupport.backupIcon = icon;
                    }
                    IconImage.Icon(icon, null, Sizing.size(BaseModifier.instance, 18), 0L, composer, 432, 8);
                    RulerDrawer.spacer(composer, Sizing.width(6));
                    // Save Snapshot pairs the cached backup icon with medium weight, while the
                    // other 18-sized icon buttons use strong weight.
                    ActionButton.label("Save Snapshot", null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864 | 6, 27648, 237502);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
                // The body for kind 20 lives in scan. Like every slot body it returns
                // Unit.INSTANCE whether it composes or skips.
                return scan(first, second, third);
            case 21: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Lock Now has no icon but passes the same extra masks as the icon labels,
                    // including the 1 where plain labels pass 0.
                    ActionButton.label("Lock Now", null, 0L, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864 | 6, 27648, 237502);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    // Strong weight without the extra masks. This matches kind 7 rather than kind
                    // 21.
                    ActionButton.label("Disable App Lock", null, 0L, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864 | 6, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23:
                // Each delegated kind maps to one private helper. The casts and mask test run
                // inside the helper, so mismatched arguments fail there rather than in this
                // switch.
                return clearCache(first, second, third);
            case 24:
                return cancelDialog(first, second, third);
            case 25:
                return clearAll(first, second, third);
            case 26:
                return cancelPrompt(first, second, third);
            case 27:
                return restore(first, second, third);
            case 28:
                return cancelOperation(first, second, third);
            default: {
                // Reached for every kind not listed above, so a byte outside 0 to 28 silently
                // renders Delete.
                ButtonContentScope scope = (ButtonContentScope) first;
                UiComposer composer = (UiComposer) second;
                int block = ((Integer) third).intValue();
                if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
                    ActionButton.label("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Emits a plain Clear All label for kind 25, with null weight and no icon. The mask test is
     * the same 17-based check as the inline slot kinds.
     */
    private final Object clearAll(Object first, Object second, Object third) {
        ButtonContentScope scope = (ButtonContentScope) first;
        UiComposer composer = (UiComposer) second;
        int block = ((Integer) third).intValue();
        if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
            ActionButton.label("Clear All", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20 body. It builds the refresh icon once into ActionIcons.refresh, then emits it at
     * size 18, a 6-wide spacer and a strong Scan label. When the mask allows skipping, it calls
     * skipToGroupEnd instead and nothing is built or emitted.
     */
    private final Object scan(Object first, Object second, Object third) {
        ButtonContentScope scope = (ButtonContentScope) first;
        UiComposer composer = (UiComposer) second;
        int block = ((Integer) third).intValue();
        if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
            // Build the icon once and cache it.
            VectorIcon icon = ActionIcons.refresh;
            if (icon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorValues.iconColor);
                // Unlike the other icons, this path is a single subpath from 17.65,6.35, mixing
                // relative and absolute curves until its one close.
                IconPath path = Paths.startAt(17.65F, 6.35F);
                path.curveToRelative(-1.63F, -1.63F, -3.94F, -2.57F, -6.48F, -2.31F);
                path.curveToRelative(-3.67F, 0.37F, -6.69F, 3.35F, -7.1F, 7.02F);
                path.curveTo(3.52F, 15.91F, 7.27F, 20.0F, 12.0F, 20.0F);
                path.curveToRelative(3.19F, 0.0F, 5.93F, -1.87F, 7.21F, -4.56F);
                path.curveToRelative(0.32F, -0.67F, -0.16F, -1.44F, -0.9F, -1.44F);
                path.curveToRelative(-0.37F, 0.0F, -0.72F, 0.2F, -0.88F, 0.53F);
                path.curveToRelative(-1.13F, 2.43F, -3.84F, 3.97F, -6.8F, 3.31F);
                path.curveToRelative(-2.22F, -0.49F, -4.01F, -2.3F, -4.48F, -4.52F);
                path.curveTo(5.31F, 9.44F, 8.26F, 6.0F, 12.0F, 6.0F);
                path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                path.lineToRelative(-1.51F, 1.51F);
                path.curveToRelative(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                path.horizontalLineTo(19.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineTo(6.41F);
                path.curveToRelative(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                path.lineToRelative(-0.64F, 0.65F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                ActionIcons.refresh = icon;
            }
            IconImage.Icon(icon, null, Sizing.size(BaseModifier.instance, 18), 0L, composer, 432, 8);
            RulerDrawer.spacer(composer, Sizing.width(6));
            ActionButton.label("Scan", null, 0L, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864 | 6, 27648, 237502);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23 body: Clear Cache as a plain label with null weight and no icon. Kind 13 is the
     * version with the icon.
     */
    private final Object clearCache(Object first, Object second, Object third) {
        ButtonContentScope scope = (ButtonContentScope) first;
        UiComposer composer = (UiComposer) second;
        int block = ((Integer) third).intValue();
        if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
            ActionButton.label("Clear Cache", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24 body. Its emitted call is identical to the other plain Cancel kinds, so callers can
     * only tell them apart by the kind they pass.
     */
    private final Object cancelDialog(Object first, Object second, Object third) {
        ButtonContentScope scope = (ButtonContentScope) first;
        UiComposer composer = (UiComposer) second;
        int block = ((Integer) third).intValue();
        if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
            ActionButton.label("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 body: the same plain Cancel label and mask test as kind 24.
     */
    private final Object cancelPrompt(Object first, Object second, Object third) {
        ButtonContentScope scope = (ButtonContentScope) first;
        UiComposer composer = (UiComposer) second;
        int block = ((Integer) third).intValue();
        if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
            ActionButton.label("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27 body: a plain Restore label with null weight and no icon.
     */
    private final Object restore(Object first, Object second, Object third) {
        ButtonContentScope scope = (ButtonContentScope) first;
        UiComposer composer = (UiComposer) second;
        int block = ((Integer) third).intValue();
        if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
            ActionButton.label("Restore", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28 body: another plain Cancel label. It is identical in output to kinds 5, 10, 15, 17,
     * 24 and 26.
     */
    private final Object cancelOperation(Object first, Object second, Object third) {
        ButtonContentScope scope = (ButtonContentScope) first;
        UiComposer composer = (UiComposer) second;
        int block = ((Integer) third).intValue();
        if (composer.shouldCompose(block & 1, (block & 17) != 16)) {
            ActionButton.label("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
