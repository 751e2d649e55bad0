/*
 * Draws two screens through the UiComposer. watchlistContent renders the list with search, filter
 * chips, entry cards and a pager. settingsContent renders storage figures, backup snapshots and
 * the app-lock controls. Neither screen changes data itself: every action calls one of the passed
 * callbacks. UI-only state, such as the entry or dialog awaiting confirmation, the chosen folder
 * and the PIN fields, lives in MutableState values kept by rememberState. Every startLayout,
 * startCard, startGroup or startView is closed by a matching end call further down, so moving a
 * block means moving both of its ends.
 */
package app.watchlist;

import android.widget.HorizontalScrollView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holder of two screens: the list (tab 0) and the settings (tab 2).
 */
public final class BackupIcons {
    private BackupIcons() {
    }

    /**
     * The list screen: filter chips, search, the page of entries with their actions, the pager, and
     * the loading and empty states.
     */
    public static void watchlistContent(List items, PreferenceSnapshot preferences, WatchlistFilter filter, String query, int page, byte pageSize,
            int pageCount, boolean loading, Function1 onFilterChange, Function1 onSearchChange, Function1 onPageChange,
            Function1 onToggleCompleted, Function1 onDecrementEpisode, Function1 onEditItem, Function1 onDeleteItem, Function0 onAdd,
            UiComposer composer, int changed) {
        // Opened here and closed by endRestartGroup at the very end of the method, so everything
        // in between forms one group.
        composer.startRestartGroup(-1612049213);
        ThemeColors colors = ViewPaint.colors(composer);
        TypeScale type = ViewPaint.typography(composer);
        // The entry whose "Remove Entry?" dialog is open, or null.
        MutableState removing = rememberState(null, composer);
        // True when any filter but ALL is chosen or the query is non-empty. It picks the
        // empty-state wording, hides the add button there and shows the clear button.
        boolean narrowed = filter != WatchlistFilter.ALL || query.length() > 0;
        // Three nested layouts: an outer column (spacing 12, padding 16), then a header row, then
        // a weighted column for the title and counts. The two endNode calls below close the inner
        // column and then the row, in that order.
        WatchlistUi.startLayout(true, 12.0f, Padding.padding(Sizing.fillWidth, 16.0f), composer);
        WatchlistUi.startLayout(false, 8.0f, Sizing.fillWidth, composer);
        WatchlistUi.startLayout(true, 2.0f, new WeightModifier(1.0f, true), composer);
        WatchlistUi.text("My Watchlist", null, colors.onBackground, FontWeights.bold, type.headline, composer);
        WatchlistStats stats = preferences.stats;
        // The singular is used only for exactly one entry: 1 gives "1 entry, 1 done, 0 pending",
        // while 3 gives "3 entries, 1 done, 2 pending".
        WatchlistUi.text(stats.total + (stats.total == 1 ? " entry, " : " entries, ") + stats.completed + " done, " + stats.notCompleted + " pending", null,
                colors.onSurfaceVariant, null, type.body, composer);
        composer.endNode(true);
        Controls.button(onAdd, null, true, null, null, null, null, new ActionComposables((byte) 6), composer, 0, 90);
        composer.endNode(true);
        Controls.textField(query, onSearchChange, Sizing.fillWidth, true, null, new WatchlistDialogLambda((byte) 18), null, null, false, true, 0, composer);
        // The filter chips in one row that scrolls sideways.
        composer.startView(new HorizontalScrollView(composer.viewContext()), Sizing.fillWidth);
        WatchlistUi.startLayout(false, 8.0f, null, composer);
        for (WatchlistFilter option : WatchlistFilter.values()) {
            // Each chip's lambda captures its own option, so a tap reports that chip's filter. The
            // selected chip is the one equal to filter.
            Controls.chip(option == filter, () -> onFilterChange.invoke(option), (Function3) (scope, c, flags) -> {
                WatchlistUi.text(option.label, null, ColorValues.UNSPECIFIED, null, null, (UiComposer) c);
                return Unit.INSTANCE;
            }, null, true, null, composer);
        }
        composer.endNode(true);
        composer.endView();
        if (narrowed) {
            // Resets both the filter and the query in one tap; the lambda returns whatever
            // onSearchChange returns.
            Controls.textButton(() -> {
                onFilterChange.invoke(WatchlistFilter.ALL);
                return onSearchChange.invoke("");
            }, null, true, new ActionComposables((byte) 7), composer);
        }
        // With no items, loading takes precedence over the empty message, so a list that is still
        // loading never says it is empty.
        if (items.isEmpty()) {
            composer.startGroup(-1612049100);
            if (loading) {
                new ActionComposables((byte) 1).invoke(null, composer, 0);
            } else {
                WatchlistUi.startLayout(true, 8.0f, Padding.padding(Sizing.fillWidth, 24.0f), composer);
                WatchlistUi.text(narrowed ? "No entries match" : "Your watchlist is empty", null, colors.onBackground, FontWeights.strong, type.title, composer);
                WatchlistUi.text(narrowed ? "Try another search or filter." : "Log the movies and series you watch.", null, colors.onSurfaceVariant, null,
                        type.body, composer);
                // The add button is offered only when the list is really empty, not when a search
                // or filter hides entries.
                if (!narrowed) {
                    Controls.button(onAdd, null, true, null, null, null, null, new ActionComposables((byte) 8), composer, 0, 90);
                }
                composer.endNode(true);
            }
            composer.endNode(false);
        } else {
            composer.startGroup(-1612049099);
            for (Object item : items) {
                TrackedShow show = (TrackedShow) item;
                // Keyed by Long.hashCode(id), which folds the two halves of the id into one int,
                // so each card's group is tied to its entry rather than to its position.
                composer.startGroup(Long.hashCode(show.id));
                entryCard(show, colors, type, onToggleCompleted, onDecrementEpisode, onEditItem, removing, composer);
                // The confirm dialog sits right after the card of the entry stored in removing.
                // confirmDialog clears removing before calling onDeleteItem, so the dialog closes
                // whatever onDeleteItem does to items.
                if (show.equals(removing.getValue())) {
                    confirmDialog(removing, new WatchlistDialogLambda((byte) 15), plainText("\"" + show.title + "\" will be removed from your watchlist."),
                            new ActionComposables((byte) 9), () -> onDeleteItem.invoke(show), new ActionComposables((byte) 10), composer);
                }
                composer.endNode(false);
            }
            // The pager shows only when there is more than one page. First and previous are
            // disabled on page 0, and next and last are disabled on page pageCount - 1.
            if (pageCount > 1) {
                WatchlistUi.startLayout(false, 4.0f, Sizing.fillWidth, composer);
                pagerButton(11, page > 0, 0, onPageChange, composer);
                pagerButton(12, page > 0, page - 1, onPageChange, composer);
                RulerDrawer.spacer(composer, new WeightModifier(1.0f, true));
                // page is zero-based: page 2 with pageSize 20 and 15 items gives first 41 and the
                // label "Page 3 of 3, 41–55".
                int first = page * pageSize + 1;
                WatchlistUi.text("Page " + (page + 1) + " of " + pageCount + ", " + first + "\u2013" + (first + items.size() - 1), null, colors.onSurfaceVariant, FontWeights.medium, type.body, composer);
                RulerDrawer.spacer(composer, new WeightModifier(1.0f, true));
                pagerButton(13, page < pageCount - 1, page + 1, onPageChange, composer);
                pagerButton(14, page < pageCount - 1, pageCount - 1, onPageChange, composer);
                composer.endNode(true);
            }
            composer.endNode(false);
        }
        composer.endNode(true);
        composer.endRestartGroup();
    }

