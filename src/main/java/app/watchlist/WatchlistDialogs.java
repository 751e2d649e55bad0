package app.watchlist;

import android.content.res.Configuration;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.watchlist.a70;
import app.watchlist.ac;
import app.watchlist.as;
import app.watchlist.b40;
import app.watchlist.d60;
import app.watchlist.d71;
import app.watchlist.ef1;
import app.watchlist.f11;
import app.watchlist.f81;
import app.watchlist.fc;
import app.watchlist.fe0;
import app.watchlist.fi1;
import app.watchlist.fl;
import app.watchlist.g81;
import app.watchlist.ga;
import app.watchlist.ge0;
import app.watchlist.gp1;
import app.watchlist.gz;
import app.watchlist.h;
import app.watchlist.h61;
import app.watchlist.ha0;
import app.watchlist.hl;
import app.watchlist.ho;
import app.watchlist.i91;
import app.watchlist.ii;
import app.watchlist.io;
import app.watchlist.j20;
import app.watchlist.jc;
import app.watchlist.jo;
import app.watchlist.k81;
import app.watchlist.ks1;
import app.watchlist.l81;
import app.watchlist.ln;
import app.watchlist.ls1;
import app.watchlist.mq0;
import app.watchlist.my1;
import app.watchlist.nf;
import app.watchlist.nh1;
import app.watchlist.nr;
import app.watchlist.o51;
import app.watchlist.o81;
import app.watchlist.o91;
import app.watchlist.p5;
import app.watchlist.po1;
import app.watchlist.pq0;
import app.watchlist.pt;
import app.watchlist.qc0;
import app.watchlist.qd0;
import app.watchlist.qm;
import app.watchlist.r3;
import app.watchlist.r5;
import app.watchlist.s5;
import app.watchlist.s50;
import app.watchlist.sh0;
import app.watchlist.sk;
import app.watchlist.sn;
import app.watchlist.sp0;
import app.watchlist.ta0;
import app.watchlist.tf;
import app.watchlist.ti1;
import app.watchlist.tt;
import app.watchlist.u4;
import app.watchlist.ud0;
import app.watchlist.us0;
import app.watchlist.vo;
import app.watchlist.vp;
import app.watchlist.wa0;
import app.watchlist.xa0;
import app.watchlist.xe;
import app.watchlist.xh1;
import app.watchlist.xk;
import app.watchlist.xr;
import app.watchlist.ye;
import app.watchlist.ye1;
import app.watchlist.yj1;
import app.watchlist.yk;
import app.watchlist.yr;
import app.watchlist.yr1;
import app.watchlist.za;
import app.watchlist.zp0;

/**
 * Holds the watchlist add/edit form, the subtitle chip box, and the platform list that both of
 * them filter.
 */
public abstract class WatchlistDialogs {
    public static final List PLATFORMS;
    public static final List PLATFORM_GROUPS;

    static {
        // Eighteen platforms in display order: eleven "Pan-India" and seven "Regional". Each
        // region must be spelled exactly as in PLATFORM_GROUPS, because the group filter compares
        // regions with case-sensitive equals.
        OttPlatform[] platforms = new OttPlatform[18];
        platforms[0] = new OttPlatform("JioHotstar", "Pan-India");
        platforms[1] = new OttPlatform("Netflix", "Pan-India");
        platforms[2] = new OttPlatform("Prime Video", "Pan-India");
        platforms[3] = new OttPlatform("SonyLIV", "Pan-India");
        platforms[4] = new OttPlatform("ZEE5", "Pan-India");
        platforms[5] = new OttPlatform("JioCinema", "Pan-India");
        platforms[6] = new OttPlatform("MX Player", "Pan-India");
        platforms[7] = new OttPlatform("Sun NXT", "Regional");
        platforms[8] = new OttPlatform("Aha", "Regional");
        platforms[9] = new OttPlatform("Hoichoi", "Regional");
        platforms[10] = new OttPlatform("ManoramaMAX", "Regional");
        platforms[11] = new OttPlatform("Chaupal", "Regional");
        platforms[12] = new OttPlatform("ETV Win", "Regional");
        platforms[13] = new OttPlatform("Stage", "Regional");
        platforms[14] = new OttPlatform("Lionsgate Play", "Pan-India");
        platforms[15] = new OttPlatform("Apple TV+", "Pan-India");
        platforms[16] = new OttPlatform("YouTube", "Pan-India");
        platforms[17] = new OttPlatform("Theater", "Pan-India");
        PLATFORMS = p5.F(platforms);
        // "All OTTs" is not the region of any platform. It is the value that turns off group
        // filtering, and it is the form's default group.
        PLATFORM_GROUPS = p5.F(new String[]{"All OTTs", "Pan-India", "Regional"});
    }

