// Stand-in for Compose runtime's Composer: positional slots in keyed groups; each pass rebuilds the views from the root.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import functions.Function0;
import functions.Function2;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import material.ColorScheme;
import node.NodeFactory;

public final class Composer {
    private static final List<Composer> ACTIVE = new ArrayList<>();
    private static final CompositionLocalMap LOCAL_MAP = new CompositionLocalMap();
    public final Context context;
    public boolean inserting;
    public long compoundKeyHash;
    public Function0 onBack;
    private final Group rootGroup = new Group(0);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<ViewGroup> parents = new ArrayList<>();
    private final ArrayList<Object> provided = new ArrayList<>();
    private final ArrayList<RememberHook> attached = new ArrayList<>();
    private final ArrayList<RememberHook> detached = new ArrayList<>();
    private ViewGroup root;
    private Function2 content;
    private boolean pending;

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        NodeFactory factory;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long outerHash;
        int slot;
        int child;
        int lastRead = -1;

        Frame(Group group, boolean inserting, long outerHash) {
            this.group = group;
            this.inserting = inserting;
            this.outerHash = outerHash;
        }
    }

    public Composer(Context context) {
        this.context = context;
    }

    public void setContent(ViewGroup root, Function2 content) {
        this.root = root;
        this.content = content;
        synchronized (ACTIVE) {
            ACTIVE.add(this);
        }
        recompose();
    }

    /**
     * Any state write recomposes every active composer from the root, where Compose redoes only
     * the scopes that read the changed state.
     */
    public static void scheduleAll() {
        synchronized (ACTIVE) {
            for (Composer composer : ACTIVE) {
                if (!composer.pending) {
                    composer.pending = true;
                    new Handler(Looper.getMainLooper()).post(composer::recompose);
                }
            }
        }
    }

    private void recompose() {
        synchronized (ACTIVE) {
            pending = false;
        }
        if (root == null) {
            return;
        }
        root.removeAllViews();
        frames.clear();
        parents.clear();
        provided.clear();
        onBack = null;
        parents.add(root);
        frames.add(new Frame(rootGroup, rootGroup.slots.isEmpty() && rootGroup.children.isEmpty(), 0));
        inserting = frames.get(0).inserting;
        compoundKeyHash = 0;
        content.invoke(this, 0);
        closeFrame();
        dispatch();
    }

    public void dispose() {
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
        root = null;
        drop(rootGroup);
        rootGroup.slots.clear();
        rootGroup.children.clear();
        dispatch();
    }

    private void dispatch() {
        List<RememberHook> gone = new ArrayList<>(detached);
        List<RememberHook> added = new ArrayList<>(attached);
        detached.clear();
        attached.clear();
        for (RememberHook hook : gone) {
            hook.onDetach();
        }
        for (RememberHook hook : added) {
            hook.onAttach();
        }
    }

    /**
     * Always true, so no body is skipped, where Compose skips a body whose parameters are
     * unchanged and whose scope is still valid.
     */
    public boolean shouldExecute(int changed, boolean dirty) {
        return true;
    }

    public void skipToGroupEnd() {
        Frame frame = top();
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
    }

    public void startRestartGroup(int key) {
        start(key);
    }

    /**
     * Never null, unlike Compose, which returns null for a scope that read no state.
     */
    public ScopeUpdateScope endRestartGroup() {
        closeFrame();
        return new ScopeUpdateScope();
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void end(boolean isNode) {
        if (isNode) {
            pop();
        }
        closeFrame();
    }

    public void startReusableNode() {
        start(125);
    }

    public void createNode(NodeFactory factory) {
        top().group.factory = factory;
        addNode(factory);
    }

    /**
     * Builds a fresh view from the factory kept by createNode, where Compose reuses the existing
     * node.
     */
    public void useNode() {
        addNode(top().group.factory);
    }

    private void addNode(NodeFactory factory) {
        ViewGroup node = factory.create(context);
        parent().addView(node);
        push(node);
    }

    public ViewGroup parent() {
        return parents.get(parents.size() - 1);
    }

    public void push(ViewGroup parent) {
        parents.add(parent);
    }

    public void pop() {
        parents.remove(parents.size() - 1);
    }

    public Object rememberedValue() {
        Frame frame = top();
        if (frame.slot < frame.group.slots.size()) {
            frame.lastRead = frame.slot;
            return frame.group.slots.get(frame.slot++);
        }
        frame.lastRead = -1;
        return ComposerDefaults.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Object old = write(value);
        if (value instanceof RememberHook hook && old != value) {
            attached.add(hook);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerDefaults.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        write(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        write(value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public Object consume(CompositionLocal local) {
        for (int i = provided.size() - 2; i >= 0; i -= 2) {
            if (provided.get(i) == local) {
                return provided.get(i + 1);
            }
        }
        return local.defaultValue;
    }

    public Object provide(CompositionLocal local, Object value, Function0 body) {
        provided.add(local);
        provided.add(value);
        // Unlike Compose, providing a ColorScheme also paints the current parent view's
        // background.
        if (value instanceof ColorScheme scheme) {
            parent().setBackgroundColor((int) scheme.background);
        }
        try {
            return body.invoke();
        } finally {
            provided.remove(provided.size() - 1);
            provided.remove(provided.size() - 1);
        }
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        // One shared empty map, not the locals in scope as Compose returns.
        return LOCAL_MAP;
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private Object write(Object value) {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        Object old = ComposerDefaults.EMPTY;
        if (frame.lastRead >= 0 && frame.lastRead == frame.slot - 1) {
            old = slots.set(frame.lastRead, value);
            if (old != value) {
                forget(old);
            }
        } else {
            slots.add(frame.slot++, value);
        }
        frame.lastRead = -1;
        return old;
    }

    private void start(int key) {
        Frame frame = top();
        List<Group> children = frame.group.children;
        Group group;
        boolean fresh = false;
        // Only the group at the current position can match, where Compose also finds a keyed
        // sibling that has moved.
        if (frame.child < children.size() && children.get(frame.child).key == key) {
            group = children.get(frame.child);
        } else {
            group = new Group(key);
            fresh = true;
            if (frame.child < children.size()) {
                drop(children.set(frame.child, group));
            } else {
                children.add(group);
            }
        }
        frame.child++;
        frames.add(new Frame(group, fresh, compoundKeyHash));
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        inserting = fresh;
    }

    private void closeFrame() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            drop(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        compoundKeyHash = frame.outerHash;
        inserting = !frames.isEmpty() && top().inserting;
    }

    private void drop(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            drop(child);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberHook hook) {
            if (attached.remove(hook)) {
                hook.onAbandon();
            } else {
                detached.add(hook);
            }
        }
    }
}
