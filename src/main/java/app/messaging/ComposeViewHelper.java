/*
 * Turns a Jetpack Compose layout tree into hierarchy records and serializable values for a
 * hierarchy dump. findComposeView finds the Compose host inside an Android view. buildNodes walks
 * node trees depth-first with an explicit stack, collecting AndroidView hosts, composition results
 * and, for each SubcomposeLayoutNode, a LayoutNodeInfo with semantics and text attributes.
 * toComposeValue and truncateValue turn arbitrary property objects into ComposeValue instances and
 * cap string lengths, and createNodeJson emits a JSON record for a plain rectangle. Reflective
 * lookups go through static lazy holders shared by all calls, and most reflection failures are
 * logged and replaced with empty results so one bad node does not end a dump.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import kotlin.Function;
import androidx.compose.runtime.Composer;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnit;

import com.meta.viewhierarchy.compose.ComposeValue;

import dalvik.annotation.optimization.NeverInline;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Helper for extracting hierarchy data from Jetpack Compose nodes and
 * converting their properties into serializable values.
 */
public final class ComposeViewHelper {

    /**
     * Shared instance; the int constructor argument is ignored, so it behaves exactly like the
     * no-argument constructor.
     */
    public static final ComposeViewHelper INSTANCE = new ComposeViewHelper(0);
    /**
     * Lazy holder whose getValue may yield null; buildNodes then gives every node an empty
     * composition flow instead of failing.
     */
    public static final LazyValue4 COMPOSITION_CONTEXT_ACCESSOR;
    /**
     * Lazy holder for the reflective Field read by getKeyedTags; a null result makes getKeyedTags
     * return an empty SparseArray.
     */
    public static final LazyValue4 KEYED_TAGS_FIELD;

    /**
     * Class names of composition wrappers.
     */
    public static final java.util.Set WRAPPER_CLASS_NAMES;

    /**
     * Names that indicate a text node in the composition.
     */
    public static final java.util.Set TEXT_NODE_NAMES;

    static {
        // Both lazy holders are created with the same mode value and differ only in the selector
        // passed to ResultCodes.createLazy.
        Integer mode = LazyMode.UNIT_SP;
        COMPOSITION_CONTEXT_ACCESSOR = ResultCodes.createLazy(mode, 95);
        KEYED_TAGS_FIELD = ResultCodes.createLazy(mode, 96);
        WRAPPER_CLASS_NAMES = SetFactory2.setOf("androidx.compose.ui.platform.WrappedComposition",
                "com.facebook.compose.view.WrappedComposition");
        TEXT_NODE_NAMES = SetFactory2.setOfArray(new String[]{"Text", "EditableText", "InputText", "OriginalText"});
    }

    public ComposeViewHelper() {
    }

    public ComposeViewHelper(int i) {
    }

    /**
     * Reads the keyed tags of the given view, or returns an empty array when unavailable.
     */
    @NeverInline
    public static final SparseArray getKeyedTags(View view) {
        // The field is read from the given view, so the view must be an instance of the field's
        // declaring class. Any exception, checked or not, is rethrown unchanged through rethrow
        // rather than wrapped.
        try {
            Field tagsField = (Field) KEYED_TAGS_FIELD.getValue();
            Object tags = null;
            if (tagsField != null) {
                tags = tagsField.get(view);
            }
            // A missing field, a null field value or a value of any other type all reach the fresh
            // empty SparseArray below, so callers never receive null.
            if (tags instanceof SparseArray) {
                return (SparseArray) tags;
            }
            return new SparseArray<>(0);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only satisfies Java's rule that
            // the catch block cannot complete without a result.
            throw rethrow(thrown);
        }
    }

    /**
     * Find a ComposeView marker for the given view: either the view itself
     * or its first child.
     */
    public static final ComposeHostMarker findComposeView(View view) {
        ComposeHostMarker ks;
        View rootView;
        // Only the view itself and its first child are examined; a marker nested deeper, or at
        // child index 1 or later, is not found.
        if (view instanceof ComposeHostMarker) {
            ks = (ComposeHostMarker) view;
        } else {
            // Short-circuit order matters: the ViewGroup cast and getChildAt(0) run only after the
            // type and non-empty child count checks pass, so a leaf View or an empty ViewGroup
            // returns null without throwing.
            if (!(view instanceof ViewGroup) ||
                ((ViewGroup) view).getChildCount() <= 0 ||
                !((rootView = ((ViewGroup) view).getChildAt(0)) instanceof ComposeHostMarker)) {
                return null;
            }
            ks = (ComposeHostMarker) rootView;
        }
        return ks;
    }