    /** One entry: title and status (a tap toggles it), kind, platform, date, season and pending episodes, then its actions. */
    private static void entryCard(TrackedShow show, ThemeColors colors, TypeScale type, Function1 onToggleCompleted, Function1 onDecrementEpisode,
            Function1 onEditItem, MutableState removing, UiComposer composer) {
        MediaPalette palette = (MediaPalette) composer.consume(CardLocals.MEDIA_PALETTE);
        int kind = show.kind.ordinal();
        // Containers sit at 0 to 2, borders at 3 to 5 and accents at 6 to 8, read by ordinal, 3 +
        // ordinal and 6 + ordinal. Ordinal 1 picks seriesContainer, seriesBorder and seriesAccent,
        // so the kind constants must keep the movie, series, limited order, with at most three of
        // them.
        long[] kinds = {palette.movieContainer, palette.seriesContainer, palette.limitedContainer, palette.movieBorder, palette.seriesBorder,
                palette.limitedBorder, palette.movieAccent, palette.seriesAccent, palette.limitedAccent};
        Surfaces.card(Sizing.fillWidth, RoundedShapes.rounded(16.0f), CardStyle.colors(kinds[kind], composer), null, new BorderSpec(1.0f, kinds[3 + kind]),
                (Function3) (scope, c, flags) -> {
                    UiComposer inner = (UiComposer) c;
                    WatchlistUi.startLayout(true, 4.0f, Padding.padding(Sizing.fillWidth, 14.0f, 10.0f), inner);
                    WatchlistUi.startLayout(false, 8.0f, Sizing.fillWidth, inner);
                    WatchlistUi.text(show.title, new WeightModifier(1.0f, true), colors.onSurface, FontWeights.strong, type.title, inner);
                    // The status badge is the tap target for onToggleCompleted. completed picks
                    // the active colours; otherwise the inactive ones are used.
                    SurfaceBox.surface(BaseModifier.instance.clickable(v -> onToggleCompleted.invoke(show)), RoundedShapes.rounded(12.0f),
                            show.completed ? palette.activeContainer : palette.inactiveContainer, ColorValues.UNSPECIFIED, 0.0f,
                            new BorderSpec(1.0f, show.completed ? palette.activeBorder : palette.inactiveBorder),
                            new SwitchLambda(show, show.completed ? palette.activeAccent : palette.inactiveAccent), inner, 0, 0);
                    // Closes the title row.
                    inner.endNode(true);
                    WatchlistUi.text(show.kind.label + " on " + show.ottPlatform, null, kinds[6 + kind], FontWeights.medium, type.body, inner);
                    WatchlistUi.text("Watched: " + DateValidator.displayLabel(show.watchDate), null, colors.onSurfaceVariant, null, type.body, inner);
                    // episodes needs both a kind with episodes and at least one pending episode.
                    // It gates the decrement button, so this card never offers a decrement at
                    // zero.
                    boolean episodes = show.kind.hasEpisodes() && show.pendingEpisodes > 0;
                    if (show.kind.hasEpisodes()) {
                        // Only kinds with episodes show the season line: "Season 2, 1 pending
                        // episode", "Season 2, 3 pending episodes" or "Season 2, no pending
                        // episodes".
                        WatchlistUi.text("Season " + show.season + ", " + (episodes ? show.pendingEpisodes + " pending episode" + (show.pendingEpisodes == 1 ? "" : "s")
                                : "no pending episodes"), null, colors.onSurfaceVariant, null, type.body, inner);
                    }
                    WatchlistUi.startLayout(false, 4.0f, Sizing.fillWidth, inner);
                    if (episodes) {
                        Controls.outlinedButton(() -> onDecrementEpisode.invoke(show), null, true, new ActionComposables((byte) 11), inner);
                    }
                    // The weighted spacer pushes the edit and delete icons to the end of the row.
                    RulerDrawer.spacer(inner, new WeightModifier(1.0f, true));
                    Controls.iconButton(() -> onEditItem.invoke(show), null, true, new WatchlistDialogLambda((byte) 16), inner);
                    // Delete only records the entry in removing; onDeleteItem runs later, from the
                    // confirm dialog.
                    Controls.iconButton(() -> {
                        removing.setValue(show);
                        return Unit.INSTANCE;
                    }, null, true, new WatchlistDialogLambda((byte) 17), inner);
                    // Closes the action row, then the card's column.
                    inner.endNode(true);
                    inner.endNode(true);
                    return Unit.INSTANCE;
                }, composer, 0);
    }

