// Stand-in for Compose's Composer: runs composable bodies, keeps remembered slots per group, and rebuilds Android views under the host view on every pass.
package app.watchlist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Objects;

public final class UiComposer {
    private static final byte GROUP = 0;
    private static final byte NODE = 1;
    private static final byte VIEW = 2;
    private static final int NODE_KEY = 125;

    /** Hash of the current group path (read before a node is emitted). */
    public long compoundKeyHash;
    /** True while the current group has no slots from an earlier pass. */
    public boolean inserting = true;

    private final Context context;
    private final ViewGroup root;
    private HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    private HashMap<String, ArrayList<Object>> nextSlots;
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final IdentityHashMap<ViewGroup, Frame> containers = new IdentityHashMap<>();
    private final ArrayList<View> layers = new ArrayList<>();
    private LocalMap locals = LocalMap.EMPTY;
    private boolean composing;
    private int passes;

    private static final class Frame {
        byte type;
        String path;
        ArrayList<Object> oldSlots;
        ArrayList<Object> newSlots;
        int slotIndex;
        HashMap<Integer, Integer> childKeys;
        Object policy;
        LayoutModifier modifier;
        ViewGroup view;
        LocalMap savedLocals;
        int children;
        float spacing;
        int childGravity = -1;
        boolean layer;
    }

    public UiComposer(Context context, ViewGroup root) {
        this.context = context;
        this.root = root;
    }

    /** Context to create views with (the host view's Context). */
    public Context viewContext() {
        return context;
    }

    /** The view group the passes render into. */
    public ViewGroup rootView() {
        return root;
    }

    /** How many passes have run (the first composition counts as 1). */
    public int passCount() {
        return passes;
    }

    /** Runs one whole pass of the content: slots carry over from the last pass, the views under the root are rebuilt. */
    public void compose(ComposableContent content) {
        if (composing) {
            throw new IllegalStateException("recomposition requested while composing");
        }
        composing = true;
        nextSlots = new HashMap<>();
        stack.clear();
        containers.clear();
        layers.clear();
        locals = LocalMap.EMPTY;
        // Compose's remove-nodes operation, over every view the last pass left under the root.
        ConstantSlot.DEFAULT.apply(new SlotSource(0, root.getChildCount()), new SlotWriter(root), null, null, null);
        Frame top = new Frame();
        top.type = GROUP;
        top.path = "";
        top.view = root;
        top.oldSlots = slots.get("");
        top.newSlots = new ArrayList<>();
        top.childKeys = new HashMap<>();
        nextSlots.put("", top.newSlots);
        stack.add(top);
        containers.put(root, top);
        updateFlags(top);
        boolean done = false;
        try {
            content.render(this);
            if (stack.size() != 1) {
                throw new IllegalStateException("unbalanced groups: " + (stack.size() - 1) + " still open at the end of the pass");
            }
            for (View layer : layers) {
                root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            done = true;
        } finally {
            composing = false;
            if (done) {
                slots = nextSlots;
            }
            nextSlots = null;
            stack.clear();
            containers.clear();
            layers.clear();
            passes++;
        }
    }

    // ---- skipping: this composer never skips ----

    /** Asks whether the body should run; it always runs (no skipping). */
    public boolean shouldCompose(int forced, boolean changed) {
        return true;
    }

    /** Skips the rest of the group: never reached, because shouldCompose always answers true. */
    public void skipToGroupEnd() {
    }

    // ---- groups ----

    public void startGroup(int key) {
        push(GROUP, key);
    }

    /** Opens a restartable group (Compose: startRestartGroup); closed by endRestartGroup. */
    public void startRestartGroup(int key) {
        push(GROUP, key);
    }

    /** Closes the restartable group; the scope returned holds the block that would run it again. */
    public RestartScope endRestartGroup() {
        pop(GROUP);
        // Always a new scope, where Compose's endRestartGroup returns null for a group that read
        // no state.
        return new RestartScope();
    }

    /** Closes the innermost node (true) or group (false). */
    public void endNode(boolean isNode) {
        if (isNode) {
            Frame node = pop(NODE);
            ViewGroup view = realize(node);
            attach(view, node.modifier);
        } else {
            pop(GROUP);
        }
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private Frame slotFrame() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Frame f = stack.get(i);
            if (f.type != VIEW) {
                return f;
            }
        }
        throw new IllegalStateException("no open group");
    }