    /**
     * Walks the node tree with an explicit stack and collects the resulting view nodes.
     */
    public static final MultiIterable buildNodes(
            HierarchyConfig layoutInfo,
            DumpOptions options,
            BaseCollections node,
            MapProviderHolder2 context,
            ComposeViewHelper self,
            List callChain,
            int depth
    ) {

        // Every result is appended here in the order entries are popped, and this list becomes the
        // returned MultiIterable.
        ArrayList regularNodes = CollectionFactory.newArrayList();
        // Used last-in first-out through addLast and removeLast, which makes the walk depth-first
        // without Java recursion for ordinary children. It holds NodeWithMetadata entries (a node
        // to visit plus the call chain it inherits) and ChildrenList entries (results already
        // built, emitted once the subtrees pushed after them are done).
        ArrayDeque workStack = new ArrayDeque<>();
        // callChain must be non-null because every entry pushed from here on carries it down to
        // the children.
        Preconditions2.checkNotNull(callChain);
        NodeWithMetadata rootEntry = new NodeWithMetadata();
        rootEntry.metadata = node;
        rootEntry.semanticsNodes = callChain;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        workStack.addLast(rootEntry);

        workLoop:
        while (!workStack.isEmpty()) {
            NodeInfoBase current = (NodeInfoBase) workStack.removeLast();

            // A ChildrenList is a finished output batch: its contents go straight into
            // regularNodes with no further walking.
            if (current instanceof ChildrenList) {
                ChildrenList childrenList = (ChildrenList) current;
                regularNodes.addAll(childrenList.children);
                continue;
            }
            if (!(current instanceof NodeWithMetadata)) {
                // Only the two entry kinds above are ever pushed, so any other type means the
                // stack holds something unexpected and the walk aborts.
                throw CoroutineUtils.unexpectedState();
            }
            NodeWithMetadata nwp = (NodeWithMetadata) current;
            BaseCollections currentNode = nwp.metadata;
            // The call chain stored with the entry is the one its parent had; it is passed
            // unchanged to mappers and to this node's children.
            List currentCallChain = nwp.semanticsNodes;

            // Build children and subcompositions for this node in a single pass
            Object compositionContext = COMPOSITION_CONTEXT_ACCESSOR.getValue();

            FlowSource compositionFlow;
            if (compositionContext == null) {
                compositionFlow = EmptyFlow.EMPTY;
            } else {
                // The flow built from the node's extras is collected into a list right away inside
                // this try, so reflection errors surface here. They are logged and replaced with
                // EmptyFlow.EMPTY, and the walk goes on with this node's other children.
                try {
                    MultiIterable extrasFlow = ListUtils2.toFlatIterable(currentNode.extras);
                    ObservableBuilder contextFlowObservable =
                            SequenceUtils.newObservable(ContextLambdaFactory.create(compositionContext, 157), extrasFlow);
                    compositionFlow = ListUtils2.toFlatIterable(
                            SequenceUtils.collectObservable(
                                    SequenceUtils.chainObservable(
                                            LambdaDispatcher10.create(166),
                                            contextFlowObservable)));
                } catch (Exception e) {
                    Logger4.logError("ComposeHierarchyDumper",
                            "Failed to get composition contexts", e);
                    compositionFlow = EmptyFlow.EMPTY;
                }
            }

            // localScope and the SequenceMapper below are built over compositionFlow; the mapper
            // gets this node, its call chain and the walk's shared layoutInfo, context and options
            // to turn each composition into child results.
            FlatMapSequence localScope = SequenceUtils.flatMapSource(LambdaDispatcher10.create(167), compositionFlow);

            SequenceMapper childrenAndSubcompsScope = new SequenceMapper(
                    new ComposerEffectLambda(4,
                            currentCallChain, layoutInfo, context,
                            options, currentNode),
                    localScope);

            // Add AndroidView hosts as direct children
            Collection currentItemExtras = currentNode.extras;
            // Only extras that are AndroidViewOwner with a non-null nestedScroll holding a
            // non-null view become AndroidViewInfo entries. Each owner is also read as a
            // ComposeHost2, so an owner of any other type makes that cast throw and ends the walk.
            ArrayList androidViewHosts = CollectionFactory.newArrayList();
            for (Object extra : currentItemExtras) {
                if (extra instanceof AndroidViewOwner) {
                    AndroidViewOwner owner = (AndroidViewOwner) extra;
                    NestedScrollHolder nestedScrollInfo = ((ComposeHost2) owner).nestedScroll;
                    if (nestedScrollInfo != null) {
                        View view = nestedScrollInfo.view;
                        if (view != null) {
                            AndroidViewInfo viewInfo = new AndroidViewInfo();
                            viewInfo.view = view;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            androidViewHosts.add(viewInfo);
                        }
                    }
                }
            }
            // concatChildren puts childrenAndSubcompsScope ahead of the host list in its source
            // array, so composition-derived results precede the AndroidView hosts.
            FlatMapSequence androidViewCandidates = concatChildren(androidViewHosts, childrenAndSubcompsScope);

            if ("SubcomposeLayout".equals(null)) {
                MultiIterable items = ListUtils2.toFlatIterable(currentNode.items);
                FlatMapSequence combinedChildren = SequenceUtils.concatFlow(
                        SequenceUtils.flatMapSource(new SubcomposeChildMapper(
                                depth,
                                3,
                                currentCallChain,
                                layoutInfo,
                                options,
                                context
                        ), items),
                        androidViewCandidates);

                ArrayList allChildren = CollectionFactory.newArrayList();
                ArrayList regularChildren = CollectionFactory.newArrayList();
                for (Iterator iterator2 = combinedChildren.iterator(); iterator2.hasNext(); ) {
                    Object element = iterator2.next();
                    if (element instanceof SubcompositionInfo) {
                        allChildren.add(element);
                    } else {
                        regularChildren.add(element);
                    }
                }

                ArrayList subcompositionChildren = CollectionFactory.newArrayList();
                for (Object element : allChildren) {
                    if (element instanceof SubcompositionInfo) {
                        subcompositionChildren.add(element);
                    }
                }
                ArrayList regularNodesFiltered = CollectionFactory.newArrayList();
                for (Object element : regularChildren) {
                    if (element instanceof ViewNodeInfo) {
                        regularNodesFiltered.add(element);
                    }
                }

                if (subcompositionChildren.isEmpty()) {
                    if (depth < 3) {
                        try {
                            for (Object extra : (Iterable) ListUtils2.toFlatIterable(currentNode.extras).source) {
                                if (extra == null) {
                                    continue;
                                }
                                Class extraClass = extra.getClass();
                                if (!StringUtils.nameEquals(extraClass.getName(), "SubcomposeLayoutState")) {
                                    continue;
                                }

                                // Prefer a field named "state", else one typed LayoutNodeSubcompositionsState
                                Field stateNodesField = null;
                                Field[] fields = extraClass.getDeclaredFields();
                                Preconditions2.checkNotNullArray(fields);
                                for (Field field : fields) {
                                    if ("state".equals(field.getName())) {
                                        stateNodesField = field;
                                        break;
                                    }
                                }
                                if (stateNodesField == null) {
                                    Field[] typedFields = extraClass.getDeclaredFields();
                                    Preconditions2.checkNotNullArray(typedFields);
                                    for (Field field : typedFields) {
                                        if (StringUtils.nameEquals(field.getType().getName(),
                                                "LayoutNodeSubcompositionsState")) {
                                            stateNodesField = field;
                                            break;
                                        }
                                    }
                                    if (stateNodesField == null) {
                                        break;
                                    }
                                }

                                Object stateObj = TagResolver.getFieldValue(extra, stateNodesField);
                                if (stateObj != null) {
                                    List nodeStates = null;
                                    try {
                                        Iterator fieldNames = ProviderFactory.listOf2("nodeToNodeState", "slotIdToNode").iterator();
                                        searchByName:
                                        while (fieldNames.hasNext()) {
                                            String s = CollectionFactory.nextString(fieldNames);
                                            Field[] fieldsCam1 = declaredFieldsOf(stateObj);
                                            for (Field field : fieldsCam1) {
                                                if (Preconditions2.areEqual(field.getName(), s)) {
                                                    Object mapObj = TagResolver.getFieldValue(stateObj, field);
                                                    if (mapObj != null) {
                                                        List found = self.collectCompositions(mapObj);
                                                        if (!found.isEmpty()) {
                                                            nodeStates = found;
                                                            break searchByName;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        }

                                        if (nodeStates == null) {
                                            Field[] fieldsCam2 = declaredFieldsOf(stateObj);
                                            for (Field field : fieldsCam2) {
                                                Object fieldObj = TagResolver.getFieldValue(stateObj, field);
                                                if (fieldObj != null) {
                                                    List found = self.collectCompositions(fieldObj);
                                                    if (!found.isEmpty()) {
                                                        nodeStates = found;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Logger4.logError("ComposeHierarchyDumper",
                                                "Failed to find NodeState collection", e);
                                        break;
                                    }
                                    if (nodeStates == null) {
                                        break;
                                    }

                                    ArrayList compositions = CollectionFactory.newArrayList();
                                    for (Object nodeState : nodeStates) {
                                        CompositionDataSnapshot compositionData = null;
                                        try {
                                            Field compField = nodeState.getClass().getDeclaredField("composition");
                                            Object supportComposition = TagResolver.getFieldValue(nodeState, compField);
                                            if (supportComposition == null) {
                                                continue;
                                            }

                                            // Unwrap a nested Composition field, if any
                                            Field[] fieldsCam3 = declaredFieldsOf(supportComposition);
                                            for (Field field : fieldsCam3) {
                                                if (!StringUtils.nameEquals(field.getType().getName(), "Composition")
                                                        || SharedHelpers.fieldNameMatches("composition", field)) {
                                                    continue;
                                                }
                                                Object fc = TagResolver.getFieldValue(supportComposition, field);
                                                if (fc != null) {
                                                    supportComposition = fc;
                                                }
                                                break;
                                            }

                                            boolean fromComposer = false;
                                            Field[] fieldsCamComposer = declaredFieldsOf(supportComposition);
                                            for (Field field : fieldsCamComposer) {
                                                if (!StringUtils.nameEquals(field.getType().getName(), "Composer")
                                                        && !"composer".equals(field.getName())) {
                                                    continue;
                                                }
                                                Object composerCandidate = TagResolver.getFieldValue(supportComposition, field);
                                                if (composerCandidate instanceof Composer) {
                                                    compositionData = ((Composer) composerCandidate).getCompositionData();
                                                    fromComposer = true;
                                                }
                                                break;
                                            }

                                            if (!fromComposer) {
                                                if (!(supportComposition instanceof CompositionDataSnapshot)) {
                                                    continue;
                                                }
                                                compositionData = (CompositionDataSnapshot) supportComposition;
                                            }
                                        } catch (Exception e) {
                                            Logger4.logError(
                                                    "ComposeHierarchyDumper",
                                                    "Failed to extract CompositionData from NodeState",
                                                    e);
                                            continue;
                                        }
                                        compositions.add(compositionData);
                                    }

                                    List childrenElse = CollectionFactory.newArrayList();
                                    for (Object obj5 : compositions) {
                                        CompositionDataSnapshot compositionData = (CompositionDataSnapshot) obj5;
                                        CompositionInfo groups = (CompositionInfo) ListUtils2.unwrapFirst(compositionData.getGroups());

                                        // Recursively collect children from this subcomposition
                                        MultiIterable nodes = buildNodes(layoutInfo, options,
                                                groups != null ? CompositionLayoutMapper.fromComposition(groups) : EmptyLayoutInfo.EMPTY,
                                                context, INSTANCE,
                                                currentCallChain, depth + 1);
                                        EnumSubList.addAllItems(childrenElse, nodes);
                                    }
                                    if (!childrenElse.isEmpty()) {
                                        EnumSubList.addAllItems(regularNodes, new MultiIterable(childrenElse, 1));
                                        continue workLoop;
                                    }
                                }
                                break;
                            }
                        } catch (Exception e) {
                            Logger4.logError("ComposeHierarchyDumper", "Failed to extract lazy subcompositions", e);
                        }
                    }
                } else if (regularNodesFiltered.size() == 1) {
                    ViewNodeInfo singleChild = (ViewNodeInfo) ListUtils2.singleOrNull(regularNodesFiltered);
                    if (singleChild == null) {
                        Logger4.logWarning("ComposeHierarchyDumper",
                                "Failed to get single regular child from SubcomposeLayout");
                    } else if (singleChild instanceof LayoutNodeInfo) {
                        LayoutNodeInfo layoutNode = (LayoutNodeInfo) singleChild;

                        if (!layoutNode.children.iterator().hasNext()) {
                            String substitutedText = StringUtils2.concatThreeStrings("<subcomposition of ", layoutNode.name, ">");
                            MultiIterable subcompChildrenFlow = new MultiIterable(subcompositionChildren, 1);
                            SequenceMapper substitutedChildren = new SequenceMapper(
                                    new LabelMapper(substitutedText, 10),
                                    subcompChildrenFlow);
                            String name = layoutNode.name;
                            List nodeCallChain = layoutNode.callChain;
                            Rect2 bounds = layoutNode.bounds;
                            List modifiers = layoutNode.modifiers;
                            List semanticsNodes = layoutNode.semanticsNodes;
                            NodeMetadata metadata = layoutNode.metadata;
                            boolean isSystemNode = layoutNode.isSystemNode;
                            Preconditions2.checkNotNullValue(name);
                            CheckHelpers.checkAllNotNull(1, nodeCallChain, bounds, modifiers);
                            Preconditions2.checkNotNullArgument(semanticsNodes);
                            LayoutNodeInfo substitutedNode = new LayoutNodeInfo();
                            substitutedNode.name = name;
                            substitutedNode.callChain = nodeCallChain;
                            substitutedNode.bounds = bounds;
                            substitutedNode.modifiers = modifiers;
                            substitutedNode.children = substitutedChildren;
                            substitutedNode.semanticsNodes = semanticsNodes;
                            substitutedNode.metadata = metadata;
                            substitutedNode.isSystemNode = isSystemNode;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            EnumSubList.addAllItems(regularNodes, new SingleItemFlow(substitutedNode, 1));
                            continue;
                        }
                    }
                }
            }
            if ("AndroidView".equals(null) && currentNode instanceof AndroidViewNode) {
                MultiIterable items = ListUtils2.toFlatIterable(currentNode.items);
                FlatMapSequence underlyingChildren = SequenceUtils.concatFlow(
                        SequenceUtils.flatMapSource(new MediaActionFunction(9,
                                context,
                                options,
                                currentCallChain, layoutInfo), items),
                        androidViewCandidates);

                ArrayList allNodes2 = CollectionFactory.newArrayList();
                ArrayList regularNodes2 = CollectionFactory.newArrayList();
                for (Iterator iterator2 = underlyingChildren.iterator(); iterator2.hasNext(); ) {
                    Object element = iterator2.next();
                    if (element instanceof AndroidViewInfo) {
                        allNodes2.add(element);
                    } else {
                        regularNodes2.add(element);
                    }
                }

                ArrayList androidViewCandidates2 = CollectionFactory.newArrayList();
                for (Object element : allNodes2) {
                    if (element instanceof AndroidViewInfo) {
                        androidViewCandidates2.add(element);
                    }
                }

                ArrayList regularNodesFiltered = CollectionFactory.newArrayList();
                for (Object element : regularNodes2) {
                    if (element instanceof ViewNodeInfo) {
                        regularNodesFiltered.add(element);
                    }
                }

                if (!androidViewCandidates2.isEmpty() && regularNodesFiltered.size() == 1) {
                    ViewNodeInfo singleChild = (ViewNodeInfo) ListUtils2.singleOrNull(regularNodesFiltered);
                    if (singleChild == null) {
                        Logger4.logWarning("ComposeHierarchyDumper",
                                "Failed to get single regular child from AndroidView");
                    } else if (singleChild instanceof LayoutNodeInfo) {
                        LayoutNodeInfo layoutNode = (LayoutNodeInfo) singleChild;
                        FlatMapSequence substitutedViewNodesMapped = concatChildren(
                                androidViewCandidates2, layoutNode.children);
                        String name = layoutNode.name;
                        List nodeCallChain = layoutNode.callChain;
                        Rect2 bounds = layoutNode.bounds;
                        List modifiers = layoutNode.modifiers;
                        List semanticsNodes = layoutNode.semanticsNodes;
                        NodeMetadata metadata = layoutNode.metadata;
                        boolean isSystemNode = layoutNode.isSystemNode;
                        Preconditions2.checkNotNullValue(name);
                        CheckHelpers.checkAllNotNull(1, nodeCallChain, bounds, modifiers);
                        Preconditions2.checkNotNullArgument(semanticsNodes);
                        LayoutNodeInfo substitutedNode = new LayoutNodeInfo();
                        substitutedNode.name = name;
                        substitutedNode.callChain = nodeCallChain;
                        substitutedNode.bounds = bounds;
                        substitutedNode.modifiers = modifiers;
                        substitutedNode.children = substitutedViewNodesMapped;
                        substitutedNode.semanticsNodes = semanticsNodes;
                        substitutedNode.metadata = metadata;
                        substitutedNode.isSystemNode = isSystemNode;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        EnumSubList.addAllItems(regularNodes, new SingleItemFlow(substitutedNode, 1));
                        continue;
                    }
                }
            }

            // A node other than SubcomposeLayoutNode emits no record of its own; it only forwards
            // the composition results and AndroidView hosts gathered above and queues its
            // children.
            if (!(currentNode instanceof SubcomposeLayoutNode)) {
                // Materialized into a list here, so the ChildrenList carries fixed results rather
                // than a sequence evaluated later.
                List extraObjects2 = SequenceUtils.collectObservable(androidViewCandidates);
                Preconditions2.checkNotNullValue(extraObjects2);
                ChildrenList childrenList = new ChildrenList();
                childrenList.children = extraObjects2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Pushed before the children, so it is popped only after every child subtree is
                // processed, and its results follow all descendant output. Example: with items A
                // and B, the pops run B's subtree, then A's subtree, then this batch.
                workStack.addLast(childrenList);

                // Each child inherits currentCallChain unchanged; nothing in this loop extends the
                // chain per level.
                for (BaseCollections item : (List<BaseCollections>) ListUtils2.asList(currentNode.items)) {
                    Preconditions2.checkNotNullValue(item);
                    Preconditions2.checkNotNull(currentCallChain);
                    NodeWithMetadata childEntry = new NodeWithMetadata();
                    childEntry.metadata = item;
                    childEntry.semanticsNodes = currentCallChain;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    workStack.addLast(childEntry);
                }
                // Stops the SubcomposeLayoutNode handling below from running for ordinary nodes.
                continue;
            }

            // A SubcomposeLayoutNode is not pushed again; its items are mapped through
            // ComposeChildMapper with the current depth, and the node is emitted here as one
            // LayoutNodeInfo.
            SubcomposeLayoutNode s = (SubcomposeLayoutNode) currentNode;
            MultiIterable compSubChildren = ListUtils2.toFlatIterable(s.items);
            FlatMapSequence compositionSubChildren = SequenceUtils.flatMapSource(new ComposeChildMapper(
                    depth,
                    2,
                    layoutInfo,
                    options,
                    context
            ), compSubChildren);

            // groupKey is the ComposeHost2 index of the key only when the key is a
            // ComposeKeyHolder; otherwise it stays null and no semantics holder can match it.
            Object key = s.key;
            boolean hasKey = key instanceof ComposeKeyHolder;
            Integer groupKey = hasKey ? Integer.valueOf(((ComposeHost2) key).index) : null;

            // Semantics nodes whose id matches the node key
            List filteredRules;
            // Gathers every SortKeyHolder reachable from layoutInfo.rootSortKey() whose id equals
            // groupKey. Example: with groupKey 7 and collected ids 3, 7 and 9, only the id-7
            // holder is kept. With a null groupKey, a null layoutInfo, or sortEnabled set on the
            // root, collectKeys is skipped or the id test never holds, and the list ends up empty.
            if (layoutInfo != null) {
                AbstractMap groupedTree = CoroutineUtils.newHashMap();
                SortKeyHolder root = layoutInfo.rootSortKey();
                if (!root.options.sortEnabled) {
                    SortKeyUtil.collectKeys(root, groupedTree);
                }
                List groupedRules = ListUtils2.valuesList(groupedTree.values());
                if (groupedRules != null) {
                    ArrayList destination = CollectionFactory.newArrayList();
                    filteredRules = destination;
                    for (Object element : groupedRules) {
                        int id = ((SortKeyHolder) element).id;
                        if (groupKey != null && id == groupKey.intValue()) {
                            destination.add(element);
                        }
                    }
                } else {
                    filteredRules = EmptyLists.LIST;
                }
            } else {
                filteredRules = EmptyLists.LIST;
            }

            // One empty mutable map that may become both baseAttributes and mergedAttributes of
            // the record below, so entries written into one of those would appear in the other.
            AttributeMap metadataAttributes = MapFactory2.emptyMutableMap();
            // Non-null exactly when hasKey is true, so both id searches below are skipped for keys
            // of other types.
            ComposeKeyHolder keyHolder = hasKey ? (ComposeKeyHolder) key : null;
            SortKeyMapper sortKeyMapper = new SortKeyMapper(0);

            // Searched from SemanticsRoots.rootOf(layoutInfo.owner, true); the first holder whose
            // id equals the key's index wins. It stays null when layoutInfo is null, the root has
            // sortEnabled set, or nothing matches.
            SortKeyHolder conditionsTree = null;
            if (keyHolder != null) {
                int id = ((ComposeHost2) keyHolder).index;
                if (layoutInfo != null) {
                    AbstractMap keyMap = CoroutineUtils.newHashMap();
                    SortKeyHolder root = SemanticsRoots.rootOf(layoutInfo.owner, true);
                    if (!root.options.sortEnabled) {
                        SortKeyUtil.collectKeys(root, keyMap);
                    }
                    List values = ListUtils2.valuesList(keyMap.values());
                    if (values != null) {
                        for (Object element : values) {
                            if (((SortKeyHolder) element).id == id) {
                                conditionsTree = (SortKeyHolder) element;
                                break;
                            }
                        }
                    }
                }
            }

            // Same id search, but over layoutInfo.rootSortKey(), the root used for filteredRules;
            // this match feeds mergedAttributes, while conditionsTree feeds attributes.
            SortKeyHolder conditionsTree2 = null;
            if (keyHolder != null) {
                int id = ((ComposeHost2) keyHolder).index;
                if (layoutInfo != null) {
                    AbstractMap keyMap = CoroutineUtils.newHashMap();
                    SortKeyHolder root = layoutInfo.rootSortKey();
                    if (!root.options.sortEnabled) {
                        SortKeyUtil.collectKeys(root, keyMap);
                    }
                    List values = ListUtils2.valuesList(keyMap.values());
                    if (values != null) {
                        for (Object element : values) {
                            if (((SortKeyHolder) element).id == id) {
                                conditionsTree2 = (SortKeyHolder) element;
                                break;
                            }
                        }
                    }
                }
            }

            // Starts from sortKeyMapper's map for conditionsTree, or from metadataAttributes when
            // there is no match. The text and scroll entries below are added only when
            // conditionsTree is non-null.
            AbstractMap lazyAttributes = MapFactory2.toMutableMap(
                    conditionsTree != null ? sortKeyMapper.buildMap(conditionsTree) : metadataAttributes);

            if (conditionsTree != null) {
                // Any exception here ends text extraction silently; entries put before the failure
                // stay in lazyAttributes.
                try {
                    ArrayList textLayouts = CollectionFactory.newArrayList();
                    // When the GetTextLayout semantics action is present and non-null, invoking it
                    // fills textLayouts. Only the first TextLayoutInfo is used, and an empty list
                    // skips every text attribute.
                    LookupResult propertyValue = SemanticsLookup.get(conditionsTree.getSemantics(), SemanticsKeys.GetTextLayout);
                    if (propertyValue != null) {
                        Function1 func = (Function1) propertyValue.value;
                        if (func != null) {
                            // Call the getTextLayout action to fill the list
                            func.invoke(textLayouts);
                        }
                    }
                    TextLayoutInfo original = (TextLayoutInfo) ListUtils2.firstOrNull(textLayouts);
                    if (original != null) {
                        // packedSize carries both dimensions in one long; LayoutHelpers.highInt
                        // supplies the width and ProviderFactory.lowInt the height.
                        long size = original.packedSize;
                        int measuredWidth = LayoutHelpers.highInt(size);
                        Integer integerValue = measuredWidth;
                        lazyAttributes.put("measuredTextWidth", new NumberValue(integerValue));
                        Integer integerValue2 = ProviderFactory.lowInt(size);
                        lazyAttributes.put("measuredTextHeight", new NumberValue(integerValue2));

                        // Check for overflow: measured width exceeds the maximum width
                        float width = measuredWidth;
                        TextMetrics metrics = original.metrics;
                        float maxWidth = metrics.maxWidth;
                        // The three-way comparison yields -1, 0 or 1, so only a width strictly
                        // above metrics.maxWidth counts. Example: width 120 against maxWidth 100
                        // gives 1 and true; exactly 100 gives 0 and false.
                        boolean didOverflowWidth = CheckHelpers.isPositive(width < maxWidth ? -1 : width == maxWidth ? 0 : 1);
                        BoolValue boolValue = new BoolValue();
                        boolValue.value = didOverflowWidth;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        lazyAttributes.put("didOverflowWidth", boolValue);

                        // Height overflow comes from the layout's own hasOverflow result rather
                        // than a comparison made here.
                        boolean didOverflowHeight = original.hasOverflow();
                        BoolValue heightValue = new BoolValue();
                        heightValue.value = didOverflowHeight;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        lazyAttributes.put("didOverflowHeight", heightValue);

                        // lineCount comes from the same metrics object used for the width check.
                        Integer lineCount = metrics.lineCount;
                        lazyAttributes.put("lineCount", new NumberValue(lineCount));

                        TextStyleInfo style = original.paragraph.style;
                        ColorSource color = style.spanStyle.color;
                        // Colors equal to ColorUtil.UNSPECIFIED are left out. Others are written
                        // as eight lowercase hex digits of the ARGB int, alpha first; for example
                        // opaque red, ARGB 0xFFFF0000, becomes #ffff0000.
                        if (color.getColor() != ColorUtil.UNSPECIFIED) {
                            String textValue = String.format("#%08x",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(ColorKt.toArgb_8_81llA(color.getColor()))}, 1));
                            lazyAttributes.put("textColor", new TextValue11(textValue));
                        }

                        long textSize = style.spanStyle.fontSize;
                        FontSize[] fontSizes = TextUnit.A02;
                        // textSize is recorded only when at least one of bits 32 to 39 of the
                        // packed font size is set; the number itself is read from the low bits by
                        // BrowserHelpers.floatFromLowBits.
                        if ((textSize & 0xff00000000L) != 0L) {
                            Float textValue = BrowserHelpers.floatFromLowBits(textSize);
                            lazyAttributes.put("textSize", new NumberValue(textValue));
                        }

                        FontWeightInfo fontWeight = style.spanStyle.fontWeight;
                        // fontWeight and fontStyle are optional on the span style; a null value
                        // leaves that attribute out.
                        if (fontWeight != null) {
                            Integer weight = fontWeight.value;
                            lazyAttributes.put("fontWeight", new NumberValue(weight));
                        }

                        FontStyleInfo fontStyle = style.spanStyle.fontStyle;
                        if (fontStyle != null) {
                            int styleValue = fontStyle.value;
                            // Only style values 0 and 1 get names; any other value is still
                            // reported, as the text Invalid, rather than dropped.
                            String textValue = styleValue == 0 ? "Normal" : styleValue == 1 ? "Italic" : "Invalid";
                            lazyAttributes.put("fontStyle", new TextValue11(textValue));
                        }
                    }
                } catch (Exception e) {
                    // Text attributes are optional; continue with the scroll check
                }

                // Kept in its own try, so a failure in the text block does not prevent this check.
                // isScrollable is only ever written as true; when neither scroll action exists,
                // the key is absent rather than false.
                try {
                    if (SemanticsLookup.getOrNull(conditionsTree.getSemantics(), SemanticsKeys.ScrollBackward) != null
                            || SemanticsLookup.getOrNull(conditionsTree.getSemantics(), SemanticsKeys.ScrollForward) != null) {
                        BoolValue boolValue = new BoolValue();
                        boolValue.value = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        lazyAttributes.put("isScrollable", boolValue);
                    }
                } catch (Exception e) {
                    // Scroll attributes are optional
                }
            }

            // Uses conditionsTree2's map, or the very metadataAttributes object that also becomes
            // baseAttributes when there was no match.
            Map originalMetadataAttributes = conditionsTree2 != null ? sortKeyMapper.buildMap(conditionsTree2) : metadataAttributes;
            NodeMetadata itemMetadata = new NodeMetadata();
            itemMetadata.baseAttributes = metadataAttributes;
            itemMetadata.attributes = lazyAttributes;
            itemMetadata.mergedAttributes = originalMetadataAttributes;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            boolean isSystemNode = RuntimeHelpers.containsInt((java.util.Set) ConstantTaskHolder.task.getValue(), -1);
            ListUtils2.firstOrNull(currentCallChain);
            // Bounds are read through the node's BaseCollections view and must be non-null, which
            // the check before the record is built enforces.
            Rect2 bounds = ((BaseCollections) s).bounds;
            List modifierEntries = s.entries;
            // One modifier value per entry is appended to the list from ListCopier2.copyList, in
            // the order of s.entries.
            ArrayList mutableModifiers = ListCopier2.copyList(modifierEntries);
            for (ModelEntry value : (List<ModelEntry>) modifierEntries) {
                mutableModifiers.add(value.value);
            }
            // The record's children list composition sub-children first, then the AndroidView
            // hosts and composition results from this node's extras.
            FlatMapSequence children = SequenceUtils.concatFlow(compositionSubChildren, androidViewCandidates);
            Preconditions2.checkNotNullExpression(bounds);

            // Subcompose records get an empty name and the inherited call chain rather than a
            // chain of their own.
            LayoutNodeInfo layoutNode = new LayoutNodeInfo();
            layoutNode.name = "";
            layoutNode.callChain = currentCallChain;
            layoutNode.bounds = bounds;
            layoutNode.modifiers = mutableModifiers;
            layoutNode.children = children;
            layoutNode.semanticsNodes = filteredRules;
            layoutNode.metadata = itemMetadata;
            layoutNode.isSystemNode = isSystemNode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Added directly rather than pushed, so this record lands in regularNodes ahead of any
            // ChildrenList batch still waiting lower on the stack.
            regularNodes.add(layoutNode);
        }

        return new MultiIterable(regularNodes, 1);
    }

    /**
     * Truncate long string values in a ComposeValue to limit memory usage.
     * Only truncates TextValue and ListValue - leaves other types untouched.
     */
    public static final ComposeValue truncateValue(ComposeViewHelper self, ComposeValue value) {
        // Text values are capped with a limit of 200 through CharSequenceHelpers.truncate. Lists
        // are rebuilt with every element passed back through truncateValue, so nested lists are
        // capped at every depth. ObjValue fields are never visited, because objects fall to the
        // default branch.
        return switch (value) {
            case TextValue11 textValue -> {
                String truncated = CharSequenceHelpers.truncate(textValue.value, 200);
                ComposeValue value1 = new TextValue11(truncated);
                yield value1;
            }
            case ListValue3 listValue -> {
                List elements = listValue.elements;
                // A new ListValue3 is built instead of changing listValue, so the value passed in
                // is left as it was.
                ArrayList result = ListCopier2.copyList(elements);
                for (ComposeValue element : (List<ComposeValue>) elements) {
                    result.add(truncateValue(self, element));
                }
                ListValue3 value1 = new ListValue3();
                value1.elements = result;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield value1;
            }
            default -> value;
        };
    }

    /**
     * Converts a Compose value to a serializable object.
     */
    public static final ComposeValue toComposeValue(Object value) {
        // Cases are tested top to bottom, so their order decides the result. An Enum becomes its
        // name(), never its toString. A List is matched before Object[]. Only int[] and float[]
        // are converted as primitive arrays; others such as long[] reach the default and are
        // reported by toString.
        return switch (value) {
            // null maps to the shared NullValue.INSTANCE, so the default branch never calls
            // toString on null.
            case null -> NullValue.INSTANCE;
            case String text -> {
                ComposeValue textValue = new TextValue11(text);
                yield textValue;
            }
            case Character character -> {
                ComposeValue textValue = new TextValue11(String.valueOf(character.charValue()));
                yield textValue;
            }
            case Number number -> {
                ComposeValue numberValue = new NumberValue(number);
                yield numberValue;
            }
            case Boolean boolean1 -> {
                boolean boolValue = CollectionFactory.unboxBoolean(boolean1);
                BoolValue boolValue1 = new BoolValue();
                boolValue1.value = boolValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield boolValue1;
            }
            // ColorUtil wraps a packed color that ColorKt.toArgb converts into a 32-bit ARGB int.
            case ColorUtil color -> {
                int colorValue = ColorKt.toArgb_8_81llA(color.value);
                ColorValue3 colorValue1 = new ColorValue3();
                colorValue1.argb = colorValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield colorValue1;
            }
            // FloatComparator values are always reported as dimensions tagged LazyMode.UNIT_DP.
            case FloatComparator floatComparator -> {
                float dimenValue = floatComparator.value;
                Integer unit = LazyMode.UNIT_DP;
                DimensionValue dimenValue1 = new DimensionValue();
                dimenValue1.value = dimenValue;
                dimenValue1.unit = unit;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield dimenValue1;
            }
            // The packed long picks the unit. When TextUnit.A02 accepts it, the float is tagged
            // UNIT_SCALED. When bits 32 to 39 hold exactly the compared pattern, it is tagged
            // UNIT_SP. Any other pattern is reported as the text from TextUnit.Unspecified instead of a
            // dimension.
            case TextUnit textUnit -> {
                long packed = textUnit.A00;
                float dimenValue;
                Integer unit;
                if (TextUnit.A02(packed)) {
                    dimenValue = BrowserHelpers.floatFromLowBits(packed);
                    unit = LazyMode.UNIT_SCALED;
                } else if ((packed & 0xff00000000L) != 8589934592L) {
                    yield new TextValue11(TextUnit.A01(packed));
                } else {
                    dimenValue = BrowserHelpers.floatFromLowBits(packed);
                    unit = LazyMode.UNIT_SP;
                }
                DimensionValue dimenValue1 = new DimensionValue();
                dimenValue1.value = dimenValue;
                dimenValue1.unit = unit;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield dimenValue1;
            }
            // Lambdas are never invoked; only a name string from CollectionFactory.stringValueOf
            // is kept.
            case Function functionDelegate -> {
                String shortClassName = CollectionFactory.stringValueOf(functionDelegate);
                LambdaValue lambdaValue = new LambdaValue();
                lambdaValue.className = shortClassName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield lambdaValue;
            }
            case Enum anEnum -> {
                String name = anEnum.name();
                yield new TextValue11(name);
            }
            // Elements are converted recursively, so nested lists, arrays and maps become nested
            // ComposeValues.
            case List objects -> {
                ArrayList result = ListCopier2.copyList(objects);
                for (Object obj : (Iterable) objects) {
                    result.add(toComposeValue(obj));
                }
                ListValue3 listValue = new ListValue3();
                listValue.elements = result;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield listValue;
            }
            case Object[] array -> {
                int len = array.length;
                ArrayList result = CollectionFactory.newArrayListWithCapacity(len);
                for (int i = 0; i < len; i++) {
                    result.add(toComposeValue(array[i]));
                }
                ListValue3 listValue = new ListValue3();
                listValue.elements = result;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield listValue;
            }
            // Entries with a null key, or a key whose toString returns null, are dropped, and
            // every other key becomes a string. Example: a map of 1 to "a" and null to "b" yields
            // a single field named "1" holding a text value.
            case Map map -> {
                java.util.Set entries = map.entrySet();
                ArrayList pairs = CollectionFactory.newArrayList();
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(it);
                    Object entryKey = entry.getKey();
                    Object entryValue = entry.getValue();
                    if (entryKey != null) {
                        String keyStr = entryKey.toString();
                        if (keyStr != null) {
                            ProviderFactory.addPropertyEntry(keyStr, toComposeValue(entryValue), pairs);
                        }
                    }
                }
                Map fields = MapFactory2.mapFromPairs(pairs);
                Preconditions2.checkParameterNotNull(fields, 0);
                ObjValue objValue1 = new ObjValue();
                objValue1.fields = fields;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield objValue1;
            }
            // Each int becomes a NumberValue directly, with no recursion, because primitive
            // elements cannot hold nested structures.
            case int[] intArray -> {
                int len = intArray.length;
                ArrayList result = CollectionFactory.newArrayListWithCapacity(len);
                for (int i = 0; i < len; i++) {
                    Integer boxed = ArrayBoxing.boxIntAt(intArray, i);
                    result.add(new NumberValue(boxed));
                }
                ListValue3 listValue = new ListValue3();
                listValue.elements = result;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield listValue;
            }
            // Each float is boxed and wrapped as a NumberValue, just like the int array case.
            case float[] floatArray -> {
                int len = floatArray.length;
                ArrayList result = CollectionFactory.newArrayListWithCapacity(len);
                for (int i = 0; i < len; i++) {
                    Float boxed = floatArray[i];
                    result.add(new NumberValue(boxed));
                }
                ListValue3 listValue = new ListValue3();
                listValue.elements = result;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yield listValue;
            }
            // Anything not matched above is reported as its toString text.
            default -> (ComposeValue) new TextValue11(value.toString());
        };
    }

    /**
     * Collects the items of a map, ScatterMap or iterable that declare a "composition" field.
     */
    private final List collectCompositions(Object obj) {

        // For a Map only the values are inspected. A value is kept when its own class declares a
        // field matched by SharedHelpers.fieldNameMatches against composition. Inherited fields
        // are not seen, because declaredFieldsOf reads only the runtime class.
        if (obj instanceof Map) {
            List nodeStates = ListUtils2.toList(((Map) obj).values());
            List compositions = CollectionFactory.newArrayList();
            for (Object nodeState : nodeStates) {
                Field[] declaredFields = declaredFieldsOf(nodeState);

                for (Field field : declaredFields) {
                    if (SharedHelpers.fieldNameMatches("composition", field)) {
                        compositions.add(nodeState);
                        break;
                    }
                }
            }
            return compositions;
        }

        // obj must be non-null from here on, because getClass is called on it.
        Class<?> aClass = obj.getClass();
        // A ScatterMap is recognized by class name. Its entries are read from an array-typed field
        // matched against the name values, looked up in the class itself and then only in its
        // direct superclass.
        if (StringUtils.nameEquals(aClass.getName(), "ScatterMap")) {
            try {
                // Get the array field 'values' - try declared fields first (may be private)
                Field valuesField = null;
                Field[] fields = aClass.getDeclaredFields();
                Preconditions2.checkNotNullArray(fields);
                for (Field field : fields) {
                    if (field.getType().isArray() &&
                        SharedHelpers.fieldNameMatches("values", field)) {
                        valuesField = field;
                        break;
                    }
                }
                // If not found, try superclass
                if (valuesField == null) {
                    Class<?> superClass = aClass.getSuperclass();
                    if (superClass != null) {
                        Field[] fields2 = superClass.getDeclaredFields();
                        if (fields2 != null) {
                            for (Field field : fields2) {
                                if (field.getType().isArray() &&
                                    SharedHelpers.fieldNameMatches("values", field)) {
                                    valuesField = field;
                                    break;
                                }
                            }
                        }
                    }
                }
                // No matching field, or an array that is not an Object[] such as a primitive
                // array, gives the shared empty list rather than an error.
                if (valuesField == null) {
                    return EmptyLists.LIST;
                }

                Object valuesArray = TagResolver.getFieldValue(obj, valuesField);
                Object[] values = valuesArray instanceof Object[] ? (Object[]) valuesArray : null;
                if (values == null) {
                    return EmptyLists.LIST;
                }

                // Items from the array go through the same composition-field filter used for Map
                // values.
                List itemsList = SetFactory2.asList(values);

                List compositions = CollectionFactory.newArrayList();
                for (Object item : itemsList) {
                    Field[] fields3 = declaredFieldsOf(item);

                    for (Field field : fields3) {
                        if (SharedHelpers.fieldNameMatches("composition", field)) {
                            compositions.add(item);
                            break;
                        }
                    }
                }
                return compositions;
            } catch (Exception e) {
                Logger4.logError("ComposeHierarchyDumper", "Failed to extract from ScatterMap", e);
                return EmptyLists.LIST;
            }
        }

        List list;
        // Plain Iterables get the same composition-field filter; any other object yields the
        // shared empty list.
        if (obj instanceof Iterable) {
            List iterableItems = ListUtils2.toList((Iterable) obj);
            List compositions = CollectionFactory.newArrayList();
            for (Object item : iterableItems) {
                Field[] fields = declaredFieldsOf(item);

                for (Field field : fields) {
                    if (SharedHelpers.fieldNameMatches("composition", field)) {
                        compositions.add(item);
                        break;
                    }
                }
            }
            list = compositions;
        } else {
            list = EmptyLists.LIST;
        }

        return list;
    }

    /**
     * Builds a FlatMapSequence whose source array holds childSources first and overlays second,
     * passed through two FlowTransform steps. childSources must be non-null; overlays is wrapped
     * as given.
     */
    public static final FlatMapSequence concatChildren(Iterable overlays, FlowSource childSources) {
        Preconditions2.checkParameterNotNull(childSources, 0);
        FlowSource[] sources = new FlowSource[] {childSources, new MultiIterable(overlays, 1)};
        MultiIterable source = new MultiIterable(sources, 0);
        FlowTransform transform = new FlowTransform(6);
        FlowTransform apply = new FlowTransform(8);
        return new FlatMapSequence(apply, transform, source);
    }

    /**
     * Describes one rectangle as JSON: position and size under x, y, w and h, a fixed class of
     * ComposeNode, visible always 1, a readable label assembled from the same four numbers, and
     * the given children array. A JSONException from JSONObject.put propagates to the caller.
     */
    public static final JSONObject createNodeJson(
            JSONArray children, int x, int y, int screenWidth, int screenHeight) throws JSONException {
        JSONObject node = CollectionFactory.newJsonObject();
        node.put("x", x);
        node.put("y", y);
        node.put("w", screenWidth);
        node.put("h", screenHeight);
        node.put("visible", 1);
        node.put("class", "ComposeNode");
        node.put("label", StringUtils2.concatFiveStringsFourInts(
                "<ComposeNode x=", " y=", " w=", " h=", ">",
                x, y, screenWidth, screenHeight
        ));
        node.put("children", children);
        return node;
    }

    /**
     * Returns only the fields declared by obj's runtime class, private ones included, and none
     * from superclasses; a null obj throws NullPointerException at getClass.
     */
    public static Field[] declaredFieldsOf(Object obj) {
        Field[] fields = obj.getClass().getDeclaredFields();
        Preconditions2.checkNotNullArray(fields);
        return fields;
    }

    /**
     * Rethrows any throwable, including checked ones, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged. The method never returns; its RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