    /** A pager icon (WatchlistDialogLambda kinds 11 to 14) that goes to target. */
    private static void pagerButton(int kind, boolean enabled, int target, Function1 onPageChange, UiComposer composer) {
        // target is the absolute page number to go to, not an offset.
        Controls.iconButton(() -> onPageChange.invoke(target), null, enabled, new WatchlistDialogLambda((byte) kind), composer);
    }

    /**
     * The settings screen: storage figures and the cache and clear-all actions, backup snapshots
     * (save, scan, restore, delete), and the app lock (PIN, biometric, disable, lock now).
     */
    public static void settingsContent(long cacheSize, long dataSize, int level, List archives, BackupStatus backupStatus, boolean appLockEnabled,
            Function0 onClearCache, Function0 onClearAllData, Function1 onCreateBackup, Function1 onRefreshArchives,
            Function2 onRestoreBackup, Function1 onDeleteSnapshot, Function2 onEnableAppLock, Function1 onBiometricChange,
            Function0 onDisableAppLock, Function0 onLockNow, UiComposer composer, int changed) {
        // Opened here; the endNode(false) at the end of the method closes it.
        composer.startGroup(-1361544727);
        // Kept across passes: the open confirm dialog ("kind\nuri\nname"), the folder to save to,
        // the two PIN fields and the PIN error.
        MutableState dialog = rememberState(null, composer);
        MutableState folder = rememberState(MediaFolder.DOWNLOADS, composer);
        MutableState pin = rememberState("", composer);
        MutableState confirmPin = rememberState("", composer);
        MutableState pinError = rememberState(null, composer);
        ThemeColors colors = ViewPaint.colors(composer);
        TypeScale type = ViewPaint.typography(composer);
        // A null backupStatus counts as idle. While busy, the storage and backup actions are
        // disabled, but the lock controls are not.
        boolean busy = backupStatus != null && backupStatus.busy;
        // False unless a lock state with biometric set is present. The value is passed along when
        // enabling the lock and sent flipped by the switch row.
        boolean biometric = backupStatus != null && backupStatus.lockState != null && backupStatus.lockState.biometric;
        WatchlistUi.startLayout(true, 12.0f, Padding.padding(Sizing.fillWidth, 16.0f), composer);
        // The stand-in draws dialogs in place: an open one heads the screen.
        String open = (String) dialog.getValue();
        if (open != null) {
            // Limit 3 splits "restore\nuri\nname" into the kind, the uri and the name, leaving any
            // further newline inside the name. "cache", "entries" and "lock" carry no more parts,
            // and their branches do not read part[1] or part[2].
            String[] part = open.split("\n", 3);
            switch (part[0]) {
                case "cache":
                    // Either button first clears dialog; only the confirm button then calls
                    // onClearCache.
                    confirmDialog(dialog, new WatchlistDialogLambda((byte) 26), new WatchlistDialogLambda((byte) 25), new ActionComposables((byte) 23),
                            onClearCache, new ActionComposables((byte) 24), composer);
                    break;
                case "entries":
                    // level is the entry count, so with 12 entries the text reads "All 12 entries
                    // are removed from this device…".
                    confirmDialog(dialog, new WatchlistDialogLambda((byte) 27), plainText("All " + level + " entries are removed from this device. Save a snapshot first to keep a copy."),
                            new ActionComposables((byte) 25), onClearAllData, new ActionComposables((byte) 26), composer);
                    break;
                case "restore":
                    confirmDialog(dialog, new WatchlistDialogLambda((byte) 28), plainText("Entries of " + part[2] + " are added to your watchlist; entries already in it stay as they are."),
                            new ActionComposables((byte) 27), () -> onRestoreBackup.invoke(part[1], Boolean.FALSE), new ActionComposables((byte) 28), composer);
                    break;
                case "delete":
                    confirmDialog(dialog, new WatchlistDialogLambda((byte) 20), plainText(part[2] + " is removed from storage for good."),
                            new ActionComposables((byte) 29), () -> onDeleteSnapshot.invoke(part[1]), new ActionComposables((byte) 5), composer);
                    break;
                // Any other kind, in practice the "lock" key set further down, opens the dialog
                // whose confirm runs onDisableAppLock.
                default:
                    confirmDialog(dialog, new WatchlistDialogLambda((byte) 23), new WatchlistDialogLambda((byte) 24), new ActionComposables((byte) 16),
                            onDisableAppLock, new ActionComposables((byte) 17), composer);
                    break;
            }
        }
        // Info cards: the app header, "100% Offline & Private" and "On-Device Storage & App Lock".
        infoCard(new PageContent(colors, (byte) 0), composer);
        ComposableLambda.call(new PageContent(colors, (byte) 7), null, composer, 0);
        infoCard(new PageContent(colors, (byte) 1), composer);
        infoCard(new PageContent(colors, (byte) 2), composer);

        ComposableLambda.call(new PageContent(colors, (byte) 8), null, composer, 0);
        startCard(colors, composer);
        figure("App cache", sizeLabel(cacheSize), colors, type, composer);
        figure("Watchlist data", sizeLabel(dataSize), colors, type, composer);
        figure("Entries", String.valueOf(level), colors, type, composer);
        WatchlistUi.startLayout(false, 8.0f, Sizing.fillWidth, composer);
        // Both buttons only open a confirm dialog. Clearing all entries is also disabled when
        // level is 0.
        Controls.outlinedButton(openDialog(dialog, "cache"), new WeightModifier(1.0f, true), !busy, new ActionComposables((byte) 13), composer);
        Controls.outlinedButton(openDialog(dialog, "entries"), new WeightModifier(1.0f, true), !busy && level > 0, new ActionComposables((byte) 18), composer);
        composer.endNode(true);
        composer.endNode(true);

        ComposableLambda.call(new PageContent(colors, (byte) 9), null, composer, 0);
        startCard(colors, composer);
        WatchlistUi.text("Save a verified snapshot of every entry to Downloads/Watchlist or Documents/Watchlist, and restore it on any device.", null,
                colors.onSurfaceVariant, null, type.body, composer);
        WatchlistUi.startLayout(false, 8.0f, null, composer);
        // The folder chips act as a single choice held in folder, starting at DOWNLOADS; the
        // chosen folder is what onCreateBackup receives.
        for (MediaFolder each : MediaFolder.values()) {
            Controls.chip(folder.getValue() == each, () -> {
                folder.setValue(each);
                return Unit.INSTANCE;
            }, plainText(each.displayName), null, !busy, null, composer);
        }
        composer.endNode(true);
        WatchlistUi.startLayout(false, 8.0f, Sizing.fillWidth, composer);
        Controls.button(() -> onCreateBackup.invoke(folder.getValue()), new WeightModifier(1.0f, true), !busy, null, null, null, null, new ActionComposables((byte) 19), composer, 0, 88);
        // Rescans the snapshots, passing Boolean.TRUE to onRefreshArchives.
        Controls.outlinedButton(() -> onRefreshArchives.invoke(Boolean.TRUE), new WeightModifier(1.0f, true), !busy, new ActionComposables((byte) 20), composer);
        composer.endNode(true);
        if (busy) {
            ComposableLambda.call(new ActionComposables((byte) 12), null, composer, 0);
        }
        // A null list is shown the same as an empty one.
        if (archives == null || archives.isEmpty()) {
            WatchlistUi.text("No backup snapshots found", null, colors.onSurfaceVariant, null, type.body, composer);
        } else {
            for (Object element : archives) {
                WatchItem item = (WatchItem) element;
                ComposeCommon.divider(Sizing.fillWidth, 0.0f, colors.outlineVariant, composer, 0);
                WatchlistUi.text(item.displayName, null, colors.onSurface, FontWeights.strong, type.body, composer);
                WatchlistUi.text(item.folderLabel + "/Watchlist · " + sizeLabel(item.sizeBytes) + " · " + item.modifiedLabel, null,
                        colors.onSurfaceVariant, null, type.labelStyle, composer);
                WatchlistUi.startLayout(false, 8.0f, null, composer);
                // Builds the "\nuri\nname" tail of the dialog key, which the switch at the top
                // splits apart again.
                String named = "\n" + item.uri + "\n" + item.displayName;
                Controls.textButton(openDialog(dialog, "restore" + named), null, !busy, new ActionComposables((byte) 27), composer);
                // The delete button draws two pieces in order: the WatchlistDialogLambda content,
                // then the ActionComposables content.
                Controls.textButton(openDialog(dialog, "delete" + named), null, !busy, (Function3) (scope, c, flags) -> {
                    ComposableLambda.call(new WatchlistDialogLambda((byte) 19), null, (UiComposer) c, 0);
                    return new ActionComposables((byte) 29).invoke(scope, c, flags);
                }, composer);
                composer.endNode(true);
            }
        }
        composer.endNode(true);

        ComposableLambda.call(new PageContent(colors, (byte) 10), null, composer, 0);
        startCard(colors, composer);
        WatchlistUi.text(appLockEnabled ? "App lock is on: Watchlist asks for the PIN when it opens." : "Set a PIN to lock Watchlist when it opens.", null,
                colors.onSurfaceVariant, null, type.body, composer);
        String error = (String) pinError.getValue();
        // Both PIN fields share pinError: typing in either one clears it, and while it is set both
        // are drawn in error state.
        pinField(pin, pinError, new WatchlistDialogLambda((byte) 21), error != null, composer);
        pinField(confirmPin, pinError, new WatchlistDialogLambda((byte) 22), error != null, composer);
        if (error != null) {
            WatchlistUi.text(error, null, colors.error, null, type.labelStyle, composer);
        }
        WatchlistUi.startLayout(false, 8.0f, Sizing.fillWidth, composer);
        // Enable can be pressed once the first field holds any digit. A mismatch only sets the
        // error and never calls onEnableAppLock.
        Controls.button(() -> {
            String typed = (String) pin.getValue();
            if (!typed.equals(confirmPin.getValue())) {
                pinError.setValue("PINs do not match.");
                return Unit.INSTANCE;
            }
            // The current biometric choice goes along with the PIN. A failure found in the
            // returned value becomes the error text, and only success empties both fields.
            Object result = onEnableAppLock.invoke(typed, Boolean.valueOf(biometric));
            Throwable failure = Result.exceptionOrNull(result instanceof Result ? ((Result) result).value : result);
            pinError.setValue(failure == null ? null : failure.getMessage());
            if (failure == null) {
                pin.setValue("");
                confirmPin.setValue("");
            }
            return Unit.INSTANCE;
        }, null, ((String) pin.getValue()).length() > 0, null, null, null, null, new ActionComposables((byte) 14), composer, 0, 88);
        // The reset button appears only when either field holds text; it clears both fields and
        // the error.
        if (((String) pin.getValue()).length() > 0 || ((String) confirmPin.getValue()).length() > 0) {
            Controls.textButton(() -> {
                pin.setValue("");
                confirmPin.setValue("");
                pinError.setValue(null);
                return Unit.INSTANCE;
            }, null, true, new ActionComposables((byte) 15), composer);
        }
        composer.endNode(true);
        // The biometric row and the lock actions exist only while a lock is set. A tap anywhere on
        // the row sends the flipped biometric value, just as the switch does.
        if (appLockEnabled) {
            WatchlistUi.startLayout(false, 8.0f, Sizing.fillWidth.clickable(v -> onBiometricChange.invoke(Boolean.valueOf(!biometric))), composer);
            WatchlistUi.text("Biometric unlock", new WeightModifier(1.0f, true), colors.onSurface, null, type.body, composer);
            Controls.toggle(biometric, onBiometricChange, null, true, composer);
            composer.endNode(true);
            WatchlistUi.startLayout(false, 8.0f, Sizing.fillWidth, composer);
            Controls.button(onLockNow, new WeightModifier(1.0f, true), true, null, null, null, null, new ActionComposables((byte) 21), composer, 0, 88);
            // Sets the "lock" key, which the switch at the top handles in its default branch.
            Controls.outlinedButton(openDialog(dialog, "lock"), new WeightModifier(1.0f, true), true, new ActionComposables((byte) 22), composer);
            composer.endNode(true);
        }
        // Closes the lock card, then the outer column; the last endNode pairs with the startGroup
        // at the top.
        composer.endNode(true);
        composer.endNode(true);
        composer.endNode(false);
    }

