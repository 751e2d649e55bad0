package app.watchlist;

import android.content.Context;

import java.util.ArrayList;

import app.watchlist.a70;
import app.watchlist.j01;
import app.watchlist.j50;
import app.watchlist.k01;
import app.watchlist.mq0;
import app.watchlist.nh1;
import app.watchlist.r01;
import app.watchlist.s5;
import app.watchlist.sk;
import app.watchlist.us1;
import app.watchlist.xa0;

// Composable content lambdas; kind selects which body runs.
public final class WatchlistDialogLambda implements CompletionFn {
    /**
     * Fixed at construction. Values 0 through 28 each pick one body, and any other value falls to
     * the default case that shows the tracker dialog.
     */
    public final byte kind;
    /**
     * Case 0 takes a String and a JobElement and returns a String. Every other case casts its
     * arguments to a70 and Integer and returns us1.a.
     */
    @Override public final Object invoke(Object o1, Object o2) {
        a70 composer;
        int i;
        switch (this.kind) {
            case 0:
                String acc = (String) o1;
                Object element = (JobElement) o2;
                // Joins with no leading separator: "" and X give "X", then "X" and Y give "X, Y".
                // An accumulator that is empty partway through restarts the list without a comma.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 1:
                composer = (a70) o1;
                i = (Integer) o2;
                // Every composable case checks the low two bits of the Integer. Bit 0 is passed as
                // is, and the flag is false only when the bits equal 2 (binary 10). When the check
                // fails, R is called instead of the body.
                if (composer.O(i & 1, (i & 3) != 2)) {
                    // Cases 1 to 3 differ only in their text. Keep the other arguments identical
                    // so the three date buttons stay alike.
                    ActionButton.Text("Today", null, 0, 0, j50.i, null, 0, null, 0, 0, false, 1, 0, null, composer, 1572870, 27648, 237502);
                } else {
                    composer.R();
                }
                return us1.a;
            case 2:
                composer = (a70) o1;
                i = (Integer) o2;
                if (composer.O(i & 1, (i & 3) != 2)) {
                    ActionButton.Text("Yesterday", null, 0, 0, j50.i, null, 0, null, 0, 0, false, 1, 0, null, composer, 1572870, 27648, 237502);
                } else {
                    composer.R();
                }
                return us1.a;
            case 3:
                composer = (a70) o1;
                i = (Integer) o2;
                if (composer.O(i & 1, (i & 3) != 2)) {
                    ActionButton.Text("Pick Date", null, 0, 0, j50.i, null, 0, null, 0, 0, false, 1, 0, null, composer, 1572870, 27648, 237502);
                } else {
                    composer.R();
                }
                return us1.a;
            case 4:
                a70 composer2 = (a70) o1;
                i = (Integer) o2;
                if (composer2.O(i & 1, (i & 3) != 2)) {
                    // Icon calls that pass a Padding modifier use 432, 8, and those without one
                    // use 48, 12. Change the pair together with the modifier argument.
                    IconImage.Icon(UiUtils.leadingIcon(), null, Padding.padding(mq0.a, 16), 0, composer2, 432, 8);
                } else {
                    composer2.R();
                }
                return us1.a;
            case 5:
                a70 composer3 = (a70) o1;
                i = (Integer) o2;
                if (composer3.O(i & 1, (i & 3) != 2)) {
                    // The description separates this clear button from the OTT clear button in
                    // case 9.
                    IconImage.Icon(WatchlistUi.Clear(), "Clear title", null, 0, composer3, 48, 12);
                } else {
                    composer3.R();
                }
                return us1.a;
            case 6:
                composer = (a70) o1;
                i = (Integer) o2;
                if (composer.O(i & 1, (i & 3) != 2)) {
                    ActionButton.Text("OTT Platform", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return us1.a;
            case 7:
                composer = (a70) o1;
                i = (Integer) o2;
                if (composer.O(i & 1, (i & 3) != 2)) {
                    // This differs from case 6 in more than text: the tenth and twelfth arguments
                    // and all three trailing masks differ too.
                    ActionButton.Text("Select or type OTT", null, 0, 0, null, null, 0, null, 0, 2, false, 1, 0, null, composer, 6, 28032, 233470);
                } else {
                    composer.R();
                }
                return us1.a;
            case 8:
                composer = (a70) o1;
                i = (Integer) o2;
                if (composer.O(i & 1, (i & 3) != 2)) {
                    // Built only on the first render of this case and stored in a static field.
                    // Later renders reuse it while the field is non-null.
                    xa0 imageVector = CachedIcons.liveTvIcon;
                    if (imageVector == null) {
                        // Path coordinates below are in the 24 by 24 viewport set by the four size
                        // arguments.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LiveTv", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = VectorDefaults.defaultFillType;
                        nh1 brush = new nh1(sk.b);
                        s5 path = new s5((byte) 18);
                        path.u(21.0f, 6.0f);
                        path.p(-7.59f);
                        path.t(3.29f, -3.29f);
                        path.s(16.0f, 2.0f);
                        path.t(-4.0f, 4.0f);
                        path.t(-4.0f, -4.0f);
                        path.t(-0.71f, 0.71f);
                        path.s(10.59f, 6.0f);
                        path.s(3.0f, 6.0f);
                        path.k(-1.1f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f);
                        path.I(12.0f);
                        path.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.p(18.0f);
                        path.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.s(23.0f, 8.0f);
                        path.k(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.g();
                        path.u(21.0f, 20.0f);
                        path.s(3.0f, 20.0f);
                        path.s(3.0f, 8.0f);
                        path.p(18.0f);
                        path.I(12.0f);
                        path.g();
                        path.u(9.0f, 10.0f);
                        path.I(8.0f);
                        path.t(7.0f, -4.0f);
                        path.g();
                        // The command list is handed over only after the last g(), so all three
                        // subpaths are included.
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.f, brush);
                        imageVector = builder.build();
                        CachedIcons.liveTvIcon = imageVector;
                    }
                    IconImage.Icon(imageVector, null, null, 0, composer, 48, 12);
                } else {
                    composer.R();
                }
                return us1.a;
            case 9:
                a70 composer4 = (a70) o1;
                i = (Integer) o2;
                if (composer4.O(i & 1, (i & 3) != 2)) {
                    IconImage.Icon(WatchlistUi.Clear(), "Clear OTT", null, 0, composer4, 48, 12);
                } else {
                    composer4.R();
                }
                return us1.a;
            case 10:
                a70 composer5 = (a70) o1;
                i = (Integer) o2;
                if (composer5.O(i & 1, (i & 3) != 2)) {
                    xa0 imageVector2 = UiUtils.checkIcon;
                    if (imageVector2 == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = VectorDefaults.defaultFillType;
                        nh1 brush2 = new nh1(sk.b);
                        // This icon builds its command list directly instead of through s5.
                        // Capacity 32 only reserves room for the seven commands added.
                        ArrayList path2 = new ArrayList(32);
                        path2.add(new k01(9.0f, 16.17f));
                        path2.add(new j01(4.83f, 12.0f));
                        path2.add(new r01(-1.42f, 1.41f));
                        path2.add(new j01(9.0f, 19.0f));
                        path2.add(new j01(21.0f, 7.0f));
                        path2.add(new r01(-1.41f, -1.41f));
                        path2.add(ClosePath.INSTANCE);
                        ImageVectorBuilder.addPath(builder2, path2, brush2);
                        imageVector2 = builder2.build();
                        UiUtils.checkIcon = imageVector2;
                    }
                    IconImage.Icon(imageVector2, null, Padding.padding(mq0.a, 16), 0, composer5, 432, 8);
                } else {
                    composer5.R();
                }
                return us1.a;
            case 11:
                a70 composer6 = (a70) o1;
                i = (Integer) o2;
                if (composer6.O(i & 1, (i & 3) != 2)) {
                    // Same build-once caching as the other icons, but this one is kept in
                    // Coroutines.firstPageIcon.
                    xa0 imageVector3 = Coroutines.firstPageIcon;
                    if (imageVector3 == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Rounded.FirstPage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = VectorDefaults.defaultFillType;
                        nh1 brush3 = new nh1(sk.b);
                        s5 path3 = new s5((byte) 18);
                        path3.u(17.7f, 15.89f);
                        path3.s(13.82f, 12.0f);
                        path3.t(3.89f, -3.89f);
                        path3.k(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path3.k(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path3.t(-4.59f, 4.59f);
                        path3.k(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path3.t(4.59f, 4.59f);
                        path3.k(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path3.k(0.38f, -0.38f, 0.38f, -1.02f, -0.01f, -1.4f);
                        path3.g();
                        path3.u(7.0f, 6.0f);
                        path3.k(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path3.I(10.0f);
                        path3.k(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path3.y(-1.0f, -0.45f, -1.0f, -1.0f);
                        path3.H(7.0f);
                        path3.k(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path3.g();
                        ImageVectorBuilder.addPath(builder3, (ArrayList) path3.f, brush3);
                        imageVector3 = builder3.build();
                        Coroutines.firstPageIcon = imageVector3;
                    }
                    // The four pagination icons each carry a distinct description: first,
                    // previous, next and last page.
                    IconImage.Icon(imageVector3, "First page", null, 0, composer6, 48, 12);
                } else {
                    composer6.R();
                }
                return us1.a;
            case 12:
                a70 composer7 = (a70) o1;
                i = (Integer) o2;
                if (composer7.O(i & 1, (i & 3) != 2)) {
                    xa0 imageVector4 = ArrowIcons.previousIcon;
                    if (imageVector4 == null) {
                        // The boolean is true only for the icons whose name starts with
                        // AutoMirrored. Keep it matched to the name when adding an icon.
                        ImageVectorBuilder builder4 = new ImageVectorBuilder("AutoMirrored.Rounded.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i5 = VectorDefaults.defaultFillType;
                        nh1 brush4 = new nh1(sk.b);
                        s5 path4 = new s5((byte) 18);
                        path4.u(14.71f, 15.88f);
                        path4.s(10.83f, 12.0f);
                        path4.t(3.88f, -3.88f);
                        path4.k(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path4.k(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path4.s(8.71f, 11.3f);
                        path4.k(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path4.t(4.59f, 4.59f);
                        path4.k(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path4.k(0.38f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                        path4.g();
                        ImageVectorBuilder.addPath(builder4, (ArrayList) path4.f, brush4);
                        imageVector4 = builder4.build();
                        ArrowIcons.previousIcon = imageVector4;
                    }
                    IconImage.Icon(imageVector4, "Previous page", null, 0, composer7, 48, 12);
                } else {
                    composer7.R();
                }
                return us1.a;
            case 13:
                a70 composer8 = (a70) o1;
                i = (Integer) o2;
                if (composer8.O(i & 1, (i & 3) != 2)) {
                    xa0 imageVector5 = BaseState.nextIcon;
                    if (imageVector5 == null) {
                        ImageVectorBuilder builder5 = new ImageVectorBuilder("AutoMirrored.Rounded.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i6 = VectorDefaults.defaultFillType;
                        nh1 brush5 = new nh1(sk.b);
                        s5 path5 = new s5((byte) 18);
                        path5.u(9.29f, 15.88f);
                        path5.s(13.17f, 12.0f);
                        path5.s(9.29f, 8.12f);
                        path5.k(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        path5.k(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        path5.t(4.59f, 4.59f);
                        path5.k(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        path5.s(10.7f, 17.3f);
                        path5.k(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                        path5.k(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f);
                        path5.g();
                        ImageVectorBuilder.addPath(builder5, (ArrayList) path5.f, brush5);
                        imageVector5 = builder5.build();
                        BaseState.nextIcon = imageVector5;
                    }
                    IconImage.Icon(imageVector5, "Next page", null, 0, composer8, 48, 12);
                } else {
                    composer8.R();
                }
                return us1.a;
            case 14:
                a70 composer9 = (a70) o1;
                i = (Integer) o2;
                if (composer9.O(i & 1, (i & 3) != 2)) {
                    xa0 imageVector6 = PageIcons.lastPageIcon;
                    if (imageVector6 == null) {
                        ImageVectorBuilder builder6 = new ImageVectorBuilder("AutoMirrored.Rounded.LastPage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i7 = VectorDefaults.defaultFillType;
                        nh1 brush6 = new nh1(sk.b);
                        s5 path6 = new s5((byte) 18);
                        path6.u(6.29f, 8.11f);
                        path6.s(10.18f, 12.0f);
                        path6.t(-3.89f, 3.89f);
                        path6.k(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path6.k(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path6.t(4.59f, -4.59f);
                        path6.k(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path6.s(7.7f, 6.7f);
                        path6.k(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path6.k(-0.38f, 0.39f, -0.38f, 1.03f, 0.0f, 1.41f);
                        path6.g();
                        path6.u(17.0f, 6.0f);
                        path6.k(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path6.I(10.0f);
                        path6.k(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path6.y(-1.0f, -0.45f, -1.0f, -1.0f);
                        path6.H(7.0f);
                        path6.k(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path6.g();
                        ImageVectorBuilder.addPath(builder6, (ArrayList) path6.f, brush6);
                        imageVector6 = builder6.build();
                        PageIcons.lastPageIcon = imageVector6;
                    }
                    IconImage.Icon(imageVector6, "Last page", null, 0, composer9, 48, 12);
                } else {
                    composer9.R();
                }
                return us1.a;
            case 15:
                composer = (a70) o1;
                i = (Integer) o2;
                if (composer.O(i & 1, (i & 3) != 2)) {
                    ActionButton.Text("Remove Entry?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return us1.a;
            case 16:
                a70 composer10 = (a70) o1;
                i = (Integer) o2;
                if (composer10.O(i & 1, (i & 3) != 2)) {
                    xa0 imageVector7 = PageIcons.editIcon;
                    if (imageVector7 == null) {
                        ImageVectorBuilder builder7 = new ImageVectorBuilder("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i8 = VectorDefaults.defaultFillType;
                        nh1 brush7 = new nh1(sk.b);
                        s5 path7 = new s5((byte) 18);
                        path7.u(3.0f, 17.46f);
                        path7.I(3.04f);
                        path7.k(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                        path7.p(3.04f);
                        path7.k(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
                        path7.s(17.81f, 9.94f);
                        path7.t(-3.75f, -3.75f);
                        path7.s(3.15f, 17.1f);
                        path7.k(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f);
                        path7.g();
                        path7.u(20.71f, 7.04f);
                        path7.k(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path7.t(-2.34f, -2.34f);
                        path7.k(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path7.t(-1.83f, 1.83f);
                        path7.t(3.75f, 3.75f);
                        path7.t(1.83f, -1.83f);
                        path7.g();
                        ImageVectorBuilder.addPath(builder7, (ArrayList) path7.f, brush7);
                        imageVector7 = builder7.build();
                        PageIcons.editIcon = imageVector7;
                    }
                    // Edit and Delete use padding 18, while the other padded icons here use 16.
                    IconImage.Icon(imageVector7, "Edit", Padding.padding(mq0.a, 18), 0, composer10, 432, 8);
                } else {
                    composer10.R();
                }
                return us1.a;
            case 17:
                a70 composer11 = (a70) o1;
                i = (Integer) o2;
                if (composer11.O(i & 1, (i & 3) != 2)) {
                    IconImage.Icon(ArrowIcons.deleteIcon(), "Delete", Padding.padding(mq0.a, 18), 0, composer11, 432, 8);
                } else {
                    composer11.R();
                }
                return us1.a;
            case 18:
                a70 composer12 = (a70) o1;
                i = (Integer) o2;
                if (composer12.O(i & 1, (i & 3) != 2)) {
                    // The placeholder style is read from LocalSearch.textStyles on every pass
                    // through this branch, not cached.
                    ActionButton.Text("Search title or OTT platform", null, 0, 0, null, null, 0, null, 0, 2, false, 1, 0, ((TextStyleHolder) composer12.j(LocalSearch.textStyles)).placeholder, composer12, 6, 24960, 110590);
                } else {
                    composer12.R();
                }
                return us1.a;
            case 19:
                a70 composer13 = (a70) o1;
                i = (Integer) o2;
                if (composer13.O(i & 1, (i & 3) != 2)) {
                    IconImage.Icon(DeleteIcons.icon(), null, Padding.padding(mq0.a, 16), 0, composer13, 432, 8);
                } else {
                    composer13.R();
                }
                return us1.a;
            case 20:
                composer = (a70) o1;
                i = (Integer) o2;
                if (composer.O(i & 1, (i & 3) != 2)) {
                    ActionButton.Text("Delete Backup Snapshot?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return us1.a;
            case 21:
                a70 composer14 = (a70) o1;
                i = (Integer) o2;
                if (composer14.O(i & 1, (i & 3) != 2)) {
                    // The escape is an en dash in the visible label. Nothing in this case checks
                    // the PIN length.
                    ActionButton.Text("PIN (4\u20136 digits)", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.R();
                }
                return us1.a;
            case 22:
                a70 composer15 = (a70) o1;
                i = (Integer) o2;
                if (composer15.O(i & 1, (i & 3) != 2)) {
                    ActionButton.Text("Confirm PIN", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.R();
                }
                return us1.a;
            case 23:
                composer = (a70) o1;
                i = (Integer) o2;
                if (composer.O(i & 1, (i & 3) != 2)) {
                    ActionButton.Text("Disable App Lock?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return us1.a;
            case 24:
                composer = (a70) o1;
                i = (Integer) o2;
                if (composer.O(i & 1, (i & 3) != 2)) {
                    ActionButton.Text("Watchlist will open directly without asking for a PIN or biometric authentication.", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return us1.a;
            case 25:
                // Cases 25 to 28 delegate to the helpers below. Each helper renders only the text
                // it shows, whatever its name suggests.
                return confirmClearCache(o1, o2);
            case 26:
                return confirmClearAppCache(o1, o2);
            case 27:
                return confirmClearWatchlist(o1, o2);
            case 28:
                return confirmRestoreSnapshot(o1, o2);
            default:
                a70 c = (a70) o1;
                int changed = ((Integer) o2).intValue();
                if (c.O(changed & 1, (changed & 3) != 2)) {
                    // Remember the tracker and its callback across recompositions, then show the dialog.
                    Context context = (Context) c.j(Defaults.LocalContext);
                    // The two L() reads must stay in this order, tracker first and callback
                    // second, to line up with the order of the g0 stores.
                    Object rememberedValue = c.L();
                    Object obj = ComposerDefaults.Empty;
                    if (rememberedValue == obj) {
                        // The tracker gets the application context, not the local one, so the
                        // remembered object does not keep the context it was read from.
                        rememberedValue = new ShowTracker(context.getApplicationContext());
                        c.g0(rememberedValue);
                    }
                    ShowTracker manager = (ShowTracker) rememberedValue;
                    boolean changed2 = c.h(manager);
                    Object rememberedValue2 = c.L();
                    // The callback is rebuilt when changed2 is true or its slot still holds the
                    // Empty marker. Otherwise the stored callback is reused.
                    if (changed2 || rememberedValue2 == obj) {
                        rememberedValue2 = new TrackerCallback(manager, (byte) 0);
                        c.g0(rememberedValue2);
                    }
                    // showDialog receives the remembered callback cast to MessageSink, and observe
                    // runs after it with the same tracker.
                    WatchlistUi.showDialog(manager, (MessageSink) rememberedValue2, c);
                    WatchlistUi.observe(manager, c, 8);
                } else {
                    c.R();
                }
                return us1.a;
        }
    }
    /**
     * Renders the restore snapshot title for case 28. The gate on the Integer bits matches the
     * inline cases.
     */
    private final Object confirmRestoreSnapshot(Object o1, Object o2) {
        a70 c;
        int y;
        c = (a70) o1;
        y = (Integer) o2;
        if (c.O(y & 1, (y & 3) != 2)) {
            ActionButton.Text("Restore Backup Snapshot", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, c, 6, 0, 262142);
        } else {
            c.R();
        }
        return us1.a;
    }
    /**
     * Renders the clear-all title for case 27.
     */
    private final Object confirmClearWatchlist(Object o1, Object o2) {
        a70 c;
        int y;
        c = (a70) o1;
        y = (Integer) o2;
        if (c.O(y & 1, (y & 3) != 2)) {
            ActionButton.Text("Clear All Watchlist Entries?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, c, 6, 0, 262142);
        } else {
            c.R();
        }
        return us1.a;
    }
    /**
     * Renders the app cache title for case 26.
     */
    private final Object confirmClearAppCache(Object o1, Object o2) {
        a70 c;
        int y;
        c = (a70) o1;
        y = (Integer) o2;
        if (c.O(y & 1, (y & 3) != 2)) {
            ActionButton.Text("Clear App Cache?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, c, 6, 0, 262142);
        } else {
            c.R();
        }
        return us1.a;
    }
    /**
     * Renders the cache explanation text for case 25, not a title.
     */
    private final Object confirmClearCache(Object o1, Object o2) {
        a70 c;
        int y;
        c = (a70) o1;
        y = (Integer) o2;
        if (c.O(y & 1, (y & 3) != 2)) {
            ActionButton.Text("This removes temporary cached files without affecting your watchlist entries.", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, c, 6, 0, 262142);
        } else {
            c.R();
        }
        return us1.a;
    }
    /**
     * Any byte is accepted. Values outside 0 to 28, negative ones included, reach the default
     * case.
     */
    public WatchlistDialogLambda(byte id) {
        this.kind = id;
    }
}
