/*
 * Builds a layout state and a child spec for a nested component tree hosted by a spec's owner. A
 * per-placement holder, fetched or created on the host node, supplies a counter, a cached tree
 * entry, a pending component and a remembered component pair. The tree and its external state are
 * reused when the cached entry has the same key, and built fresh otherwise. The method then
 * chooses the component and an optional layout state, and combines both into the returned pair. A
 * state handler in that pair gets the same tree, holder and key.
 */
package app.messaging;

import android.content.Context;
import android.util.Pair;

import com.facebook.orca.sheul.R;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public abstract class NestedTreeFactory {
    public static final MutableStateHolder2 defaultConfig = NestedTreeDefaults.defaultDispatcher;

    /**
     * Builds (or reuses) the nested tree for the given spec and returns the pair of its
     * layout state and the child spec that renders it.
     */
    public static final Pair resolveNestedPair(final NestedSpec stateComponent,
            final RenderEnvironment sourcePlacement, final FieldLoader compatFragment) {
        Object value = stateComponent.owner;
        if (value == null) {
            // A spec with no owner is a hard error rather than a null result.
            throw CollectionUtils2.throwNullIllegalState();
        }
        HostNode collector = (HostNode) value;
        // The holder is stored on the host under a resource id and reused across calls for that
        // placement.
        Object holderValue = collector.getOrCreateHolder(sourcePlacement, defaultConfig, R.id.id_0x7f0b022c);
        Preconditions.checkNotNullResult(holderValue);
        AtomicCounterHolder holder = (AtomicCounterHolder) holderValue;
        NestedTreeHelper membership = holder.helperB;
        boolean placementEnabled = NestedFlags.isPlacementEnabled(collector);
        NestedKey key = stateComponent.key;
        int entryCounter = sourcePlacement.id;
        // Each call takes the next counter value, so successive calls get 0, 1, 2 and so on; the
        // value goes to the layout and into maxLines below.
        int holderCounter = holder.counter.getAndIncrement();
        NestedCache entry = holder.helper;
        NestedExternalState child;
        NestedTree tree;
        // Keys are compared by reference, so an equal but distinct key builds a new tree.
        if (entry != null && entry.key == key) {
            child = entry.handler;
            tree = entry.tree;
        } else {
            int treeDepth = membership.depth;
            NestedFunc1 treeFunc = new NestedFunc1(membership, 5);
            NestedOwnerRef first = new NestedOwnerRef(membership, key, entryCounter);
            child = new NestedExternalState(first, treeFunc, treeDepth);
            NestedHost nestedHost = membership.host;
            NestedCallback callback = new NestedCallback(holder);
            NestedExecutor executorIndex = membership.executor;
            boolean nested = holder.helperA.config.nested;
            NestedHostAdapter hostAdapter = new NestedHostAdapter(nestedHost);
            tree = new NestedTree(callback, executorIndex, nestedHost, child, child, hostAdapter, treeDepth, nested);
        }
        Context owner = ViewUtils2.getHolderContext(collector);
        ViewDelivery secondary = holder.helperA;
        Preconditions.checkNotNullArgument(secondary);
        Preconditions.checkArg(tree, 3);
        NestedTreeKey viewModel = new NestedTreeKey("nested-tree-root");
        NestedRegistry restataTree = new NestedRegistry(owner, viewModel, secondary, tree, null, null, null);
        ComponentPair firstChild = (ComponentPair) holder.pair.get();
        AtomicReference pending = holder.pending;
        NestedLayoutState config2 = null;
        // The pending component is taken and cleared in one step, so only one call uses it.
        // Otherwise the remembered pair is used when it was made for this same placement, and only
        // after that is the factory called.
        RenderComponent component = (RenderComponent) pending.getAndSet(null);
        if (component == null) {
            if (firstChild != null && firstChild.second == sourcePlacement) {
                component = (RenderComponent) firstChild.first;
            } else {
                component = (RenderComponent) compatFragment.invoke(collector, restataTree);
            }
        }
        // Without placement gating the membership state is always used. With gating, it is used
        // only when the snapshot has an entry for this placement's id and the focus check passes;
        // otherwise the layout gets null.
        if (placementEnabled) {
            NestedInternalState nestedInternalState = (NestedInternalState) InitialDeclaration8.INSTANCE.get();
            if (nestedInternalState != null) {
                NestedRegistryHolder initialDeclarationSnapshot = nestedInternalState.treeSnapshot;
                if (initialDeclarationSnapshot != null) {
                    ObjectLongArray javaScriptRelay =
                            initialDeclarationSnapshot.lookup((long) entryCounter << 27 | 0x3000000000000000L);
                    if (javaScriptRelay != null
                            && FocusChecks.hasParameterFocus(nestedInternalState, javaScriptRelay.value)) {
                        config2 = membership.state;
                    }
                }
            }
        } else {
            config2 = membership.state;
        }
        int treeDepth = membership.depth;
        NestedLookupCache lookupCache;
        // The overlay is read under the membership lock, and a fresh NestedLookupCache wraps it
        // for this layout.
        synchronized (membership) {
            NestedLookupCache overlay = membership.lookupCache;
            lookupCache = new NestedLookupCache(overlay, null);
        }
        NestedLayoutState rootSpec = NestedLayouts.create(
                component, restataTree, config2, null, lookupCache, treeDepth, holderCounter);
        NestedSnapshot nestedSnapshot = membership.snapshot;
        LayoutTextMeasure subtreeState = new LayoutTextMeasure();
        // Despite the field names, these hold the root layout state, the membership snapshot and
        // the counter value.
        subtreeState.textPaint = rootSpec;
        subtreeState.layoutSpec = nestedSnapshot;
        subtreeState.maxLines = holderCounter;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        NestedSpecs nestedPair = NestedSpecs.defaultSpec;
        DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
        RenderSpecArgs nestedEnv = new RenderSpecArgs(scheduler, nestedPair, null, 3, false);
        // The handler receives the same tree, child state, holder and key, so it works against the
        // tree built or reused above.
        StoryStateHandler envChild = new StoryStateHandler(
                6, collector, component, child, tree, membership, key, sourcePlacement, holder);
        ChildSpec nestedScope = new ChildSpec(nestedEnv, envChild, entryCounter);
        return AlphaMath.wrap(new RenderPair(subtreeState, nestedScope), null);
    }
}