    private static MutableState rememberState(Object initial, UiComposer composer) {
        // A new state is made only while the composer has nothing remembered
        // (ComposerDefaults.Empty). Later passes get the stored state back, and initial is
        // ignored.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.Empty) {
            remembered = States.stateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /**
     * The returned action sets dialog to which. confirmDialog uses which = null as its close
     * action.
     */
    private static Function0 openDialog(MutableState dialog, String which) {
        return () -> {
            dialog.setValue(which);
            return Unit.INSTANCE;
        };
    }

    /** AlertDialog with text buttons; either button closes it, confirm then runs onConfirm. */
    private static void confirmDialog(MutableState dialog, Object title, Object text, Object confirm, Function0 onConfirm, Object dismiss,
            UiComposer composer) {
        Function0 close = openDialog(dialog, null);
        // The dialog is cleared before onConfirm runs, so it closes even when onConfirm throws or
        // changes nothing else.
        Function0 confirmed = () -> {
            dialog.setValue(null);
            return onConfirm.invoke();
        };
        // The dismiss request and the dismiss button share close; only the confirm button runs
        // onConfirm.
        Controls.dialog(close, (Function2) (c, flags) -> {
            Controls.textButton(confirmed, null, true, confirm, (UiComposer) c);
            return Unit.INSTANCE;
        }, Sizing.fillWidth, (Function2) (c, flags) -> {
            Controls.textButton(close, null, true, dismiss, (UiComposer) c);
            return Unit.INSTANCE;
        }, null, title, text, composer);
    }

    /** Text content in the style and colour its slot provides. */
    private static Function2 plainText(String text) {
        return (c, flags) -> {
            ActionButton.label(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, (UiComposer) c, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /** A PageContent card, held to its content's height. */
    private static void infoCard(PageContent card, UiComposer composer) {
        composer.startView(new android.widget.FrameLayout(composer.viewContext()), Sizing.fillWidth);
        ComposableLambda.call(card, null, composer, 0);
        composer.endView();
    }

    private static void startCard(ThemeColors colors, UiComposer composer) {
        // Opens a surface-coloured column with rounded corners and padding 16 but does not close
        // it, so each caller ends the card with endNode(true).
        WatchlistUi.startLayout(true, 10.0f, Padding.padding(Backgrounds.background(Sizing.fillWidth, colors.surface, RoundedShapes.rounded(24.0f)), 16.0f),
                composer);
    }

    private static void figure(String label, String value, ThemeColors colors, TypeScale type, UiComposer composer) {
        WatchlistUi.startLayout(false, 8.0f, Sizing.fillWidth, composer);
        // The weighted label fills the row and pushes the value to its end.
        WatchlistUi.text(label, new WeightModifier(1.0f, true), colors.onSurfaceVariant, null, type.body, composer);
        WatchlistUi.text(value, null, colors.onSurface, FontWeights.strong, type.body, composer);
        composer.endNode(true);
    }

    /** A PIN field: digits only, at most 6; typing clears the PIN error. */
    private static void pinField(MutableState state, MutableState error, Object label, boolean isError, UiComposer composer) {
        Controls.textField((String) state.getValue(), value -> {
            // Non-digits are dropped, then the text is cut to 6 characters: typing "12-34a567"
            // stores "123456".
            String digits = ((String) value).replaceAll("[^0-9]", "");
            state.setValue(digits.length() > 6 ? digits.substring(0, 6) : digits);
            error.setValue(null);
            return Unit.INSTANCE;
        }, Sizing.fillWidth, true, label, null, null, null, isError, true, android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD,
                composer);
    }

    /** Bytes as "512 B", "1.5 KB" or "2.0 MB". */
    public static String sizeLabel(long bytes) {
        // Under 1024 the exact count is shown, so 1023 gives "1023 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        double kilobytes = bytes / 1024.0;
        // Uses binary units with one decimal: 1536 gives "1.5 KB" and 2097152 gives "2.0 MB". Just
        // under 1 MB, 1048575 rounds up to "1024.0 KB".
        return kilobytes < 1024 ? String.format(java.util.Locale.US, "%.1f KB", kilobytes) : String.format(java.util.Locale.US, "%.1f MB", kilobytes / 1024.0);
    }
}
