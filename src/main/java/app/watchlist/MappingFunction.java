package app.watchlist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each $id selects a different mapping inside invoke, so one class serves many small functions and
 * every instance does exactly one of them.
 */
public final class MappingFunction implements MessageSink {
    public final byte $id;

    public MappingFunction(byte b) {
        this.$id = b;
    }

    /**
     * Both arguments are ignored; this constructor always builds the id 7 mapping.
     */
    public MappingFunction(int i, ConstructorMarker marker) {
        this((byte) 7);
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        StyleSpec style = null;
        String text = null;
        Unit unit = Unit.instance;
        switch (this.$id) {
            case 0:
                ScopeProperties.assign((Scope) obj, 0);
                return unit;
            case 1:
            case 5:
                Event event = (Event) obj;
                return unit;
            case 2:
                List list = (List) obj;
                // Expects a list with at least two numbers. Index 0 and index 1 become the two
                // Offset values, and a shorter list throws IndexOutOfBoundsException.
                return new Offset(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 3:
                return Zero.INSTANCE;
            case 4:
                return -1;
            case 6:
                List list2 = (List) obj;
                return new Size(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 7:
                Element element = (Element) obj;
                return unit;
            case 8:
                Settings settings = (Settings) obj;
                return unit;
            case 9:
                List list7 = (List) obj;
                return unit;
            case 10:
                Item item = (Item) obj;
                return unit;
            case 11:
            case 18:
                return unit;
            case 12:
                // Integer division truncates toward zero, so 5 maps to 2 and -5 to -2. A null
                // argument throws on unboxing.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 13:
                TransitionScope transitionScope = (TransitionScope) obj;
                return new Pair(Shape.enter(Dimens.timing(180, 2, Colors.defaultCurve), 2).plus(new Brush(new Style(null, null, null, new Gradient(0.985f, 4539628425446424576L, Dimens.timing(180, 2, Colors.defaultCurve)), null, 119))), Shape.exit(Dimens.timing(120, 2, Colors.defaultCurve), 2));
            case 14:
                Bounds bounds = (Bounds) obj;
                return StringFormat.appendClosing(new StringBuilder("[").append(bounds.start).append(", "), bounds.end, ')');
            case 15:
            case 16:
            case 19:
            case 20:
                Scope scope = (Scope) obj;
                return unit;
            case 17:
                // A Holder with no disposable is a no-op, so disposing an empty holder is allowed.
                Disposable disposable = ((Holder) obj).disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                return unit;
            case 21:
                Node node = (Node) obj;
                int apiLevel = ApiLevels.current;
                CompositionKey contextKey = Defaults.LocalContext;
                Context context = (Context) Coroutines.lookup(node, contextKey);
                Adapter adapter = (Adapter) Coroutines.lookup(node, Tags.adapter);
                Bundle bundle = (Bundle) Coroutines.lookup(node, Ids.bundle);
                // A Session is built only when the node yields a bundle; otherwise the result is
                // null.
                if (bundle != null) {
                    return new Session(context, adapter, bundle.first, bundle.second);
                }
                return null;
            case 22:
                // Keeps the app's own text-processing activities and exported ones it is permitted to start.
                Context context2 = (Context) obj;
                List<ResolveInfo> activities = context2.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                // Presized to the query result, and the resolver order is kept.
                ArrayList arrayList = new ArrayList<>(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = activities.get(i);
                    // Entries from the app's own package skip both the exported check and the
                    // permission check.
                    if (!context2.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 for granted, so any other result drops the
                        // entry. An activity without a permission is kept.
                        if (permission != null && context2.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(info);
                }
                return arrayList;
            case 23:
                ObservedState operation = (ObservedState) obj;
                // Only Request is accepted. Any other operation reaches failRequirement, and null
                // is returned if that call returns.
                if (operation instanceof Request) {
                    Request request = (Request) operation;
                    // A null stored value becomes a null-valued state instead of being passed to
                    // the restorer. The request policy is kept either way.
                    if (request.getValue() != null) {
                        obj2 = ((MessageSink) Settings.saver.restore).invoke(request.getValue());
                        return new MutableState(obj2, request.policy());
                    }
                    obj2 = null;
                    return new MutableState(obj2, request.policy());
                }
                Errors.failRequirement("Failed requirement.");
                return null;
            case 24:
                return new MapWrapper((Map) obj);
            case 25:
                return obj;
            case 26:
                List list3 = (List) obj;
                Object obj3 = list3.get(0);
                MessageSink messageSink = (MessageSink) Registry.styleSaver.restore;
                Boolean bool = Boolean.FALSE;
                // In each of the four slots, Boolean.FALSE and null both mean absent and give
                // null. Any other value is restored through styleSaver. The list must have at
                // least four elements.
                StyleSpec style1 = Objects.areEqual(obj3, bool) ? null : obj3 != null ? (StyleSpec) messageSink.invoke(obj3) : null;
                Object obj4 = list3.get(1);
                StyleSpec style2 = Objects.areEqual(obj4, bool) ? null : obj4 != null ? (StyleSpec) messageSink.invoke(obj4) : null;
                Object obj5 = list3.get(2);
                StyleSpec style3 = Objects.areEqual(obj5, bool) ? null : obj5 != null ? (StyleSpec) messageSink.invoke(obj5) : null;
                Object obj6 = list3.get(3);
                if (!Objects.areEqual(obj6, bool) && obj6 != null) {
                    style = (StyleSpec) messageSink.invoke(obj6);
                }
                return new Quad(style1, style2, style3, style);
            case 27:
                List list4 = (List) obj;
                Object obj7 = list4.get(1);
                Saver dbHolder = Registry.listSaver;
                // Slot 1 holds the saved list and slot 0 the text, the reverse of the constructor
                // order. FALSE or null in slot 1 gives a null list.
                List list5 = Objects.areEqual(obj7, Boolean.FALSE) ? null : obj7 != null ? (List) ((MessageSink) dbHolder.restore).invoke(obj7) : null;
                Object obj8 = list4.get(0);
                if (obj8 != null) {
                    text = (String) obj8;
                }
                return new AnnotatedText(list5, text);
            case 28:
                return new FontWeight((Integer) obj);
            default:
                List list6 = (List) obj;
                // Any id not listed above reads a two-number list as float coordinates.
                return new Point2(((Number) list6.get(0)).floatValue(), ((Number) list6.get(1)).floatValue());
        }
    }
}