    private void push(byte type, int key) {
        if (!composing) {
            throw new IllegalStateException("not composing");
        }
        Frame parent = slotFrame();
        Integer seen = parent.childKeys.get(key);
        int n = seen == null ? 0 : seen;
        parent.childKeys.put(key, n + 1);
        Frame f = new Frame();
        f.type = type;
        f.path = parent.path + "/" + key + ":" + n;
        f.oldSlots = slots.get(f.path);
        f.newSlots = new ArrayList<>();
        f.childKeys = new HashMap<>();
        f.savedLocals = locals;
        nextSlots.put(f.path, f.newSlots);
        stack.add(f);
        updateFlags(f);
    }

    private Frame pop(byte type) {
        if (stack.size() <= 1) {
            throw new IllegalStateException("end without a matching start");
        }
        Frame f = stack.remove(stack.size() - 1);
        if (f.type != type) {
            throw new IllegalStateException("mismatched end: open " + f.type + ", closing " + type);
        }
        locals = f.savedLocals;
        updateFlags(slotFrame());
        return f;
    }

    private void updateFlags(Frame f) {
        inserting = f.oldSlots == null;
        // The path string's hash, not Compose's rotate-and-xor of group keys, so these hashes do
        // not match those of a real composition.
        compoundKeyHash = f.path.hashCode();
    }

    // ---- slots ----

    private Object nextSlot(Object carried, boolean carry) {
        Frame f = slotFrame();
        int i = f.slotIndex++;
        Object old = f.oldSlots != null && i < f.oldSlots.size() ? f.oldSlots.get(i) : ComposerDefaults.Empty;
        f.newSlots.add(carry ? old : carried);
        return old;
    }

    /** The value stored at this slot on the last pass, or ComposerDefaults.Empty. */
    public Object rememberedValue() {
        return nextSlot(null, true);
    }

    /** Stores a value into the slot last read by rememberedValue. */
    public void updateRememberedValue(Object value) {
        Frame f = slotFrame();
        if (f.newSlots.isEmpty()) {
            f.newSlots.add(value);
            f.slotIndex++;
        } else {
            f.newSlots.set(f.newSlots.size() - 1, value);
        }
    }

    /** Stores value in the next slot and says whether it differs (equals) from the stored one. */
    public boolean changed(Object value) {
        return !Objects.equals(nextSlot(value, false), value);
    }

    public boolean changedInt(int value) {
        return changed(Integer.valueOf(value));
    }