    /**
     * Add or edit form. A null show starts a new movie entry dated today. A non-null show seeds
     * every field from it and switches the heading, description and header icon to edit mode.
     */
    public static final void WatchlistEntryContent(final TrackedShow show, final s50 onTextChange, final d60 onSave, a70 composer, int i) {
        composer.X(1404957404);
        // Each argument adds one of two bit values, and the larger one is added when composer
        // reports that argument as changed.
        int changed = i | (composer.f(show) ? 4 : 2) | (composer.h(onTextChange) ? 32 : 16) | (composer.h(onSave) ? 256 : 128);
        // With i = 0 and no argument changed, changed = 2 | 16 | 128 = 146, so the masked
        // comparison is false.
        if (composer.O(changed & 1, (changed & 0x93) != 146)) {
            xk colors = (xk) composer.j(yk.a);
            MediaPalette palette = (MediaPalette) composer.j(ac.b);
            b40 focusManager = (b40) composer.j(jo.i);
            // This is 4 only when show was reported changed. Every field seeded from show is then
            // rebuilt, which discards edits made for the previous show.
            int showChanged = changed & 0xe;
            Object kindValue = composer.L();
            // Each slot read below is rebuilt when it holds this marker or when its input changed;
            // otherwise the stored value is reused.
            h61 empty = sn.a;
            if (showChanged == 4 || kindValue == empty) {
                kindValue = i91.w(show != null ? show.kind : MediaKind.MOVIE);
                composer.g0(kindValue);
            }
            us0 kindState = (us0) kindValue;
            Object titleValue = composer.L();
            if (showChanged == 4 || titleValue == empty) {
                String title = show != null ? show.title : null;
                titleValue = i91.w(title == null ? "" : title);
                composer.g0(titleValue);
            }
            us0 titleState = (us0) titleValue;
            Object platformValue = composer.L();
            if (showChanged == 4 || platformValue == empty) {
                String platform = show != null ? show.platform : null;
                platformValue = i91.w(platform != null ? platform : "");
                composer.g0(platformValue);
            }
            us0 platformState = (us0) platformValue;
            Object groupValue = composer.L();
            // The group choice and picker visibility are not reset when show changes, so they
            // carry over between entries.
            if (groupValue == empty) {
                groupValue = i91.w("All OTTs");
                composer.g0(groupValue);
            }
            us0 groupState = (us0) groupValue;
            Object dateValue = composer.L();
            if (showChanged == 4 || dateValue == empty) {
                // The default date uses DateValidator.ZONE and FORMATTER. The picker parses this
                // text back with the same FORMATTER, so both must keep one pattern.
                dateValue = i91.w(show != null ? show.watchDate : LocalDate.now(DateValidator.ZONE).format(DateValidator.FORMATTER));
                composer.g0(dateValue);
            }
            us0 dateState = (us0) dateValue;
            Object seasonValue = composer.L();
            if (showChanged == 4 || seasonValue == empty) {
                // Season and pending episodes are held as text for editing, and both default to
                // "1" for a new entry.
                seasonValue = i91.w(String.valueOf(show != null ? show.season : 1));
                composer.g0(seasonValue);
            }
            us0 seasonState = (us0) seasonValue;
            Object episodesValue = composer.L();
            if (showChanged == 4 || episodesValue == empty) {
                episodesValue = i91.w(String.valueOf(show != null ? show.pendingEpisodes : 1));
                composer.g0(episodesValue);
            }
            us0 episodesState = (us0) episodesValue;
            Object completedValue = composer.L();
            if (showChanged == 4 || completedValue == empty) {
                completedValue = i91.w(show != null ? show.completed : false);
                composer.g0(completedValue);
            }
            us0 completedState = (us0) completedValue;
            Object errorValue = composer.L();
            // A change of show clears any validation error currently shown.
            if (showChanged == 4 || errorValue == empty) {
                errorValue = i91.w(null);
                composer.g0(errorValue);
            }
            us0 errorState = (us0) errorValue;
            Object datePickerValue = composer.L();
            if (datePickerValue == empty) {
                datePickerValue = i91.w(Boolean.FALSE);
                composer.g0(datePickerValue);
            }
            us0 datePickerState = (us0) datePickerValue;
            boolean isEdit = show != null;
            boolean isSeries = ((MediaKind) kindState.getValue()).isSeries();
            boolean dateChanged = composer.f((String) dateState.getValue());
            Object dateLabelValue = composer.L();
            // The label is derived from the date text and is recomputed only when that text
            // changes.
            if (dateChanged || dateLabelValue == empty) {
                dateLabelValue = DateValidator.displayLabel((String) dateState.getValue());
                composer.g0(dateLabelValue);
            }
            String dateLabel = (String) dateLabelValue;
            String selectedGroup = (String) groupState.getValue();
            String typedPlatform = (String) platformState.getValue();
            boolean filterChanged = composer.f(selectedGroup) | composer.f(typedPlatform);
            Object filteredValue = composer.L();
            // The list is rebuilt when either the group or the typed platform text changes. It is
            // empty only if the selected group matches no platform region.
            if (filterChanged || filteredValue == empty) {
                // Narrow to the selected group, then to the typed text unless it already names a platform exactly
                String query = ti1.E((String) platformState.getValue()).toString().toLowerCase(Locale.US);
                boolean allGroups = ge0.a((String) groupState.getValue(), "All OTTs");
                List candidates = PLATFORMS;
                if (!allGroups) {
                    ArrayList inGroup = new ArrayList<>();
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // For "Regional" this keeps seven platforms; for "Pan-India" it keeps
                        // eleven.
                        if (((OttPlatform) next).region.equals((String) groupState.getValue())) {
                            inGroup.add(next);
                        }
                    }
                    candidates = inGroup;
                }
                // An exact case-insensitive name match keeps the whole group list, so choosing
                // "Aha" under "Regional" still shows all seven.
                boolean exactMatch = false;
                if (!candidates.isEmpty()) {
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        if (((OttPlatform) iterator.next()).name
                                .equalsIgnoreCase(ti1.E((String) platformState.getValue()).toString())) {
                            exactMatch = true;
                            break;
                        }
                    }
                }
                // An empty query also leaves the whole group list in place.
                if (query.length() != 0 && !exactMatch) {
                    ArrayList matches = new ArrayList<>();
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (ti1.t(((OttPlatform) next).name.toLowerCase(Locale.US), query, false)) {
                            matches.add(next);
                        }
                    }
                    // When no name passes, the unnarrowed group list is shown instead of an empty
                    // one.
                    if (!matches.isEmpty()) {
                        candidates = matches;
                    }
                }
                filteredValue = candidates;
                composer.g0(filteredValue);
            }
            List filteredPlatforms = (List) filteredValue;
            j20 fillModifier = ef1.c;
            long background = colors.n;
            long surface = colors.p;
            ha0 shape = sp0.w;
            pq0 rootModifier = sp0.e(fillModifier, background, shape);
            zp0 rootPolicy = tf.c(r3.g, false);
            int rootKey = Long.hashCode(composer.T);
            f11 rootLocals = composer.l();
            pq0 rootMaterialized = yr1.D(composer, rootModifier);
            io nodeFactory = ln.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ga setPolicy = ln.f;
            o81.n(rootPolicy, setPolicy, composer);
            ga setLocals = ln.e;
            o81.n(rootLocals, setLocals, composer);
            Integer rootKeyValue = rootKey;
            ga setKey = ln.g;
            o81.n(rootKeyValue, setKey, composer);
            u4 setKeyHash = ln.h;
            o81.m(composer, setKeyHash);
            ga setModifier = ln.d;
            o81.n(rootMaterialized, setModifier, composer);
            mq0 baseModifier = mq0.a;
            pq0 columnModifier = p5.K(fe0.N(ef1.m(baseModifier, 720.0F, 1).d(fillModifier), fe0.J(composer), true), 16.0F, 14.0F);
            jc columnArrangement = new jc(16.0F, new fc((byte) 0));
            xe startAlignment = r3.r;
            hl columnPolicy = fl.a(columnArrangement, startAlignment, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            f11 columnLocals = composer.l();
            pq0 columnMaterialized = yr1.D(composer, columnModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o81.n(columnPolicy, setPolicy, composer);
            o81.n(columnLocals, setLocals, composer);
            za.n(columnKey, composer, setKey, composer, setKeyHash);
            o81.n(columnMaterialized, setModifier, composer);
            j20 fillWidth = ef1.a;
            ye centerVertically = r3.o_3;
            l81 headerPolicy = k81.a(new jc(12.0F, new fc((byte) 0)), centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            f11 headerLocals = composer.l();
            pq0 headerMaterialized = yr1.D(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o81.n(headerPolicy, setPolicy, composer);
            o81.n(headerLocals, setLocals, composer);
            za.n(headerKey, composer, setKey, composer, setKeyHash);
            o81.n(headerMaterialized, setModifier, composer);
            pq0 iconBoxModifier = sp0.e(fe0.n(ef1.h(baseModifier, 48.0F), g81.a(16.0F)), colors.c, shape);
            zp0 iconBoxPolicy = tf.c(r3.j, false);
            int iconBoxKey = Long.hashCode(composer.T);
            f11 iconBoxLocals = composer.l();
            pq0 iconBoxMaterialized = yr1.D(composer, iconBoxModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o81.n(iconBoxPolicy, setPolicy, composer);
            o81.n(iconBoxLocals, setLocals, composer);
            za.n(iconBoxKey, composer, setKey, composer, setKeyHash);
            o81.n(iconBoxMaterialized, setModifier, composer);
            xa0 headerIcon;
            if (isEdit) {
                headerIcon = ho.a;
                // The vector is built on first use and kept in ho.a, so later passes reuse it.
                if (headerIcon == null) {
                    wa0 builder = new wa0("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    nh1 fill = new nh1(sk.b);
                    s5 path = new s5((byte) 18);
                    path.u(3.0F, 17.25F);
                    path.H(21.0F);
                    path.p(3.75F);
                    path.s(17.81F, 9.94F);
                    path.t(-3.75F, -3.75F);
                    path.s(3.0F, 17.25F);
                    path.g();
                    path.u(20.71F, 7.04F);
                    path.k(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.t(-2.34F, -2.34F);
                    path.k(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.t(-1.83F, 1.83F);
                    path.t(3.75F, 3.75F);
                    path.t(1.83F, -1.83F);
                    path.g();
                    wa0.a(builder, (ArrayList) path.f, fill);
                    headerIcon = builder.b();
                    ho.a = headerIcon;
                }
            } else {
                headerIcon = my1.C;
                // Same one-time build, with the result stored in my1.C.
                if (headerIcon == null) {
                    wa0 builder = new wa0("Filled.AddCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    nh1 fill = new nh1(sk.b);
                    s5 path = new s5((byte) 18);
                    path.u(13.0F, 7.0F);
                    path.p(-2.0F);
                    path.I(4.0F);
                    path.s(7.0F, 11.0F);
                    path.I(2.0F);
                    path.p(4.0F);
                    path.I(4.0F);
                    path.p(2.0F);
                    path.I(-4.0F);
                    path.p(4.0F);
                    path.I(-2.0F);
                    path.p(-4.0F);
                    path.s(13.0F, 7.0F);
                    path.g();
                    path.u(12.0F, 2.0F);
                    path.j(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.y(4.48F, 10.0F, 10.0F, 10.0F);
                    path.y(10.0F, -4.48F, 10.0F, -10.0F);
                    path.x(17.52F, 2.0F, 12.0F, 2.0F);
                    path.g();
                    path.u(12.0F, 20.0F);
                    path.k(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                    path.y(3.59F, -8.0F, 8.0F, -8.0F);
                    path.y(8.0F, 3.59F, 8.0F, 8.0F);
                    path.y(-3.59F, 8.0F, -8.0F, 8.0F);
                    path.g();
                    wa0.a(builder, (ArrayList) path.f, fill);
                    headerIcon = my1.C = builder.b();
                }
            }
            long iconTint = colors.a;
            ta0.a(headerIcon, null, ef1.h(baseModifier, 26.0F), iconTint, composer, 432, 0);
            // Closes the icon box. Nodes opened above are closed innermost first: text column,
            // header row, content column, then root. Each added node needs its own matching close.
            composer.p(true);
            sh0 weight = new sh0(1.0F, true);
            hl textColumnPolicy = fl.a(new jc(3.0F, new fc((byte) 0)), startAlignment, composer, 6);
            int textColumnKey = Long.hashCode(composer.T);
            f11 textColumnLocals = composer.l();
            pq0 textColumnMaterialized = yr1.D(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o81.n(textColumnPolicy, setPolicy, composer);
            o81.n(textColumnLocals, setLocals, composer);
            za.n(textColumnKey, composer, setKey, composer, setKeyHash);
            o81.n(textColumnMaterialized, setModifier, composer);
            String heading = isEdit ? "Edit Watchlist Entry" : "Add to Watchlist";
            gz typography = ls1.a;
            gp1 headingStyle = ((ks1) composer.j(typography)).g;
            po1.b(heading, null, colors.o_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
            String description = isEdit ? "Update title, Indian OTT platform, season, pending episodes & watch date"
                    : "Log a Movie, Web Series, or Limited Series with OTT platform & watch date";
            gp1 descriptionStyle = ((ks1) composer.j(typography)).l;
            long lineHeight = o91.j(17);
            po1.b(description, null, colors.s, 0L, null, null, 0L, null, lineHeight, 0, false, 3, 0, descriptionStyle, composer, 0, 24624, 112634);
            composer.p(true);
            // Only the edit form shows the control wired to onTextChange. Both branches pair
            // composer.W with composer.p(false) under distinct keys, and that pairing should stay
            // when either branch changes.
            if (isEdit) {
                composer.W(-1226302734);
                // changed >> 3 & 0xe moves onTextChange's bits into the first position. A changed
                // value gives 32 >> 3 = 4; an unchanged one gives 16 >> 3 = 2.
                my1.i(onTextChange, null, false, g81.a(12.0F), null, null, null, my1.a, composer, changed >> 3 & 0xe | 0x30000000, 502);
                composer.p(false);
            } else {
                composer.W(-1226037498);
                composer.p(false);
            }
            composer.p(true);
            // Ordinal 0 takes the movie palette, 1 the series palette and 2 the limited palette.
            // Any other ordinal calls fc.l() and returns before the cards are emitted, so a new
            // MediaKind constant needs a branch in all four lookups.
            int kindIndex = ((MediaKind) kindState.getValue()).ordinal();
            long kindContainer;
            if (kindIndex != 0) {
                if (kindIndex != 1) {
                    if (kindIndex != 2) {
                        fc.l();
                        return;
                    }
                    kindContainer = palette.limitedContainer;
                } else {
                    kindContainer = palette.seriesContainer;
                }
            } else {
                kindContainer = palette.movieContainer;
            }
            int borderIndex = ((MediaKind) kindState.getValue()).ordinal();
            long kindBorder;
            if (borderIndex != 0) {
                if (borderIndex != 1) {
                    if (borderIndex != 2) {
                        fc.l();
                        return;
                    }
                    kindBorder = palette.limitedBorder;
                } else {
                    kindBorder = palette.seriesBorder;
                }
            } else {
                kindBorder = palette.movieBorder;
            }
            int accentIndex = ((MediaKind) kindState.getValue()).ordinal();
            long kindAccent;
            if (accentIndex != 0) {
                if (accentIndex != 1) {
                    if (accentIndex != 2) {
                        fc.l();
                        return;
                    }
                    kindAccent = palette.limitedAccent;
                } else {
                    kindAccent = palette.seriesAccent;
                }
            } else {
                kindAccent = palette.movieAccent;
            }
            int iconIndex = ((MediaKind) kindState.getValue()).ordinal();
            xa0 kindIcon;
            if (iconIndex != 0) {
                if (iconIndex != 1) {
                    if (iconIndex != 2) {
                        fc.l();
                        return;
                    }
                    kindIcon = sp0.s();
                } else {
                    kindIcon = o81.i();
                }
            } else {
                kindIcon = ho.K();
            }
            // Only the completion state decides between the active and inactive toggle colours.
            long toggleContainer = ((Boolean) completedState.getValue()).booleanValue() ? palette.activeContainer : palette.inactiveContainer;
            long toggleBorder = ((Boolean) completedState.getValue()).booleanValue() ? palette.activeBorder : palette.inactiveBorder;
            long toggleAccent = ((Boolean) completedState.getValue()).booleanValue() ? palette.activeAccent : palette.inactiveAccent;
            xh1 placementSpec = my1.M(0.0F, 400.0F, new ud0(4294967297L), 1);
            yj1.a(fe0.o(fillWidth).d(new ye1(placementSpec)), g81.a(20.0F), colors.p, 0L, 0.0F, tt.d(1.5F, sk.b(0.7F, kindBorder)),
                    p5.P(446033573,
                    new EntryTypeCardContent(kindContainer, toggleContainer, toggleBorder, kindIcon, kindAccent, colors, titleState, kindState,
                            dateLabel, isSeries, platformState, seasonState, completedState, episodesState, toggleAccent), composer), composer,
                    12582912, 56);
            f81 titleCardShape = g81.a(28.0F);
            ii titleCardBorder = tt.u(surface, composer);
            gz indicationLocal = ac.a;
            fe0.d(fillWidth, titleCardShape, titleCardBorder, null, (nf) composer.j(indicationLocal),
                    p5.P(1102231598, new TitleCardContent(colors, titleState, errorState, isSeries, kindState, kindIcon, seasonState, episodesState, completedState), composer), composer, 196614);
            fe0.d(fillWidth, g81.a(28.0F), tt.u(surface, composer), null, (nf) composer.j(indicationLocal),
                    p5.P(1246161879, new PlatformCardContent(focusManager, platformState, errorState, colors, groupState, filteredPlatforms), composer), composer, 196614);
            f81 dateCardShape = g81.a(28.0F);
            ii dateCardBorder = tt.u(surface, composer);
            nf indication = (nf) composer.j(indicationLocal);
            WatchDateCardContent dateCard = new WatchDateCardContent(colors, focusManager, show, titleState, kindState, platformState, dateState, completedState,
                    seasonState, episodesState, errorState, onSave, isEdit, datePickerState, dateLabel, isSeries);
            fi1 watchDate = dateState;
            fe0.d(fillWidth, dateCardShape, dateCardBorder, null, indication, p5.P(1111579190, dateCard, composer), composer, 196614);
            composer.p(true);
            composer.p(true);
            // The picker is composed only while datePickerState holds true.
            if ((Boolean) datePickerState.getValue()) {
                composer.W(664773351);
                boolean watchDateChanged = composer.f((String) watchDate.getValue());
                Object millisValue = composer.L();
                // The start millis are recomputed only when the stored date text changes.
                if (watchDateChanged || millisValue == empty) {
                    String dateText = (String) watchDate.getValue();
                    Object parsed;
                    try {
                        // The stored day at midnight UTC becomes the picker's initial selection. A
                        // parse failure is caught and kept as a d71 instead of propagating.
                        parsed = LocalDate.parse(ti1.E(dateText).toString(), DateValidator.FORMATTER).atStartOfDay(ZoneId.of("UTC"))
                                .toInstant().toEpochMilli();
                    } catch (Throwable error) {
                        parsed = new d71(error);
                    }
                    Long parsedMillis = (Long) (!(parsed instanceof d71) ? parsed : null);
                    // An unparsable date opens the picker on the current time
                    millisValue = parsedMillis != null ? parsedMillis.longValue() : System.currentTimeMillis();
                    composer.g0(millisValue);
                }
                Long selectedMillis = ((Number) millisValue).longValue();
                qd0 yearRange = yr.b;
                xr displayMode = yr.c;
                composer.W(2088426481);
                Locale locale = ((Configuration) composer.j(r5.a)).getLocales().get(0);
                composer.p(false);
                Object[] inputs = new Object[0];
                qc0 saver = vo.I(new qm((byte) 5), new h(displayMode, locale, (byte) 11));
                boolean pickerChanged = composer.f(selectedMillis) | composer.f(selectedMillis) | composer.h(yearRange) | composer.d(0) | composer.f(displayMode) | composer.h(locale);
                Object pickerInit = composer.L();
                if (pickerChanged || pickerInit == empty) {
                    nr initializer = new nr(selectedMillis, selectedMillis, yearRange, displayMode, locale, (byte) 1);
                    composer.g0(initializer);
                    pickerInit = initializer;
                }
                pt pickerState = (pt) vp.y(inputs, saver, (s50) pickerInit, composer, 0);
                pickerState.d.setValue(displayMode);
                Object dismissValue = composer.L();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(datePickerState, (byte) 4);
                    composer.g0(dismissValue);
                }
                as.a((s50) dismissValue, p5.P(384404303, new ComposableBlock(pickerState, watchDate, datePickerState, (byte) 3), composer), null,
                        p5.P(-938774643, new StateButtonContent(datePickerState, (byte) 3), composer), null, null, null,
                        p5.P(1205722264, new DatePickerContent(pickerState, (byte) 0), composer), composer, 100666422);
                composer.p(false);
            } else {
                composer.W(665756454);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        // Registers a block holding the same arguments and i, so this function can be run again
        // with them.
        o51 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableBlock(show, onTextChange, onSave, i, (byte) 4);
        }
    }

    /**
     * Framed chip box for a subtitle and a platform choice. z defaults to true when bit 0x40 of i2
     * is set.
     */
    public static final void SubtitleText(final String subtitle, final String selectedPlatform, final d60 onCalendarDateSelected, final s50 expandedPlatformGroup, final s50 onPlatformGroupChange, pq0 modifier, boolean z, a70 composer, final int i, final int i2) {
        composer.X(962569462);
        // subtitle contributes no bits of its own; it carries only what the caller put in i.
        int changed = i | (composer.f(selectedPlatform) ? 32 : 16) | (composer.h(onCalendarDateSelected) ? 256 : 128) | (composer.h(expandedPlatformGroup) ? 2048 : 1024) | (composer.h(onPlatformGroupChange) ? 16384 : 8192)
                | (composer.f(modifier) ? 131072 : 65536);
        int defaultFlag = i2 & 0x40;
        int dirty;
        if (defaultFlag != 0) {
            // Bit 0x40 marks z as defaulted. Its bit pair is then fixed at 0x180000 instead of
            // asking composer about z.
            dirty = changed | 0x180000;
        } else {
            dirty = changed | (composer.g(z) ? 1048576 : 524288);
        }
        // 2+16+128+1024+8192+65536+524288 = 599186 is the pattern of every argument reporting
        // unchanged. Matching it with bit 0 clear makes the test false.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (defaultFlag != 0) {
                z = true;
            }
            xk colors = (xk) composer.j(yk.a);
            // dirty >> 15 & 0xe forwards modifier's bits: a changed modifier adds 131072, which
            // becomes 4.
            yj1.a(modifier, g81.a(16.0F), sk.b(0.45F, colors.r), 0L, 0.0F, tt.d(1.0F, colors.B),
                    p5.P(-2130923781, new ChipsWrapBox(colors, subtitle, expandedPlatformGroup, z, selectedPlatform, onCalendarDateSelected, onPlatformGroupChange), composer), composer, dirty >> 15 & 0xe | 0xc00000, 56);
        } else {
            composer.R();
        }
        o51 scope = composer.r();
        if (scope != null) {
            // The same arguments, including the original i and i2, are kept so the function can be
            // run again.
            scope.d = new Files(subtitle, selectedPlatform, onCalendarDateSelected, expandedPlatformGroup, onPlatformGroupChange, modifier, z, i, i2);
        }
    }
}
