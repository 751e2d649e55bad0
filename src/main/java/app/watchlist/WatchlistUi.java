package app.watchlist;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.InputType;
import android.widget.ScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app shell (tabs, message line, lock gate, theme) and the effect that ties the app lock to
 * the activity's lifecycle.
 */
public final class WatchlistUi {
    private WatchlistUi() {
    }

    private static VectorIcon clear;

    /** Filled.Clear, built once. */
    public static VectorIcon Clear() {
        if (clear == null) {
            IconPath path = Paths.startAt(19.0f, 6.41f);
            path.lineTo(17.59f, 5.0f);
            path.lineTo(12.0f, 10.59f);
            path.lineTo(6.41f, 5.0f);
            path.lineTo(5.0f, 6.41f);
            path.lineTo(10.59f, 12.0f);
            path.lineTo(5.0f, 17.59f);
            path.lineTo(6.41f, 19.0f);
            path.lineTo(12.0f, 13.41f);
            path.lineTo(17.59f, 19.0f);
            path.lineTo(19.0f, 17.59f);
            path.lineTo(13.41f, 12.0f);
            path.close();
            clear = Paths.icon("Filled.Clear", false, path);
        }
        return clear;
    }

    /**
     * The shell, in the theme's colours: the lock gate while locked; else the current tab through
     * WatchlistTabScreen, the message line (onMessageShown is told each message dismissed) and the
     * tab bar.
     */
    public static void showDialog(WatchlistViewModel viewModel, Function1 onMessageShown, UiComposer composer) {
        composer.startRestartGroup(-1257438221);
        EmptyMarker empty = ComposerDefaults.Empty;
        Object remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = new ScreenHost();
            composer.updateRememberedValue(remembered);
        }
        ScreenHost host = (ScreenHost) remembered;
        ObservedState themeState = ExposureIcons.collectState(viewModel.theme, composer);
        ObservedState lockState = ExposureIcons.collectState(viewModel.lockState, composer);
        ObservedState dialogState = ExposureIcons.collectState(viewModel.trackedShow, composer);
        ObservedState busyState = ExposureIcons.collectState(viewModel.isDeleting, composer);
        String message = (String) ExposureIcons.collectState(viewModel.message, composer).getValue();
        // The theme: its colours through the colour-scheme local, and the media palette that suits them.
        ThemeColors colors = ((ThemeOption) themeState.getValue()).colors((Context) composer.consume(Defaults.LocalContext));
        composer.startProvider(ColorSchemeLocal.LOCAL, colors);
        composer.startProvider(CardLocals.MEDIA_PALETTE, Color.luminance(UiComposer.argb(colors.background)) < 0.5f ? MediaPalette.DARK : MediaPalette.LIGHT);
        startLayout(true, 0.0f, Backgrounds.background(Sizing.FILL_MAX_SIZE, colors.background, Backgrounds.RECTANGLE), composer);
        LockState lock = (LockState) lockState.getValue();
        if (lock.locked) {
            // The lock gate: while the view model says locked, only the PIN field, "Unlock" and
            // the message line show (the tabs are not composed). The app-lock rows and their
            // tests rely on this.
            composer.startGroup(-1257438100);
            lockGate(viewModel, colors, composer);
            messageLine(message, onMessageShown, colors, composer);
            composer.endNode(false);
        } else {
            composer.startGroup(-1257438099);
            boolean busy = ((Boolean) busyState.getValue()).booleanValue();
            boolean statusChanged = composer.changedBoolean(busy) | composer.changed(lock);
            Object status = composer.rememberedValue();
            if (statusChanged || status == empty) {
                status = States.stateOf(new BackupStatus(busy, lock));
                composer.updateRememberedValue(status);
            }
            WatchlistTab tab = host.current();
            // The tab fills what the message line and the tab bar leave, and scrolls.
            composer.startView(new ScrollView(composer.viewContext()), Sizing.fillWidth.then(new WeightModifier(1.0f, true)));
            startLayout(true, 0.0f, Sizing.fillWidth, composer);
            new WatchlistTabScreen(viewModel, host, dialogState, (ObservedState) status, themeState).invoke(ContentScope.INSTANCE, tab, composer, 0);
            composer.endNode(true);
            composer.endView();
            messageLine(message, onMessageShown, colors, composer);
            startLayout(false, 4.0f, Padding.padding(Backgrounds.background(Sizing.fillWidth, colors.surfaceVariant, Backgrounds.RECTANGLE), 8.0f, 6.0f), composer);
            for (WatchlistTab item : WatchlistTab.values()) {
                boolean selected = item == tab;
                // Opening the form from the bar starts a new entry.
                Function0 onClick = item == WatchlistTab.FORM && !selected ? new HostAction(viewModel, host, (byte) 0) : () -> {
                    host.show(item);
                    return Unit.INSTANCE;
                };
                LayoutModifier pill = new WeightModifier(1.0f, true);
                pill = (selected ? Backgrounds.background(pill, colors.primaryContainer, RoundedShapes.rounded(16.0f)) : pill).clickable(v -> onClick.invoke());
                startLayout(false, 0.0f, Padding.padding(pill, 2.0f, 10.0f), composer);
                RulerDrawer.spacer(composer, new WeightModifier(1.0f, true));
                text(item.label, null, selected ? colors.onPrimaryContainer : colors.onSurfaceVariant, selected ? FontWeights.strong : FontWeights.medium,
                        ViewPaint.typography(composer).labelStyle, composer);
                RulerDrawer.spacer(composer, new WeightModifier(1.0f, true));
                composer.endNode(true);
            }
            composer.endNode(true);
            composer.endNode(false);
        }
        composer.endNode(true);
        composer.endProvider();
        composer.endProvider();
        composer.endRestartGroup();
    }

    /** The lock gate's PIN field and "Unlock" button; a wrong PIN empties the field (the view model says why). */
    private static void lockGate(WatchlistViewModel viewModel, ThemeColors colors, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.Empty) {
            remembered = States.stateOf("");
            composer.updateRememberedValue(remembered);
        }
        MutableState pin = (MutableState) remembered;
        TypeScale type = ViewPaint.typography(composer);
        startLayout(true, 16.0f, Padding.padding(Sizing.fillWidth.then(new WeightModifier(1.0f, true)), 24.0f), composer);
        IconImage.Icon(LockIcons.lockIcon(), "Locked", Sizing.size(BaseModifier.instance, 40.0f), colors.primary, composer, 0, 0);
        text("Watchlist is locked", null, colors.onBackground, FontWeights.strong, type.headline, composer);
        text("Enter your PIN to open the app.", null, colors.onSurfaceVariant, null, type.body, composer);
        Controls.textField((String) pin.getValue(), value -> {
            pin.setValue(value);
            return Unit.INSTANCE;
        }, Sizing.fillWidth, true, new WatchlistDialogLambda((byte) 21), null, null, null, false, true,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, composer);
        Controls.button(() -> {
            if (!viewModel.unlock((String) pin.getValue())) {
                pin.setValue("");
            }
            return Unit.INSTANCE;
        }, Sizing.fillWidth, true, null, null, null, null, (Function3) (scope, c, flags) -> {
            text("Unlock", null, ColorValues.UNSPECIFIED, null, null, (UiComposer) c);
            return Unit.INSTANCE;
        }, composer, 0, 88);
        composer.endNode(true);
    }

    /** The latest message of the view model with a dismiss button, which hands it to onMessageShown. */
    private static void messageLine(String message, Function1 onMessageShown, ThemeColors colors, UiComposer composer) {
        if (message == null) {
            return;
        }
        LayoutModifier margin = Padding.padding(BaseModifier.instance, 12.0f, 6.0f).then(Sizing.fillWidth);
        startLayout(false, 8.0f, Padding.padding(Backgrounds.background(margin, colors.onSurface, RoundedShapes.rounded(12.0f)), 16.0f, 4.0f), composer);
        text(message, new WeightModifier(1.0f, true), colors.surface, null, ViewPaint.typography(composer).body, composer);
        Controls.iconButton(() -> onMessageShown.invoke(message), null, true, (Function2) (c, flags) -> {
            IconImage.Icon(Clear(), "Dismiss message", Sizing.size(BaseModifier.instance, 18.0f), colors.surface, (UiComposer) c, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endNode(true);
    }

    /**
     * Opens a Column (vertical) or Row node whose children are gap dp apart (rows centre them
     * vertically); composer.endNode(true) closes it.
     */
    public static void startLayout(boolean vertical, float gap, LayoutModifier modifier, UiComposer composer) {
        SpacedBy spacing = new SpacedBy(gap, new SpacingAlignment((byte) 0));
        Object policy = vertical ? ColumnLayout.measurePolicy(spacing, Alignments.START, composer, 6)
                : RowLayout.measurePolicy(spacing, Alignments.CENTER_VERTICALLY, composer, 54);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap locals = composer.currentLocals();
        LayoutModifier materialized = ComposeCommon.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(policy, UiNodeSetters.SET_MEASURE_POLICY, composer);
        NodeUpdates.set(locals, UiNodeSetters.SET_LOCALS, composer);
        ComposeSupport.updateKeyHash(keyHash, composer, UiNodeSetters.SET_KEY_HASH, composer, UiNodeSetters.APPLY_KEY_HASH);
        NodeUpdates.set(materialized, UiNodeSetters.SET_MODIFIER, composer);
    }

    /** Text(text, modifier, color, fontWeight, style) with the other arguments defaulted. */
    public static void text(String text, LayoutModifier modifier, long color, FontWeight weight, TextStyleSpec style, UiComposer composer) {
        ActionButton.label(text, modifier, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131000);
    }

    /**
     * Registers, once per composition, the watcher that locks the app when it leaves the screen,
     * and keeps the host activity's screen privacy in step with the lock on every pass.
     */
    public static void observe(WatchlistViewModel viewModel, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.Empty) {
            AppLockWatcher watcher = new AppLockWatcher(viewModel);
            watcher.host = activityOf((Context) composer.consume(Defaults.LocalContext));
            Context application = viewModel.context.getApplicationContext();
            if (application instanceof Application) {
                ((Application) application).registerActivityLifecycleCallbacks(watcher);
            }
            remembered = watcher;
            composer.updateRememberedValue(watcher);
        }
        ((AppLockWatcher) remembered).applyPrivacy(activityOf((Context) composer.consume(Defaults.LocalContext)));
    }

    /** The activity a context belongs to, or null. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