    public boolean changedBoolean(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    /** Like changed, comparing by identity. */
    public boolean changedInstance(Object value) {
        return nextSlot(value, false) != value;
    }

    // ---- composition locals ----

    /** The value of a composition local here: the provided one, else the key's default. */
    public Object consume(CompositionKey key) {
        if (locals.contains(key)) {
            return locals.get(key);
        }
        return key.defaultValue(this);
    }

    public LocalMap currentLocals() {
        return locals;
    }

    /** Provides value for key to everything composed until the matching endProvider. */
    public void startProvider(CompositionKey key, Object value) {
        push(GROUP, 201);
        locals = locals.plus(key, value);
    }

    public void endProvider() {
        pop(GROUP);
    }

    // ---- nodes ----

    public void startReusableNode() {
        push(NODE, NODE_KEY);
    }

    public void createNode(NodeConstructor constructor) {
        // The constructor is ignored, unlike Compose's createNode, which builds the node with it;
        // here the view is made from the measure policy when endNode closes the node.
        top().policy = null;
    }

    public void useNode() {
        // Nothing from the last pass is reused, unlike Compose's useNode, which keeps the node
        // already in the tree; every pass builds fresh views.
        top().policy = null;
    }

    /** Applies a node setter to the node being emitted (see UiNodeSetters). */
    void setNode(NodeSetter setter, Object value) {
        Frame f = top();
        if (f.type != NODE) {
            throw new IllegalStateException("node update outside a node");
        }
        switch (setter.kind) {
            case NodeSetter.MEASURE_POLICY:
                f.policy = value;
                break;
            case NodeSetter.MODIFIER:
                f.modifier = (LayoutModifier) value;
                break;
            // The locals and compound-key-hash setters fall through to here and are dropped, while
            // Compose applies them to the layout node.
            default:
                break;
        }
    }

    private ViewGroup realize(Frame f) {
        if (f.view != null) {
            return f.view;
        }
        Object policy = f.policy;
        ViewGroup view;
        // Columns and rows become LinearLayouts and other policies a FrameLayout, with spacing
        // kept as margins that attach adds; Compose measures and places children with the policy
        // itself.
        if (policy instanceof ColumnMeasure) {
            ColumnMeasure column = (ColumnMeasure) policy;
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(column.alignment.gravity);
            f.spacing = column.arrangement.spacing;
            view = layout;
        } else if (policy instanceof RowMeasure) {
            RowMeasure row = (RowMeasure) policy;
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(row.alignment.gravity);
            f.spacing = row.arrangement.spacing;
            view = layout;
        } else {
            view = new FrameLayout(context);
            if (policy instanceof BoxMeasure) {
                f.childGravity = ((BoxMeasure) policy).alignment.gravity;
            }
        }
        f.view = view;
        containers.put(view, f);
        return view;
    }

    private ViewGroup container() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Frame f = stack.get(i);
            if (f.type == NODE || f.view != null) {
                return realize(f);
            }
        }
        return root;
    }

    // ---- views: the rendering contract used by the composables ----

    /** Adds a leaf view (Text, Icon, TextField ...) at the current place, with the modifier applied. */
    public void emitView(View view, LayoutModifier modifier) {
        attach(view, modifier);
    }

    /** Opens a container view; composables called until the matching endView() go inside it. */
    public void startView(ViewGroup group, LayoutModifier modifier) {
        Frame f = new Frame();
        f.type = VIEW;
        f.view = group;
        f.modifier = modifier;
        f.savedLocals = locals;
        if (group instanceof LinearLayout) {
            f.spacing = 0f;
        }
        stack.add(f);
        containers.put(group, f);
    }

    /**
     * Opens a layer over the whole root, where a dialog window would be: composables called until
     * the matching endView() go inside it, centred, and it is added above everything else at the
     * end of the pass.
     */
    public void startLayer(ViewGroup layer) {
        startView(layer, null);
        top().layer = true;
        top().childGravity = Gravity.CENTER;
    }

    /** Closes the container opened by the matching startView (or startLayer) and adds it to its parent. */
    public void endView() {
        Frame f = stack.get(stack.size() - 1);
        if (f.type != VIEW) {
            throw new IllegalStateException("endView without a matching startView");
        }
        stack.remove(stack.size() - 1);
        locals = f.savedLocals;
        if (f.layer) {
            layers.add(f.view);
        } else {
            attach(f.view, f.modifier);
        }
    }

    /** Converts dp to pixels for the host's display. */
    public int px(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private void attach(View view, LayoutModifier modifier) {
        ViewGroup parent = container();
        Frame info = containers.get(parent);
        ViewGroup.MarginLayoutParams params;
        boolean linear = parent instanceof LinearLayout;
        boolean vertical = linear && ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
        if (linear) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (info != null && info.childGravity != -1) {
                frame.gravity = info.childGravity;
            }
            params = frame;
        }
        if (info != null) {
            if (linear && info.children > 0 && info.spacing > 0f) {
                if (vertical) {
                    params.topMargin += px(info.spacing);
                } else {
                    params.leftMargin += px(info.spacing);
                }
            }
            info.children++;
        }
        LayoutModifier.render(this, view, params, modifier, linear, vertical);
        parent.addView(view, params);
    }

    /** Colour long (Compose packs sRGB ARGB in the high 32 bits; a plain ARGB long also works) to an Android colour int. */
    public static int argb(long color) {
        int high = (int) (color >>> 32);
        return high != 0 ? high : (int) color;
    }
}
