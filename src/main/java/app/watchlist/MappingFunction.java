/*
 * Picks its behavior from one byte per instance. Some ids return Unit or fixed values, several
 * rebuild objects from saved lists, and a few query the package manager, release a Disposable or
 * look up node values. Any id without its own case falls to the default branch, which reads a
 * two-number list as a FloatOffset.
 */
package app.watchlist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each id selects a different mapping inside invoke, so one class serves many small functions and
 * every instance does exactly one of them.
 */
public final class MappingFunction implements Function1 {
    public final byte id;

    public MappingFunction(byte id) {
        this.id = id;
    }

    /**
     * Ignores its int argument and always creates id 7, whose branch only casts to Element and
     * returns Unit.
     */
    public MappingFunction(int unused, DefaultConstructorMarker marker) {
        this((byte) 7);
    }

    @Override
    public final Object invoke(Object value) {
        // Start as null so that cases 26 and 27 give null when their last slot or saved text is
        // absent.
        StyleSpec style = null;
        String text = null;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ScopeProperties.assign((Scope) value, 0);
                return unit;
            case 1:
            case 5:
                // This branch, like the other cast-only branches, has no effect beyond throwing
                // ClassCastException on a value of the wrong type.
                Event event = (Event) value;
                return unit;
            case 2:
                List list = (List) value;
                // Reads the first two list elements as Numbers and truncates them to int, so [3,
                // 7] becomes Offset(3, 7); a list shorter than two throws.
                return new Offset(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 3:
                return Zero.INSTANCE;
            case 4:
                return -1;
            case 6:
                List dimensions = (List) value;
                // Same unpacking as the offset case, producing a Size from elements 0 and 1.
                return new Size(((Number) dimensions.get(0)).intValue(), ((Number) dimensions.get(1)).intValue());
            case 7:
                Element element = (Element) value;
                return unit;
            case 8:
                Settings settings = (Settings) value;
                return unit;
            case 9:
                List unusedList = (List) value;
                return unit;
            case 10:
                Item item = (Item) value;
                return unit;
            case 11:
            case 18:
                return unit;
            case 12:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Integer) value).intValue() / 2);
            case 13:
                TransitionScope transitionScope = (TransitionScope) value;
                // Returns a pair: an enter transition timed 180 and combined with a Brush, and an
                // exit transition timed 120, both on Colors.defaultCurve.
                return new Pair(Shape.enter(Dimens.timing(180, 2, Colors.defaultCurve), 2).plus(new Brush(new Style(null, null, null, new Gradient(0.985f, 4539628425446424576L, Dimens.timing(180, 2, Colors.defaultCurve)), null, 119))), Shape.exit(Dimens.timing(120, 2, Colors.defaultCurve), 2));
            case 14:
                Bounds bounds = (Bounds) value;
                return StringFormat.appendClosing(new StringBuilder("[").append(bounds.start).append(", "), bounds.end, ')');
            case 15:
            case 16:
            case 19:
            case 20:
                Scope scope = (Scope) value;
                return unit;
            case 17:
                Disposable disposable = ((Holder) value).disposable;
                // A holder without a disposable is skipped, so calling this twice on a holder with
                // a null disposable does nothing.
                if (disposable != null) {
                    disposable.dispose();
                }
                return unit;
            case 21:
                Node node = (Node) value;
                Context context = (Context) Coroutines.lookup(node, Defaults.LocalContext);
                Adapter adapter = (Adapter) Coroutines.lookup(node, Tags.adapter);
                Bundle bundle = (Bundle) Coroutines.lookup(node, Ids.bundle);
                // The Session needs the bundle's two parts, so without a bundle the result is null
                // even if the context and adapter were found.
                if (bundle != null) {
                    return new Session(context, adapter, bundle.first, bundle.second);
                }
                return null;
            case 22:
                // Keeps the app's own text-processing activities and exported ones it is permitted to start.
                Context packageContext = (Context) value;
                List<ResolveInfo> activities = packageContext.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                ArrayList permitted = new ArrayList<>(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = activities.get(i);
                    // Activities from this app's own package skip both the exported and the
                    // permission checks.
                    if (!packageContext.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 for a granted permission, so any other
                        // result drops the activity; a null permission needs no check.
                        if (permission != null && packageContext.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    permitted.add(info);
                }
                return permitted;
            case 23:
                ObservedState operation = (ObservedState) value;
                if (operation instanceof Request) {
                    Request request = (Request) operation;
                    // A null saved value gives a state holding null without calling the restorer;
                    // either way the request's policy is kept.
                    if (request.getValue() != null) {
                        Object restored = ((Function1) Settings.saver.restore).invoke(request.getValue());
                        return new MutableState(restored, request.policy());
                    }
                    return new MutableState(null, request.policy());
                }
                // Any operation other than a Request fails the requirement.
                Errors.failRequirement("Failed requirement.");
                return null;
            case 24:
                return new MapWrapper((Map) value);
            case 25:
                return value;
            case 26:
                List slots = (List) value;
                Object slot0 = slots.get(0);
                Function1 restore = (Function1) Registry.styleSaver.restore;
                Boolean absent = Boolean.FALSE;
                // Boolean.FALSE and null both mean an absent style and give null; any other slot
                // is restored through styleSaver. For example, [FALSE, a, null, b] gives
                // Quad(null, restored a, null, restored b).
                StyleSpec style1 = Intrinsics.areEqual(slot0, absent) ? null : slot0 != null ? (StyleSpec) restore.invoke(slot0) : null;
                Object slot1 = slots.get(1);
                StyleSpec style2 = Intrinsics.areEqual(slot1, absent) ? null : slot1 != null ? (StyleSpec) restore.invoke(slot1) : null;
                Object slot2 = slots.get(2);
                StyleSpec style3 = Intrinsics.areEqual(slot2, absent) ? null : slot2 != null ? (StyleSpec) restore.invoke(slot2) : null;
                Object slot3 = slots.get(3);
                if (!Intrinsics.areEqual(slot3, absent) && slot3 != null) {
                    style = (StyleSpec) restore.invoke(slot3);
                }
                return new Quad(style1, style2, style3, style);
            case 27:
                List saved = (List) value;
                Object savedList = saved.get(1);
                Saver listSaver = Registry.listSaver;
                // Slot 1 holds the span list and slot 0 the text; FALSE or null in slot 1 gives no
                // spans, and a null text stays null.
                List spans = Intrinsics.areEqual(savedList, Boolean.FALSE) ? null : savedList != null ? (List) ((Function1) listSaver.restore).invoke(savedList) : null;
                Object savedText = saved.get(0);
                if (savedText != null) {
                    text = (String) savedText;
                }
                return new AnnotatedText(spans, text);
            case 28:
                // The value must be an Integer, or the cast throws.
                return new FontWeight((Integer) value);
            default:
                List coordinates = (List) value;
                return new FloatOffset(((Number) coordinates.get(0)).floatValue(), ((Number) coordinates.get(1)).floatValue());
        }
    }
}
