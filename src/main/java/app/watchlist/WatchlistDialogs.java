/*
 * Builds a watchlist entry form and a framed chip box by driving a composer directly, opening and
 * closing groups, remembered slots and layout nodes in a fixed order. A static catalog of OTT
 * platforms, each tagged Pan-India or Regional, plus three group labels, feeds the form's platform
 * filter. WatchlistEntryContent seeds one remembered state per field from the given show, or from
 * defaults when show is null. It derives a date label and a filtered platform list, emits a
 * header, an entry-type surface and three cards, and opens a date picker while its flag state is
 * true. SubtitleText puts chip content on a tinted, bordered surface.
 */
package app.watchlist;

import android.content.res.Configuration;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


/**
 * Holds only static members. The static block below fills both lists once, when the class is
 * loaded.
 */
public abstract class WatchlistDialogs {
    /**
     * Eighteen OttPlatform entries in display order. A platform is found by group filtering only
     * when its region string equals one of the group labels other than "All OTTs".
     */
    public static final List PLATFORMS;
    /**
     * "All OTTs" is compared literally in WatchlistEntryContent to skip region filtering, and it
     * is also the default value of the remembered group state.
     */
    public static final List PLATFORM_GROUPS;

    static {
        // The array length must match the entries assigned below. An unassigned slot would stay
        // null, and the filter would fail when it reads region or name from it.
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
        // "Theater" is listed as a platform in the Pan-India group, so it goes through the same
        // filtering as the streaming services.
        platforms[17] = new OttPlatform("Theater", "Pan-India");
        // Filtering keeps this order, because each filter step copies the matching entries in
        // iteration order.
        PLATFORMS = CollectionsKt.listOf(platforms);
        PLATFORM_GROUPS = CollectionsKt.listOf(new String[]{"All OTTs", "Pan-India", "Regional"});
    }

