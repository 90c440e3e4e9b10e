// Stand-in: Compose's Composer, a plain one: runs every composable body (never skips), keeps
// remembered values per group-key path, answers consume() from provided values or the local's
// default, builds a LayoutNode tree and recomposes from the root when a state it read is written.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class Composer {
    /** The composer composing on this thread, if any; state reads register with it. */
    static final ThreadLocal<Composer> COMPOSING = new ThreadLocal<>();

    /** True while the current group is composed for the first time. */
    public boolean inserting;
    /** Hash of the group keys from the root down to the current group. */
    public int compoundKeyHash;
    public int childrenComposing;
    public final CompositionContext parentContext = new CompositionContext();

    /** The root of the node tree this composer builds. */
    public final LayoutNode root;
    private final Group rootGroup = new Group(0, null);
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private final ArrayList<CompositionLocalMap> locals = new ArrayList<>();
    private final Set<SnapshotState> reads = new HashSet<>();
    private final ArrayList<Runnable> effects = new ArrayList<>();
    private Function0<?> content;
    /** Runs after each composition pass (the host syncs its interop views here). */
    public Runnable afterPass;
    /** True from the start of a pass until its effects have run. */
    private boolean inPass;
    private boolean invalid;
    private volatile boolean scheduled;
    private int pass;

    public Composer(LayoutNode root) {
        this.root = root;
    }

    /** One group of the composition: its slots, its children by key and its node. */
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final Map<Long, Group> children = new HashMap<>();
        final Map<Integer, Integer> seen = new HashMap<>();
        int cursor;
        int lastRead = -1;
        int pass;
        int hash;
        boolean isNew = true;
        LayoutNode node;
        RecomposeScope scope;
        CompositionLocalMap providers;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    // ---- composition passes

    /** Composes the content from the root, and again while states read in it were written. */
    public final void setContent(Function0<?> content) {
        this.content = content;
        recompose();
    }

    /** Runs the whole content again from the root (nothing is skipped). */
    public final void recompose() {
        if (content == null) {
            return;
        }
        if (inPass) {
            invalid = true;
            return;
        }
        int rounds = 0;
        inPass = true;
        try {
            do {
                invalid = false;
                composePass();
            } while (invalid && ++rounds < 16);
        } finally {
            inPass = false;
        }
    }

    private void composePass() {
        Composer previous = COMPOSING.get();
        COMPOSING.set(this);
        for (SnapshotState state : reads) {
            synchronized (state.readers) {
                state.readers.remove(this);
            }
        }
        reads.clear();
        pass++;
        groups.clear();
        nodes.clear();
        locals.clear();
        locals.add(CompositionLocalMap.EMPTY);
        rootGroup.pass = pass;
        enter(rootGroup);
        nodes.add(root);
        root.newChildren = new ArrayList<>();
        try {
            content.invoke();
        } finally {
            leave(rootGroup);
            root.setChildren(root.newChildren);
            groups.clear();
            nodes.clear();
            COMPOSING.set(previous);
        }
        if (afterPass != null) {
            afterPass.run();
        }
        // Effects run after the pass, in the order they were composed.
        ArrayList<Runnable> toRun = new ArrayList<>(effects);
        effects.clear();
        for (Runnable effect : toRun) {
            effect.run();
        }
    }

    /** Runs effect once the current pass has been composed. */
    public final void runAfterPass(Runnable effect) {
        effects.add(effect);
    }

    /** Tells the remembered observers of a group leaving the composition that they are forgotten. */
    private void forget(Group group) {
        for (Object value : group.slots) {
            if (value instanceof RememberObserver) {
                RememberObserver observer = (RememberObserver) value;
                // Forgotten observers join the pass's other effects in the order they are met;
                // Compose calls every onForgotten, in reverse order, before any onRemembered.
                effects.add(observer::onForgotten);
            }
        }
        for (Group child : group.children.values()) {
            forget(child);
        }
    }

    /** Marks the composition as outdated: it is composed again at once, or on the main thread. */
    public final void invalidate() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (!scheduled) {
                scheduled = true;
                new Handler(Looper.getMainLooper()).post(() -> {
                    scheduled = false;
                    recompose();
                });
            }
        } else if (inPass) {
            invalid = true;
        } else {
            recompose();
        }
    }

    /** Runs block with the states it reads observed by this composer, as reads in composition are. */
    public final void observeReads(Runnable block) {
        Composer previous = COMPOSING.get();
        COMPOSING.set(this);
        try {
            block.run();
        } finally {
            COMPOSING.set(previous);
        }
    }

    final void recordRead(SnapshotState state) {
        reads.add(state);
        state.readers.add(this);
    }

    // ---- groups

    private Group current() {
        return groups.get(groups.size() - 1);
    }

    private void enter(Group group) {
        group.cursor = 0;
        group.lastRead = -1;
        group.seen.clear();
        groups.add(group);
        inserting = group.isNew;
        compoundKeyHash = group.hash;
    }

    private void leave(Group group) {
        // Children not composed in this pass leave the composition with their nodes.
        Iterator<Group> it = group.children.values().iterator();
        while (it.hasNext()) {
            Group child = it.next();
            if (child.pass != pass) {
                it.remove();
                forget(child);
            }
        }
        group.isNew = false;
        groups.remove(groups.size() - 1);
        if (!groups.isEmpty()) {
            Group parent = current();
            inserting = parent.isNew;
            compoundKeyHash = parent.hash;
        }
    }

    private Group startGroup(int key) {
        Group parent = current();
        Integer n = parent.seen.get(key);
        int occurrence = n == null ? 0 : n;
        parent.seen.put(key, occurrence + 1);
        long id = ((long) key << 32) | (occurrence & 0xffffffffL);
        Group group = parent.children.get(id);
        if (group == null) {
            group = new Group(key, parent);
            group.hash = (Integer.rotateLeft(parent.hash, 3) ^ key) * 31 + occurrence;
            parent.children.put(id, group);
        }
        group.pass = pass;
        enter(group);
        return group;
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void endReplaceGroup() {
        end(false);
    }

    /** Ends the current group; isNode ends a node group opened by startReusableNode. */
    public final void end(boolean isNode) {
        Group group = current();
        if (isNode) {
            LayoutNode node = group.node;
            if (node != null) {
                node.setChildren(node.newChildren);
                nodes.remove(nodes.size() - 1);
            }
        }
        if (group.providers != null) {
            locals.remove(locals.size() - 1);
        }
        leave(group);
    }

    public final Composer startRestartGroup(int key) {
        Group group = startGroup(key);
        if (group.scope == null) {
            group.scope = new RecomposeScope(this);
        }
        return this;
    }

    /** Ends a restart group; the scope's block may be set to run the body again. */
    public final RecomposeScope endRestartGroup() {
        // The group's scope is always returned; Compose returns null when the body read nothing
        // that could invalidate it.
        RecomposeScope scope = current().scope;
        end(false);
        return scope;
    }

    public final void startDefaults() {
        startGroup(-127);
    }

    public final void endDefaults() {
        end(false);
    }

    /** Defaults are computed again on every pass. */
    public final boolean getDefaultsInvalid() {
        return true;
    }

    /** This composer never skips a body. */
    public final boolean getSkipping() {
        return false;
    }

    /** Only reached when a body skips, which never happens here; the group is left as it is. */
    public final void skipToGroupEnd() {
        Group group = current();
        for (Group child : group.children.values()) {
            markComposed(child);
        }
    }

    private void markComposed(Group group) {
        group.pass = pass;
        for (Group child : group.children.values()) {
            markComposed(child);
        }
    }

    // ---- slots

    /** The value remembered at this place of the group, or ComposerConstants.EMPTY. */
    public final Object rememberedValue() {
        Group group = current();
        if (group.cursor >= group.slots.size()) {
            group.slots.add(ComposerConstants.EMPTY);
        }
        group.lastRead = group.cursor;
        return group.slots.get(group.cursor++);
    }

    /** Stores value at the place just read, or at the next place when nothing was read. */
    public final void updateRememberedValue(Object value) {
        Group group = current();
        if (value instanceof RememberObserver) {
            effects.add(((RememberObserver) value)::onRemembered);
        }
        if (group.lastRead >= 0 && group.lastRead == group.cursor - 1) {
            Object old = group.slots.set(group.lastRead, value);
            if (old instanceof RememberObserver && old != value) {
                effects.add(((RememberObserver) old)::onForgotten);
            }
        } else if (group.cursor < group.slots.size()) {
            group.slots.set(group.cursor++, value);
        } else {
            group.slots.add(value);
            group.cursor++;
        }
        group.lastRead = -1;
    }

    /** True when value differs (by equals) from the one given here in the last pass. */
    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == ComposerConstants.EMPTY || !LaunchUtils.areEqual(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    /** True when value is another instance than the one given here in the last pass. */
    public final boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    // ---- locals

    /** The locals provided around the current place. */
    public final CompositionLocalMap currentCompositionLocalMap() {
        return locals.get(locals.size() - 1);
    }

    /** The value of local here: the provided one, or the local's default. */
    public final Object consume(ProvidedValueResolver local) {
        return currentCompositionLocalMap().read(local);
    }

    /** Opens a group that provides values to its content, closed by endProviders. */
    public final void startProviders(ValueSpec[] values) {
        Group group = startGroup(201);
        CompositionLocalMap parent = currentCompositionLocalMap();
        Map<ProvidedValueResolver, ValueState> map = new IdentityHashMap<>(parent.values);
        for (ValueSpec value : values) {
            map.put(value.local, value.local.reconcile(value, parent.values.get(value.local)));
        }
        group.providers = new CompositionLocalMap(map);
        locals.add(group.providers);
    }

    public final void endProviders() {
        end(false);
    }

    // ---- nodes

    /** Opens a node group; createNode (when inserting) or useNode follows. */
    public final void startReusableNode() {
        startGroup(125);
    }

    /** Creates the node of the current group from factory and adds it to the parent node. */
    public final void createNode(Function0<?> factory) {
        Group group = current();
        group.node = (LayoutNode) factory.invoke();
        attachNode(group.node);
    }

    /** Uses the node the current group made in an earlier pass. */
    public final void useNode() {
        attachNode(current().node);
    }

    private void attachNode(LayoutNode node) {
        nodes.get(nodes.size() - 1).newChildren.add(node);
        node.newChildren = new ArrayList<>();
        nodes.add(node);
    }

    /** The node being composed. */
    public final LayoutNode getCurrentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Applies block(node, value) to the node being composed. */
    public final void apply(Object value, kotlin.jvm.functions.Function2 block) {
        block.invoke(getCurrentNode(), value);
    }

    /** All nodes under the root, parents before children. */
    public final List<LayoutNode> allNodes() {
        List<LayoutNode> out = new ArrayList<>();
        root.collect(out);
        return out;
    }

    /** Whether the composition holds a restart group whose body is block (a composable that ran). */
    public final boolean composed(Object block) {
        ArrayList<Group> todo = new ArrayList<>(rootGroup.children.values());
        while (!todo.isEmpty()) {
            Group group = todo.remove(todo.size() - 1);
            if (group.scope != null && group.scope.block == block) {
                return true;
            }
            todo.addAll(group.children.values());
        }
        return false;
    }
}
