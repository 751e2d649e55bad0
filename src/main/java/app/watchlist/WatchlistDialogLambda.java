/*
 * Implements one two-argument function object whose byte kind picks one of twenty-nine numbered
 * switch branches or a default. Branch 0 folds one more element into a running comma-separated
 * String. Branches 1 to 28 take a composer and an Integer, gate on shouldCompose, and either emit
 * one text label through ActionButton.label or one icon through IconImage.Icon, or call
 * skipToGroupEnd. Several icon branches build their vector on first use and store it in a static
 * field of another class, which later passes reuse. The default branch keeps a WatchlistViewModel
 * and a callback in two composer slots, then calls WatchlistUi.showDialog and WatchlistUi.observe
 * in that order.
 */
package app.watchlist;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


// Composable content lambdas; kind selects which body runs.
public final class WatchlistDialogLambda implements Function2 {
    /**
     * Set once by the constructor and never changed, so an instance always runs the same branch of
     * invoke. It is a byte, so values from -128 to 127 are possible.
     */
    public final byte kind;
    /**
     * Case 0 takes a String and a JobElement and returns a String. Every other case casts its
     * arguments to UiComposer and Integer and returns Unit.INSTANCE.
     */
    @Override public final Object invoke(Object first, Object second) {
        // Declared once outside the switch and reassigned in each composer branch, because Java
        // case labels share one scope.
        UiComposer composer;
        int changed;
        // Only 0 to 28 have their own cases; any other kind, including negative bytes and 29 to
        // 127, runs the default dialog branch.
        switch (this.kind) {
            case 0:
                // A null acc fails at length(), and a second argument of another type fails at the
                // cast with ClassCastException.
                String acc = (String) first;
                Object element = (JobElement) second;
                // Works as a fold step: "" and A give "A", then "A" and B give "A, B". A null
                // element throws NullPointerException when acc is empty but is appended as the
                // text null otherwise.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 1:
                composer = (UiComposer) first;
                changed = (Integer) second;
                // The first argument is bit 0 of changed. The second is false only when the low
                // two bits equal 2: changed 2 or 6 gives false, while 0, 1, 3 or 5 give true.
                // Every composer branch below repeats this exact gate.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Cases 1 to 3 differ only in the label text; they alone among the labels pass
                    // FontWeights.medium, and they share the trailing integers 1572870, 27648 and
                    // 237502.
                    ActionButton.label("Today", null, 0, 0, FontWeights.medium, null, 0, null, 0, 0, false, 1, 0, null, composer, 1572870, 27648, 237502);
                } else {
                    // When the gate says no, nothing is emitted for this pass and the branch still
                    // returns Unit.
                    composer.skipToGroupEnd();
                }
                // Function2 must return an Object, so every composer branch returns Unit.INSTANCE
                // whether or not it emitted anything.
                return Unit.INSTANCE;
            case 2:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ActionButton.label("Yesterday", null, 0, 0, FontWeights.medium, null, 0, null, 0, 0, false, 1, 0, null, composer, 1572870, 27648, 237502);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ActionButton.label("Pick Date", null, 0, 0, FontWeights.medium, null, 0, null, 0, 0, false, 1, 0, null, composer, 1572870, 27648, 237502);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Cases 4, 10 and 19 draw an icon with a null description, a 16 padding on
                    // BaseModifier.instance and trailing 432, 8; case 4 takes its vector from
                    // UiUtils.leadingIcon() instead of building one here.
                    IconImage.Icon(UiUtils.leadingIcon(), null, Padding.padding(BaseModifier.instance, 16), 0, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Cases 5 and 9 use the same WatchlistUi.Clear() vector and differ only in the
                    // description text, with no modifier and trailing 48, 12.
                    IconImage.Icon(WatchlistUi.Clear(), "Clear title", null, 0, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Cases 6, 15, 18 and 20 to 28 pass null for the style slot and the shared
                    // trailing set 6, 0, 262142 except case 18; case 7 alone adds 2 and 1 in the
                    // tenth and twelfth slots with its own trailing integers.
                    ActionButton.label("OTT Platform", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ActionButton.label("Select or type OTT", null, 0, 0, null, null, 0, null, 0, 2, false, 1, 0, null, composer, 6, 28032, 233470);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The static field doubles as a lazy cache: null means the vector has not been
                    // built yet, and once set, every later pass and every instance of this class
                    // skips the build and draws the stored vector.
                    VectorIcon liveTvIcon = CachedIcons.liveTvIcon;
                    if (liveTvIcon == null) {
                        // Every vector here uses a 24 by 24 size and viewport; the boolean
                        // argument is true only in cases 12, 13 and 14, whose names start with
                        // AutoMirrored.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LiveTv", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidFill brush = new SolidFill(ColorValues.iconColor);
                        // The IconPath records each call as a command in its nodes list, in call
                        // order, so the order of the calls below is the order of the outline.
                        IconPath path = new IconPath((byte) 18);
                        path.moveTo(21.0f, 6.0f);
                        path.horizontalLineToRelative(-7.59f);
                        path.lineToRelative(3.29f, -3.29f);
                        path.lineTo(16.0f, 2.0f);
                        path.lineToRelative(-4.0f, 4.0f);
                        path.lineToRelative(-4.0f, -4.0f);
                        path.lineToRelative(-0.71f, 0.71f);
                        path.lineTo(10.59f, 6.0f);
                        path.lineTo(3.0f, 6.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(23.0f, 8.0f);
                        path.curveToRelative(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(21.0f, 20.0f);
                        path.lineTo(3.0f, 20.0f);
                        path.lineTo(3.0f, 8.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        path.moveTo(9.0f, 10.0f);
                        path.verticalLineToRelative(8.0f);
                        path.lineToRelative(7.0f, -4.0f);
                        path.close();
                        // The command list is handed over only after the last close(), so all three
                        // subpaths are included.
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        // The field is written only after build() returns, so it holds either null
                        // or a finished vector; if building throws, the field stays null and the
                        // next pass tries again.
                        liveTvIcon = builder.build();
                        CachedIcons.liveTvIcon = liveTvIcon;
                    }
                    // Passes a null description, unlike the labelled page and edit icons further
                    // down.
                    IconImage.Icon(liveTvIcon, null, null, 0, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.Icon(WatchlistUi.Clear(), "Clear OTT", null, 0, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Same lazy cache as case 8, but the field lives on UiUtils and is written at
                    // the end of this block.
                    VectorIcon checkIcon = UiUtils.checkIcon;
                    if (checkIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidFill brush = new SolidFill(ColorValues.iconColor);
                        // This icon builds its command list directly instead of through an IconPath.
                        // Capacity 32 only reserves room for the seven commands added.
                        ArrayList path = new ArrayList(32);
                        path.add(new MoveTo(9.0f, 16.17f));
                        path.add(new LineTo(4.83f, 12.0f));
                        path.add(new RelativeLineTo(-1.42f, 1.41f));
                        path.add(new LineTo(9.0f, 19.0f));
                        path.add(new LineTo(21.0f, 7.0f));
                        path.add(new RelativeLineTo(-1.41f, -1.41f));
                        path.add(ClosePath.INSTANCE);
                        // addPath takes the plain list here, where the other icon branches pass an
                        // IconPath's nodes.
                        ImageVectorBuilder.addPath(builder, path, brush);
                        checkIcon = builder.build();
                        UiUtils.checkIcon = checkIcon;
                    }
                    // Uses the 16 padding and 432, 8 trailing pair also used in cases 4 and 19.
                    IconImage.Icon(checkIcon, null, Padding.padding(BaseModifier.instance, 16), 0, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Cached on Coroutines.firstPageIcon; the path below has two close() calls, so
                    // two subpaths reach the builder.
                    VectorIcon firstPageIcon = Coroutines.firstPageIcon;
                    if (firstPageIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FirstPage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidFill brush = new SolidFill(ColorValues.iconColor);
                        IconPath path = new IconPath((byte) 18);
                        path.moveTo(17.7f, 15.89f);
                        path.lineTo(13.82f, 12.0f);
                        path.lineToRelative(3.89f, -3.89f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineToRelative(-4.59f, 4.59f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineToRelative(4.59f, 4.59f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, -0.01f, -1.4f);
                        path.close();
                        path.moveTo(7.0f, 6.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.verticalLineToRelative(10.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.verticalLineTo(7.0f);
                        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        firstPageIcon = builder.build();
                        Coroutines.firstPageIcon = firstPageIcon;
                    }
                    // Labelled icons in cases 11 to 14 pass a description, no modifier and
                    // trailing 48, 12.
                    IconImage.Icon(firstPageIcon, "First page", null, 0, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Cached on ArrowIcons.previousIcon; this outline is a single subpath ending
                    // with one close().
                    VectorIcon previousIcon = ArrowIcons.previousIcon;
                    if (previousIcon == null) {
                        // The true flag is shared with cases 13 and 14; case 11, which uses a
                        // similar two-subpath layout, passes false.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        SolidFill brush = new SolidFill(ColorValues.iconColor);
                        IconPath path = new IconPath((byte) 18);
                        path.moveTo(14.71f, 15.88f);
                        path.lineTo(10.83f, 12.0f);
                        path.lineToRelative(3.88f, -3.88f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineTo(8.71f, 11.3f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineToRelative(4.59f, 4.59f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.curveToRelative(0.38f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        previousIcon = builder.build();
                        ArrowIcons.previousIcon = previousIcon;
                    }
                    IconImage.Icon(previousIcon, "Previous page", null, 0, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Cached on BaseState.nextIcon, with one subpath like case 12.
                    VectorIcon nextIcon = BaseState.nextIcon;
                    if (nextIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        SolidFill brush = new SolidFill(ColorValues.iconColor);
                        IconPath path = new IconPath((byte) 18);
                        path.moveTo(9.29f, 15.88f);
                        path.lineTo(13.17f, 12.0f);
                        path.lineTo(9.29f, 8.12f);
                        path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        path.lineToRelative(4.59f, 4.59f);
                        path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineTo(10.7f, 17.3f);
                        path.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                        path.curveToRelative(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        nextIcon = builder.build();
                        BaseState.nextIcon = nextIcon;
                    }
                    IconImage.Icon(nextIcon, "Next page", null, 0, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Cached on PageIcons.lastPageIcon; case 16 uses a separate PageIcons.editIcon
                    // field, so the two vectors never overwrite each other.
                    VectorIcon lastPageIcon = PageIcons.lastPageIcon;
                    if (lastPageIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.LastPage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        SolidFill brush = new SolidFill(ColorValues.iconColor);
                        IconPath path = new IconPath((byte) 18);
                        path.moveTo(6.29f, 8.11f);
                        path.lineTo(10.18f, 12.0f);
                        path.lineToRelative(-3.89f, 3.89f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.lineToRelative(4.59f, -4.59f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineTo(7.7f, 6.7f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.curveToRelative(-0.38f, 0.39f, -0.38f, 1.03f, 0.0f, 1.41f);
                        path.close();
                        // The second subpath starts here, after the first close(), and is handed
                        // over together with the first at addPath.
                        path.moveTo(17.0f, 6.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.verticalLineToRelative(10.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.verticalLineTo(7.0f);
                        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        lastPageIcon = builder.build();
                        PageIcons.lastPageIcon = lastPageIcon;
                    }
                    IconImage.Icon(lastPageIcon, "Last page", null, 0, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ActionButton.label("Remove Entry?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Same lazy cache pattern; the path has two subpaths, split by the close() in
                    // the middle.
                    VectorIcon editIcon = PageIcons.editIcon;
                    if (editIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidFill brush = new SolidFill(ColorValues.iconColor);
                        IconPath path = new IconPath((byte) 18);
                        path.moveTo(3.0f, 17.46f);
                        path.verticalLineToRelative(3.04f);
                        path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                        path.horizontalLineToRelative(3.04f);
                        path.curveToRelative(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
                        path.lineTo(17.81f, 9.94f);
                        path.lineToRelative(-3.75f, -3.75f);
                        path.lineTo(3.15f, 17.1f);
                        path.curveToRelative(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f);
                        path.close();
                        path.moveTo(20.71f, 7.04f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineToRelative(-2.34f, -2.34f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineToRelative(-1.83f, 1.83f);
                        path.lineToRelative(3.75f, 3.75f);
                        path.lineToRelative(1.83f, -1.83f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush);
                        editIcon = builder.build();
                        PageIcons.editIcon = editIcon;
                    }
                    // Cases 16 and 17 use an 18 padding, not 16, and both pass a description.
                    IconImage.Icon(editIcon, "Edit", Padding.padding(BaseModifier.instance, 18), 0, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The vector comes from ArrowIcons.deleteIcon(), so this branch holds no cache
                    // field of its own.
                    IconImage.Icon(ArrowIcons.deleteIcon(), "Delete", Padding.padding(BaseModifier.instance, 18), 0, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The placeholder style is read from TypographyLocal.LOCAL on every pass
                    // through this branch, not cached.
                    ActionButton.label("Search title or OTT platform", null, 0, 0, null, null, 0, null, 0, 2, false, 1, 0, ((TypeScale) composer.consume(TypographyLocal.LOCAL)).placeholder, composer, 6, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Draws the vector returned by DeleteIcons.icon(), with the same 16 padding
                    // layout as cases 4 and 10.
                    IconImage.Icon(DeleteIcons.icon(), null, Padding.padding(BaseModifier.instance, 16), 0, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ActionButton.label("Delete Backup Snapshot?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The escape is an en dash, so the label shows a 4 to 6 digit range.
                    ActionButton.label("PIN (4\u20136 digits)", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ActionButton.label("Confirm PIN", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ActionButton.label("Disable App Lock?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ActionButton.label("Watchlist will open directly without asking for a PIN or biometric authentication.", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                // Cases 25 to 28 hand both raw arguments to private helpers that repeat the same
                // cast, gate and label pattern, and return whatever those helpers return.
                return confirmClearCache(first, second);
            case 26:
                return confirmClearAppCache(first, second);
            case 27:
                return confirmClearWatchlist(first, second);
            case 28:
                return confirmRestoreSnapshot(first, second);
            default:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Remember the tracker and its callback across recompositions, then show the dialog.
                    Context context = (Context) composer.consume(Defaults.LocalContext);
                    // The two rememberedValue reads must stay in this order, tracker first and
                    // callback second, to line up with the order of the updateRememberedValue stores.
                    Object managerValue = composer.rememberedValue();
                    // The composer hands back this marker for a slot that holds nothing yet; the
                    // checks below compare by identity against it.
                    Object empty = ComposerDefaults.Empty;
                    if (managerValue == empty) {
                        // Built only when the first slot is empty, from the application context
                        // rather than the consumed Context, then stored so later passes get this
                        // same instance from the slot.
                        managerValue = new WatchlistViewModel(context.getApplicationContext());
                        composer.updateRememberedValue(managerValue);
                    }
                    WatchlistViewModel manager = (WatchlistViewModel) managerValue;
                    // Called on each gated pass, between the two slot reads; its result only feeds
                    // the rebuild test for the callback.
                    boolean managerChanged = composer.changedInstance(manager);
                    Object callbackValue = composer.rememberedValue();
                    // The callback is rebuilt when managerChanged is true or its slot still holds the
                    // Empty marker. Otherwise the stored callback is reused.
                    if (managerChanged || callbackValue == empty) {
                        // Wraps the manager read just above, so a rebuilt callback refers to the
                        // same object that showDialog and observe receive.
                        callbackValue = new TrackerCallback(manager, (byte) 0);
                        composer.updateRememberedValue(callbackValue);
                    }
                    // showDialog receives the remembered callback cast to Function1, and observe
                    // runs after it with the same tracker.
                    WatchlistUi.showDialog(manager, (Function1) callbackValue, composer);
                    // Receives the manager directly, with trailing 8, and runs only after
                    // showDialog has returned.
                    WatchlistUi.observe(manager, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
    /**
     * Serves case 28 with the same gate and trailing 6, 0, 262142 as the plain label cases.
     */
    private final Object confirmRestoreSnapshot(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ActionButton.label("Restore Backup Snapshot", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Serves case 27, repeating the gate and label call of case 28 with different text.
     */
    private final Object confirmClearWatchlist(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ActionButton.label("Clear All Watchlist Entries?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Serves case 26 with the same pattern.
     */
    private final Object confirmClearAppCache(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ActionButton.label("Clear App Cache?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Serves case 25; the helpers are declared in reverse order of their case numbers, so match
     * them by the switch, not by position.
     */
    private final Object confirmClearCache(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ActionButton.label("This removes temporary cached files without affecting your watchlist entries.", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Stores the id without a range check, so any byte is accepted and one without its own case
     * runs the default branch.
     */
    public WatchlistDialogLambda(byte id) {
        this.kind = id;
    }
}