    /**
     * show null means a new entry, and non-null means editing that show. onCancel is wired only in
     * edit mode, and onSave goes only to the watch-date card. flags carries the caller's change
     * bits and is ORed with the bits computed here.
     */
    public static final void WatchlistEntryContent(final TrackedShow show, final Function0 onCancel, final Function1 onSave, UiComposer composer, int flags) {
        composer.startRestartGroup(1404957404);
        // Each parameter owns a bit pair, with the higher bit meaning changed: show uses 2/4,
        // onCancel 16/32 and onSave 128/256. For example, with flags = 0 and only show changed,
        // changed = 4 | 16 | 128 = 148, and 148 & 0x93 = 144, which is not 146, so the body
        // composes.
        int changed = flags | (composer.changed(show) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16) | (composer.changedInstance(onSave) ? 256 : 128);
        // With flags = 0 and no argument changed, changed = 2 | 16 | 128 = 146, so the masked
        // comparison is false.
        if (composer.shouldCompose(changed & 1, (changed & 0x93) != 146)) {
            // The colors, the media palette and the focus manager are read from composition locals
            // on every composing pass rather than kept in remembered slots.
            ThemeColors colors = (ThemeColors) composer.consume(ColorSchemeLocal.LOCAL);
            MediaPalette palette = (MediaPalette) composer.consume(CardLocals.MEDIA_PALETTE);
            FocusManager focusManager = (FocusManager) composer.consume(FocusManagerLocal.LOCAL);
            // showChanged is 4 only when show's pair reads changed, including any bits the caller
            // put in flags. In that case every show-derived state below is rebuilt, even when its
            // slot already holds a value.
            int showChanged = changed & 0xe;
            // Remembered slots are read in a fixed order, and each rememberedValue pairs with the
            // updateRememberedValue that follows it. Adding, removing or reordering a slot would
            // shift every later read onto the wrong value.
            Object kindValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (showChanged == 4 || kindValue == empty) {
                // A new entry starts as MOVIE.
                kindValue = States.stateOf(show != null ? show.kind : MediaKind.MOVIE);
                composer.updateRememberedValue(kindValue);
            }
            MutableState kindState = (MutableState) kindValue;
            Object titleValue = composer.rememberedValue();
            if (showChanged == 4 || titleValue == empty) {
                String title = show != null ? show.title : null;
                // A null title becomes an empty string, so the text field state never holds null.
                titleValue = States.stateOf(title == null ? "" : title);
                composer.updateRememberedValue(titleValue);
            }
            MutableState titleState = (MutableState) titleValue;
            Object platformValue = composer.rememberedValue();
            if (showChanged == 4 || platformValue == empty) {
                String platform = show != null ? show.ottPlatform : null;
                platformValue = States.stateOf(platform != null ? platform : "");
                composer.updateRememberedValue(platformValue);
            }
            MutableState platformState = (MutableState) platformValue;
            Object groupValue = composer.rememberedValue();
            // There is no showChanged check here, so the selected group is kept when a different
            // show is passed in.
            if (groupValue == empty) {
                groupValue = States.stateOf("All OTTs");
                composer.updateRememberedValue(groupValue);
            }
            MutableState groupState = (MutableState) groupValue;
            Object dateValue = composer.rememberedValue();
            if (showChanged == 4 || dateValue == empty) {
                // A new entry starts on today's date in DateValidator.ZONE. The text is formatted
                // with DateValidator.FORMATTER, the same formatter used to parse it back when the
                // picker opens.
                dateValue = States.stateOf(show != null ? show.watchDate : LocalDate.now(DateValidator.ZONE).format(DateValidator.FORMATTER));
                composer.updateRememberedValue(dateValue);
            }
            MutableState dateState = (MutableState) dateValue;
            Object seasonValue = composer.rememberedValue();
            if (showChanged == 4 || seasonValue == empty) {
                // Season and pending episodes are held as text so they can be typed. A show's
                // numbers go through String.valueOf, and a new entry starts both at "1".
                seasonValue = States.stateOf(String.valueOf(show != null ? show.season : 1));
                composer.updateRememberedValue(seasonValue);
            }
            MutableState seasonState = (MutableState) seasonValue;
            Object episodesValue = composer.rememberedValue();
            if (showChanged == 4 || episodesValue == empty) {
                episodesValue = States.stateOf(String.valueOf(show != null ? show.pendingEpisodes : 1));
                composer.updateRememberedValue(episodesValue);
            }
            MutableState episodesState = (MutableState) episodesValue;
            Object completedValue = composer.rememberedValue();
            if (showChanged == 4 || completedValue == empty) {
                completedValue = States.stateOf(show != null ? show.completed : false);
                composer.updateRememberedValue(completedValue);
            }
            MutableState completedState = (MutableState) completedValue;
            Object errorValue = composer.rememberedValue();
            if (showChanged == 4 || errorValue == empty) {
                // A show change clears any validation message left from the previous entry.
                errorValue = States.stateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            Object datePickerValue = composer.rememberedValue();
            // The picker visibility flag has no showChanged check, so an open picker stays open
            // across a show change.
            if (datePickerValue == empty) {
                datePickerValue = States.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(datePickerValue);
            }
            MutableState datePickerState = (MutableState) datePickerValue;
            boolean isEdit = show != null;
            // isSeries follows the currently selected kind, not the kind of the original show, so
            // switching kind in the form changes which fields depend on it.
            boolean isSeries = ((MediaKind) kindState.getValue()).hasEpisodes();
            // composer.changed compares the date text with the text seen on the previous pass. The
            // label is recomputed only when the text differs, and otherwise the cached label is
            // reused.
            boolean dateChanged = composer.changed((String) dateState.getValue());
            Object dateLabelValue = composer.rememberedValue();
            if (dateChanged || dateLabelValue == empty) {
                dateLabelValue = DateValidator.displayLabel((String) dateState.getValue());
                composer.updateRememberedValue(dateLabelValue);
            }
            String dateLabel = (String) dateLabelValue;
            String selectedGroup = (String) groupState.getValue();
            String typedPlatform = (String) platformState.getValue();
            // The bitwise | evaluates both changed calls on every pass, so the composer sees the
            // same sequence of checks whether or not the first one reports a change.
            boolean filterChanged = composer.changed(selectedGroup) | composer.changed(typedPlatform);
            Object filteredValue = composer.rememberedValue();
            if (filterChanged || filteredValue == empty) {
                // Narrow to the selected group, then to the typed text unless it already names a platform exactly
                String query = StringsKt.trim((String) platformState.getValue()).toString().toLowerCase(Locale.US);
                // Any other group keeps only the platforms whose region equals it exactly, case
                // included. A group that matches no region leaves an empty candidate list.
                boolean allGroups = Intrinsics.areEqual((String) groupState.getValue(), "All OTTs");
                List candidates = PLATFORMS;
                if (!allGroups) {
                    ArrayList inGroup = new ArrayList<>();
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((OttPlatform) next).region.equals((String) groupState.getValue())) {
                            inGroup.add(next);
                        }
                    }
                    candidates = inGroup;
                }
                // The full names are compared case-insensitively with the trimmed text. For
                // example, typing " netflix " matches "Netflix", so the list stays at the whole
                // group instead of narrowing to one entry.
                boolean exactMatch = false;
                if (!candidates.isEmpty()) {
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        if (((OttPlatform) iterator.next()).name
                                .equalsIgnoreCase(StringsKt.trim((String) platformState.getValue()).toString())) {
                            exactMatch = true;
                            break;
                        }
                    }
                }
                // The substring filter runs only for non-empty text that is not an exact name. If
                // no name contains the query, the group list is kept rather than emptied. For
                // example, "prime" under "All OTTs" leaves only Prime Video, while "xyz" keeps all
                // 18 entries.
                if (query.length() != 0 && !exactMatch) {
                    ArrayList matches = new ArrayList<>();
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Both sides are already lower-cased, so ignoreCase is false here.
                        if (kotlin.text.StringsKt.contains(((OttPlatform) next).name.toLowerCase(Locale.US), query, false)) {
                            matches.add(next);
                        }
                    }
                    if (!matches.isEmpty()) {
                        candidates = matches;
                    }
                }
                // The cached list is either PLATFORMS itself, the region-filtered copy or the
                // substring matches. It changes only when the group or the typed text changes.
                filteredValue = candidates;
                composer.updateRememberedValue(filteredValue);
            }
            List filteredPlatforms = (List) filteredValue;
            DimensionElement fillModifier = Sizing.FILL_MAX_SIZE;
            long background = colors.background;
            long surface = colors.surface;
            OutlineShape shape = Backgrounds.RECTANGLE;
            // The root box fills its space with the theme background behind a rectangle shape, and
            // it aligns its single child top-center.
            LayoutModifier rootModifier = Backgrounds.background(fillModifier, background, shape);
            BoxMeasure rootPolicy = BoxLayout.measurePolicy(Alignments.TOP_CENTER, false);
            // compoundKeyHash is folded into an int with Long.hashCode, stored on the node through
            // SET_KEY_HASH and then applied through APPLY_KEY_HASH.
            int rootKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentLocals();
            LayoutModifier rootMaterialized = ComposeCommon.materialize(composer, rootModifier);
            NodeConstructor nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // Every layout node here follows the same steps. Start a reusable node, create it
            // while inserting or reuse the existing one otherwise, then set the measure policy,
            // locals, key hash and modifier. A matching endNode(true) closes it further down.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(rootPolicy, setPolicy, composer);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdates.set(rootLocals, setLocals, composer);
            Integer rootKeyValue = rootKey;
            NodeSetter setKey = UiNodeSetters.SET_KEY_HASH;
            NodeUpdates.set(rootKeyValue, setKey, composer);
            NodeUpdater setKeyHash = UiNodeSetters.APPLY_KEY_HASH;
            NodeUpdates.applyKeyHash(composer, setKeyHash);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdates.set(rootMaterialized, setModifier, composer);
            BaseModifier baseModifier = BaseModifier.instance;
            // The content column takes the full size up to a maximum width of 720, scrolls
            // vertically with a remembered scroll state and is padded by 16 and 14.
            LayoutModifier columnModifier = Padding.padding(Surfaces.verticalScroll(Sizing.maxWidth(baseModifier, 720.0F, 1).then(fillModifier), Surfaces.rememberScroll(composer), true), 16.0F, 14.0F);
            // There are 16 units of spacing between the header row and each card in the column.
            SpacedBy columnArrangement = new SpacedBy(16.0F, new SpacingAlignment((byte) 0));
            HorizontalAlign startAlignment = Alignments.START;
            ColumnMeasure columnPolicy = ColumnLayout.measurePolicy(columnArrangement, startAlignment, composer, 6);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            LayoutModifier columnMaterialized = ComposeCommon.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(columnPolicy, setPolicy, composer);
            NodeUpdates.set(columnLocals, setLocals, composer);
            // updateKeyHash does in one call the set and apply steps that the root node performs
            // separately.
            ComposeSupport.updateKeyHash(columnKey, composer, setKey, composer, setKeyHash);
            NodeUpdates.set(columnMaterialized, setModifier, composer);
            DimensionElement fillWidth = Sizing.fillWidth;
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // The header row spaces its children 12 apart, centers them vertically and fills the
            // column width.
            RowMeasure headerPolicy = RowLayout.measurePolicy(new SpacedBy(12.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            LayoutModifier headerMaterialized = ComposeCommon.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(headerPolicy, setPolicy, composer);
            NodeUpdates.set(headerLocals, setLocals, composer);
            ComposeSupport.updateKeyHash(headerKey, composer, setKey, composer, setKeyHash);
            NodeUpdates.set(headerMaterialized, setModifier, composer);
            // The icon box is 48 square, clipped to 16-unit rounded corners and filled with
            // primaryContainer.
            LayoutModifier iconBoxModifier = Backgrounds.background(Surfaces.clip(Sizing.size(baseModifier, 48.0F), RoundedShapes.rounded(16.0F)), colors.primaryContainer, shape);
            BoxMeasure iconBoxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int iconBoxKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap iconBoxLocals = composer.currentLocals();
            LayoutModifier iconBoxMaterialized = ComposeCommon.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(iconBoxPolicy, setPolicy, composer);
            NodeUpdates.set(iconBoxLocals, setLocals, composer);
            ComposeSupport.updateKeyHash(iconBoxKey, composer, setKey, composer, setKeyHash);
            NodeUpdates.set(iconBoxMaterialized, setModifier, composer);
            VectorIcon headerIcon;
            if (isEdit) {
                // The edit form shows an edit glyph, and the add form shows an add-circle glyph.
                headerIcon = FormIcons.editIcon;
                // The vector is built on first use and kept in FormIcons.editIcon, so later passes
                // reuse it.
                if (headerIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidFill fill = new SolidFill(ColorValues.iconColor);
                    IconPath path = new IconPath((byte) 18);
                    path.moveTo(3.0F, 17.25F);
                    path.verticalLineTo(21.0F);
                    path.horizontalLineToRelative(3.75F);
                    path.lineTo(17.81F, 9.94F);
                    path.lineToRelative(-3.75F, -3.75F);
                    path.lineTo(3.0F, 17.25F);
                    path.close();
                    path.moveTo(20.71F, 7.04F);
                    path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.lineToRelative(-2.34F, -2.34F);
                    path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.lineToRelative(-1.83F, 1.83F);
                    path.lineToRelative(3.75F, 3.75F);
                    path.lineToRelative(1.83F, -1.83F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    headerIcon = builder.build();
                    FormIcons.editIcon = headerIcon;
                }
            } else {
                headerIcon = FormIcons.addCircleIcon;
                // Same one-time build, with the result stored in FormIcons.addCircleIcon.
                if (headerIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AddCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidFill fill = new SolidFill(ColorValues.iconColor);
                    IconPath path = new IconPath((byte) 18);
                    path.moveTo(13.0F, 7.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(4.0F);
                    path.lineTo(7.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(4.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.lineTo(13.0F, 7.0F);
                    path.close();
                    path.moveTo(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    path.moveTo(12.0F, 20.0F);
                    path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                    path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                    path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    // The chained assignment caches the built vector in FormIcons.addCircleIcon
                    // and also uses it for this pass.
                    headerIcon = FormIcons.addCircleIcon = builder.build();
                }
            }
            long iconTint = colors.primary;
            // The icon is drawn at size 26, tinted primary, with a null content description.
            IconImage.Icon(headerIcon, null, Sizing.size(baseModifier, 26.0F), iconTint, composer, 432, 0);
            // This closes the icon box opened above.
            composer.endNode(true);
            // A weight of 1 with fill set lets the text column take the row's remaining width,
            // leaving the trailing slot for the cancel control.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasure textColumnPolicy = ColumnLayout.measurePolicy(new SpacedBy(3.0F, new SpacingAlignment((byte) 0)), startAlignment, composer, 6);
            int textColumnKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap textColumnLocals = composer.currentLocals();
            LayoutModifier textColumnMaterialized = ComposeCommon.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(textColumnPolicy, setPolicy, composer);
            NodeUpdates.set(textColumnLocals, setLocals, composer);
            ComposeSupport.updateKeyHash(textColumnKey, composer, setKey, composer, setKeyHash);
            NodeUpdates.set(textColumnMaterialized, setModifier, composer);
            String heading = isEdit ? "Edit Watchlist Entry" : "Add to Watchlist";
            CompositionKey typography = TypographyLocal.LOCAL;
            TextStyleSpec headingStyle = ((TypeScale) composer.consume(typography)).title;
            // The heading switches text by mode and uses the title style in the onBackground
            // color.
            ActionButton.label(heading, null, colors.onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
            String description = isEdit ? "Update title, Indian OTT platform, season, pending episodes & watch date"
                    : "Log a Movie, Web Series, or Limited Series with OTT platform & watch date";
            TextStyleSpec descriptionStyle = ((TypeScale) composer.consume(typography)).body;
            long lineHeight = UiValues.sp(17);
            // The description uses the body style in onSurfaceVariant, with a 17sp line height.
            ActionButton.label(description, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, lineHeight, 0, false, 3, 0, descriptionStyle, composer, 0, 24624, 112634);
            // This closes the text column.
            composer.endNode(true);
            // Only the edit form shows the control wired to onCancel. Both branches pair
            // composer.W with composer.p(false) under distinct keys, and that pairing should stay
            // when either branch changes.
            if (isEdit) {
                composer.startGroup(-1226302734);
                // changed >> 3 & 0xe moves onCancel's bits into the first position. A changed
                // value gives 32 >> 3 = 4; an unchanged one gives 16 >> 3 = 2.
                Controls.button(onCancel, null, false, RoundedShapes.rounded(12.0F), null, null, null, Controls.cancelContent, composer, changed >> 3 & 0xe | 0x30000000, 502);
                composer.endNode(false);
            } else {
                composer.startGroup(-1226037498);
                composer.endNode(false);
            }
            // This closes the header row.
            composer.endNode(true);
            // Ordinal 0 takes the movie palette, 1 the series palette and 2 the limited palette.
            // Any other ordinal calls SpacingAlignment.failUnmatched() and returns before the cards are emitted, so a new
            // MediaKind constant needs a branch in all four lookups.
            int kindIndex = ((MediaKind) kindState.getValue()).ordinal();
            long kindContainer;
            if (kindIndex != 0) {
                if (kindIndex != 1) {
                    if (kindIndex != 2) {
                        SpacingAlignment.failUnmatched();
                        return;
                    }
                    kindContainer = palette.limitedContainer;
                } else {
                    kindContainer = palette.seriesContainer;
                }
            } else {
                kindContainer = palette.movieContainer;
            }
            // Each lookup reads the ordinal again. All four read the same kindState value within
            // one pass, so they always agree on the kind.
            int borderIndex = ((MediaKind) kindState.getValue()).ordinal();
            long kindBorder;
            if (borderIndex != 0) {
                if (borderIndex != 1) {
                    if (borderIndex != 2) {
                        SpacingAlignment.failUnmatched();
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
                        SpacingAlignment.failUnmatched();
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
            VectorIcon kindIcon;
            if (iconIndex != 0) {
                if (iconIndex != 1) {
                    if (iconIndex != 2) {
                        SpacingAlignment.failUnmatched();
                        return;
                    }
                    kindIcon = FormIcons.limitedIcon();
                } else {
                    kindIcon = FormIcons.seriesIcon();
                }
            } else {
                kindIcon = FormIcons.movieIcon();
            }
            // The completion toggle takes either the active or the inactive palette triple,
            // depending on completedState.
            long toggleContainer = ((Boolean) completedState.getValue()).booleanValue() ? palette.activeContainer : palette.inactiveContainer;
            long toggleBorder = ((Boolean) completedState.getValue()).booleanValue() ? palette.activeBorder : palette.inactiveBorder;
            long toggleAccent = ((Boolean) completedState.getValue()).booleanValue() ? palette.activeAccent : palette.inactiveAccent;
            // The spring spec drives AnimateSizeModifier, so the entry-type surface animates when
            // its content changes size, for example when series-only fields appear.
            MotionSpec placementSpec = SpecFactory.spring(0.0F, 400.0F, new TimeStamp(4294967297L), 1);
            // The entry-type surface has rounded 20 corners and a 1.5-wide border in kindBorder at
            // 70% alpha. Its content receives the kind and toggle colors, the date label and the
            // field states it reads and writes.
            SurfaceBox.surface(Surfaces.clipToBounds(fillWidth).then(new AnimateSizeModifier(placementSpec)), RoundedShapes.rounded(20.0F), colors.surface, 0L, 0.0F, CardStyle.border(1.5F, ColorValues.withAlpha(0.7F, kindBorder)),
                    UiHelpers.composableLambda(446033573,
                    new EntryTypeCardContent(kindContainer, toggleContainer, toggleBorder, kindIcon, kindAccent, colors, titleState, kindState,
                            dateLabel, isSeries, platformState, seasonState, completedState, episodesState, toggleAccent), composer), composer,
                    12582912, 56);
            RoundedCornerShape titleCardShape = RoundedShapes.rounded(28.0F);
            CardColors titleCardBorder = CardStyle.colors(surface, composer);
            CompositionKey indicationLocal = CardLocals.BORDER;
            // Each card takes its border from the CardLocals.BORDER local and fills the column
            // width with 28-unit rounded corners.
            Surfaces.card(fillWidth, titleCardShape, titleCardBorder, null, (BorderSpec) composer.consume(indicationLocal),
                    UiHelpers.composableLambda(1102231598, new TitleCardContent(colors, titleState, errorState, isSeries, kindState, kindIcon, seasonState, episodesState, completedState), composer), composer, 196614);
            // The platform card receives the filtered list computed above, so its choices follow
            // the selected group and the typed text. It also gets errorState and the focus
            // manager.
            Surfaces.card(fillWidth, RoundedShapes.rounded(28.0F), CardStyle.colors(surface, composer), null, (BorderSpec) composer.consume(indicationLocal),
                    UiHelpers.composableLambda(1246161879, new PlatformCardContent(focusManager, platformState, errorState, colors, groupState, filteredPlatforms), composer), composer, 196614);
            RoundedCornerShape dateCardShape = RoundedShapes.rounded(28.0F);
            CardColors dateCardBorder = CardStyle.colors(surface, composer);
            BorderSpec indication = (BorderSpec) composer.consume(indicationLocal);
            // The date card receives the original show, every field state, errorState, isEdit and
            // onSave. It is the only card that can call onSave.
            WatchDateCardContent dateCard = new WatchDateCardContent(colors, focusManager, show, titleState, kindState, platformState, dateState, completedState,
                    seasonState, episodesState, errorState, onSave, isEdit, datePickerState, dateLabel, isSeries);
            // watchDate refers to the same state as dateState. The picker code below reads it
            // through this name.
            ObservedState watchDate = dateState;
            Surfaces.card(fillWidth, dateCardShape, dateCardBorder, null, indication, UiHelpers.composableLambda(1111579190, dateCard, composer), composer, 196614);
            // These two calls close the content column and then the root box.
            composer.endNode(true);
            composer.endNode(true);
            // The picker exists only while datePickerState is true. Each branch uses its own group
            // key, so the composer keeps the two layouts apart.
            if ((Boolean) datePickerState.getValue()) {
                composer.startGroup(664773351);
                boolean watchDateChanged = composer.changed((String) watchDate.getValue());
                Object millisValue = composer.rememberedValue();
                // The initial selection is recomputed only when the date text changes, and
                // otherwise the cached millisecond value is reused.
                if (watchDateChanged || millisValue == empty) {
                    String dateText = (String) watchDate.getValue();
                    Object parsed;
                    try {
                        // The stored day at midnight UTC becomes the picker's initial selection. A
                        // parse failure is caught and kept as a Failure instead of propagating.
                        parsed = LocalDate.parse(StringsKt.trim(dateText).toString(), DateValidator.FORMATTER).atStartOfDay(ZoneId.of("UTC"))
                                .toInstant().toEpochMilli();
                    } catch (Throwable error) {
                        parsed = new Failure(error);
                    }
                    // A Failure marks a caught parse error. Any other value is the parsed epoch
                    // milliseconds.
                    Long parsedMillis = (Long) (!(parsed instanceof Failure) ? parsed : null);
                    // An unparsable date opens the picker on the current time
                    millisValue = parsedMillis != null ? parsedMillis.longValue() : System.currentTimeMillis();
                    composer.updateRememberedValue(millisValue);
                }
                Long selectedMillis = ((Number) millisValue).longValue();
                IntRange yearRange = DatePickerDefaults.yearRange;
                DisplayMode displayMode = DatePickerDefaults.displayMode;
                composer.startGroup(2088426481);
                // The locale is the first entry in the current configuration's locale list, read
                // inside its own group.
                Locale locale = ((Configuration) composer.consume(ConfigurationLocal.LOCAL)).getLocales().get(0);
                composer.endNode(false);
                // With no input keys, the saver restores the picker state when it is recreated.
                // pickerInit only supplies the initial state.
                Object[] inputs = new Object[0];
                Saver saver = Savers.listSaver(new PickerStateSaver((byte) 5), new PickerStateRestorer(displayMode, locale, (byte) 11));
                // selectedMillis is passed twice to PickerStateFactory, and each use is checked
                // once. changedInt(0) stands for the constant 0 argument.
                boolean pickerChanged = composer.changed(selectedMillis) | composer.changed(selectedMillis) | composer.changedInstance(yearRange) | composer.changedInt(0) | composer.changed(displayMode) | composer.changedInstance(locale);
                Object pickerInit = composer.rememberedValue();
                if (pickerChanged || pickerInit == empty) {
                    PickerStateFactory initializer = new PickerStateFactory(selectedMillis, selectedMillis, yearRange, displayMode, locale, (byte) 1);
                    composer.updateRememberedValue(initializer);
                    pickerInit = initializer;
                }
                DatePickerState pickerState = (DatePickerState) Saveables.remember(inputs, saver, (Function0) pickerInit, composer, 0);
                // The default display mode is written into the picker state on every pass.
                pickerState.displayMode.setValue(displayMode);
                // The dismiss action wraps datePickerState. It is created once and then reused,
                // because it has no keys.
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(datePickerState, (byte) 4);
                    composer.updateRememberedValue(dismissValue);
                }
                // The first content lambda receives pickerState, watchDate and datePickerState.
                // The second receives only datePickerState, and the last renders the picker from
                // pickerState.
                Controls.datePickerDialog((Function0) dismissValue, UiHelpers.composableLambda(384404303, new ComposableBlock(pickerState, watchDate, datePickerState, (byte) 3), composer), null,
                        UiHelpers.composableLambda(-938774643, new StateButtonContent(datePickerState, (byte) 3), composer), null, null, null,
                        UiHelpers.composableLambda(1205722264, new DatePickerContent(pickerState, (byte) 0), composer), composer, 100666422);
                composer.endNode(false);
            } else {
                composer.startGroup(665756454);
                composer.endNode(false);
            }
        } else {
            // When nothing changed and bit 0 is clear, the previous output is kept and no
            // remembered state is read or written.
            composer.skipToGroupEnd();
        }
        // Registers a block holding the same arguments and flags, so this function can be run again
        // with them.
        RestartScope scope = composer.endRestartGroup();
        // endRestartGroup can return null. In that case no restart block is registered.
        if (scope != null) {
            scope.block = new ComposableBlock(show, onCancel, onSave, flags, (byte) 4);
        }
    }

    /**
     * Framed chip box for a subtitle and a platform choice. showChips defaults to true when bit 0x40
     * of defaults is set.
     */
    public static final void SubtitleText(final String subtitle, final String selectedPlatform, final Function1 onGroupSelected, final Function0 expandedPlatformGroup, final Function0 onPlatformGroupChange, LayoutModifier modifier, boolean showChips, UiComposer composer, final int flags, final int defaults) {
        // Arguments pack into bit pairs: selectedPlatform 16/32, onGroupSelected 128/256,
        // expandedPlatformGroup 1024/2048, onPlatformGroupChange 8192/16384, modifier 65536/131072
        // and showChips 524288/1048576.
        composer.startRestartGroup(962569462);
        // subtitle contributes no bits of its own; it carries only what the caller put in flags.
        int changed = flags | (composer.changed(selectedPlatform) ? 32 : 16) | (composer.changedInstance(onGroupSelected) ? 256 : 128) | (composer.changedInstance(expandedPlatformGroup) ? 2048 : 1024) | (composer.changedInstance(onPlatformGroupChange) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536);
        // defaults is separate from flags and marks which optional parameters were left at their
        // default values.
        int defaultFlag = defaults & 0x40;
        int dirty;
        if (defaultFlag != 0) {
            // Bit 0x40 marks showChips as defaulted. Its bit pair is then fixed at 0x180000 instead
            // of asking composer about showChips.
            dirty = changed | 0x180000;
        } else {
            dirty = changed | (composer.changedBoolean(showChips) ? 1048576 : 524288);
        }
        // The mask 0x92493 keeps bit 0 and the low bit of each pair, and equals 599186 only when
        // bit 0 is clear and every pair reads unchanged. subtitle's pair gets bits only from
        // flags. So with flags = 0 and nothing changed, dirty & mask = 599184, the test is true
        // and the body composes.
        if (composer.shouldCompose(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (defaultFlag != 0) {
                // The defaulted value is applied only inside the composing branch. The restart
                // block below stores whatever showChips holds at that point.
                showChips = true;
            }
            ThemeColors colors = (ThemeColors) composer.consume(ColorSchemeLocal.LOCAL);
            // The surface has rounded 16 corners, surfaceVariant at 45% alpha and a 1-wide
            // outlineVariant border. dirty >> 15 & 0xe moves modifier's pair down to 2/4. For
            // example, 131072 >> 15 = 4.
            SurfaceBox.surface(modifier, RoundedShapes.rounded(16.0F), ColorValues.withAlpha(0.45F, colors.surfaceVariant), 0L, 0.0F, CardStyle.border(1.0F, colors.outlineVariant),
                    UiHelpers.composableLambda(-2130923781, new ChipsWrapBox(colors, subtitle, expandedPlatformGroup, showChips, selectedPlatform, onGroupSelected, onPlatformGroupChange), composer), composer, dirty >> 15 & 0xe | 0xc00000, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // When endRestartGroup returns null, nothing is registered and the arguments are not kept.
        if (scope != null) {
            // The same arguments, including the original flags and defaults, are kept so the
            // function can be run again.
            scope.block = new Files(subtitle, selectedPlatform, onGroupSelected, expandedPlatformGroup, onPlatformGroupChange, modifier, showChips, flags, defaults);
        }
    }
}
