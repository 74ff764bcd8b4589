/*
 * Implements a FlowEmitter2 whose emit does one of five jobs picked by the kind field, using the
 * two strings and the target object given at construction. Kind 0 shows a toast chosen by a
 * SearchMode value. Kind 1 passes the value to a HomeRepository update. Kind 2 turns a GraphQL
 * search result into a new SearchState in the view model's state flow. Kind 3 maps a canvas
 * landing response to a landing object and emits it downstream, and any other kind forwards a
 * string pair downstream when it passes a filter. Kinds 3 and above keep their progress in a
 * continuation frame, so a suspended downstream emit can be resumed.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ImagineCanvasCollector implements FlowEmitter2 {
    /**
     * Selects the branch in emit: values 0 to 3 each have their own case, and every other value
     * takes the pair-filter branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: the message for SearchMode ordinal 0, the update key in kind 1,
     * the fourth SearchState argument in kind 2, a logged value in kind 3, and the value the
     * pair's second string must differ from in the filter branch.
     */
    public final String string1;
    /**
     * Its meaning depends on kind: the message for ordinal 1, the value captured by the update
     * lambda in kind 1, the third SearchState argument in kind 2, the image id logged on a canvas
     * failure in kind 3, and the value the pair's first string must equal in the filter branch.
     */
    public final String string2;
    /**
     * Cast per kind to a Context, HomeRepository, SearchViewModel or downstream FlowEmitter2, so a
     * kind paired with the wrong target fails with ClassCastException when emit runs.
     */
    public final Object target;

    /**
     * The int kind comes third and the target last, so str becomes string1 and str2 becomes
     * string2; no argument is checked.
     */
    public ImagineCanvasCollector(String str, String str2, int i, Object obj) {
        this.kind = i;
        this.string1 = str;
        this.string2 = str2;
        this.target = obj;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        finished: {
            Object stateResult;
            CoroutineSingletons suspended;
            Object emitResult;
            switch (this.kind) {
                case 0:
                    {
                        // Ordinal 0 selects string1 and ordinal 1 selects string2; any further
                        // constant throws instead of showing a toast.
                        int ordinal = ((SearchMode) obj).ordinal();
                        String message;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw CoroutineErrors.unexpectedState();
                            }
                            message = this.string2;
                        } else {
                            message = this.string1;
                        }
                        // Shown through the Context held in target; nothing is emitted downstream,
                        // so this case always returns Unit.
                        LayoutHelpers.showToast((Context) this.target, message, 0);
                        break finished;
                    }
                case 1:
                    {
                        HomeRepository homeRepository = (HomeRepository) this.target;
                        String str = this.string1;
                        String str2 = this.string2;
                        // The update is keyed by string1, and the lambda captures the emitted
                        // value, the repository and string2, with 4 passed as its own kind.
                        HomeRepository.update(homeRepository, str, new SwitchingLambda2(obj, homeRepository, str2, 4));
                        break finished;
                    }
                case 2:
                    {
                        GraphQlResult result = (GraphQlResult) obj;
                        boolean z = result instanceof ConsentFailure;
                        SearchViewModel searchViewModel = (SearchViewModel) this.target;
                        // The event name depends only on whether the result is a ConsentFailure,
                        // so any other result is logged as a success, including a success with no
                        // data.
                        EventLogger.logEvent((EventLogger) searchViewModel.loggerHolder.getValue(),
                                z ? "fetch_search_characters_failed" : "fetch_search_characters_success", 921185940);
                        GraphQlTree searchRoot;
                        ItemList items;
                        boolean hasNextPage;
                        String cursor;
                        // The nested labeled blocks work out items, hasNextPage and cursor in one
                        // pass. Each break skips the fallback assignment that follows its block,
                        // so a fallback runs only when the branch above it did not break out.
                        cursorResolved: {
                            pageChecked: {
                                pageInfoMissing: {
                                    itemsResolved: {
                                        GraphQlSuccess success;
                                        ArchiveGridResult data;
                                        GraphQlTree root;
                                        // A missing success, data or root leaves searchRoot null,
                                        // which later forces empty items, hasNextPage false and a
                                        // null cursor.
                                        if (result instanceof GraphQlSuccess && (success = (GraphQlSuccess) result) != null
                                                && (data = (ArchiveGridResult) success.data) != null
                                                && (root = MessagingUtils.getCachedValue(data)) != null) {
                                            searchRoot = CoroutineErrors.findNode(root, SearchCharactersRoot.class, 735865333, 185518930);
                                            if (searchRoot != null) {
                                                GraphQlTree connection = CoroutineErrors.findNode(searchRoot,
                                                        SearchCharactersConnection.class, -523389931, 1840134457);
                                                if (connection != null) {
                                                    AbstractCollection edges = connection.getCachedList(-1846515888,
                                                            SearchCharacterEdge.class);
                                                    AbstractCollection fetched = CollectionFactory.newArrayList();
                                                    Iterator iterator = edges.iterator();
                                                    // Edges whose node lookup returns null are skipped,
                                                    // so three edges with one null node give a
                                                    // two-element list.
                                                    while (iterator.hasNext()) {
                                                        GraphQlTree node = ProviderHelpers.getCachedValue(
                                                                ResultWrapper.nextElement(iterator), SearchCharacterNode.class, 2050163203);
                                                        if (node != null) {
                                                            fetched.add(node.getCachedReinterpret(-1409495869,
                                                                    SearchCharacterFields.class, 1197996566));
                                                        }
                                                    }
                                                    // A non-null list skips the empty-list fallback.
                                                    // When the connection is missing, items falls back
                                                    // to empty but searchRoot stays set, so page info
                                                    // and the cursor are still read.
                                                    items = ExtensionsKt.toImmutableList(fetched);
                                                    if (items != null) {
                                                        break itemsResolved;
                                                    }
                                                }
                                            }
                                        } else {
                                            searchRoot = null;
                                        }
                                        items = EmptyList.INSTANCE;
                                        if (searchRoot == null) {
                                            break pageInfoMissing;
                                        }
                                    }
                                    // The connection is looked up again because the earlier
                                    // variable is scoped to the block above.
                                    GraphQlTree connection = CoroutineErrors.findNode(searchRoot, SearchCharactersConnection.class,
                                            -523389931, 1840134457);
                                    if (connection != null) {
                                        GraphQlTree pageInfo = (GraphQlTree) connection.getCachedNullableTree(SearchPageInfo.class,
                                                -1380396964);
                                        if (pageInfo != null) {
                                            boolean booleanValue = pageInfo.getCachedReinterpret(-328728154, PageInfoFields.class,
                                                    -1384212842).getBooleanValue(-1575811850);
                                            // hasNextPage is set to true first and kept only when
                                            // the page-info flag is true. A false flag, missing
                                            // page info or a missing connection all fall through
                                            // to hasNextPage false.
                                            hasNextPage = true;
                                            if (booleanValue) {
                                                break pageChecked;
                                            }
                                        }
                                    }
                                }
                                hasNextPage = false;
                                // When a search root exists, the cursor is still read even when
                                // there is no next page.
                                if (searchRoot == null) {
                                    cursor = null;
                                    break cursorResolved;
                                }
                            }
                            GraphQlTree connection = CoroutineErrors.findNode(searchRoot, SearchCharactersConnection.class,
                                    -523389931, 1840134457);
                            GraphQlTree pageInfo;
                            if (connection != null && (pageInfo = (GraphQlTree) connection.getCachedNullableTree(
                                    SearchPageInfo.class, -1380396964)) != null) {
                                // The cursor is the page info's label; it stays null when the
                                // connection or page info is absent.
                                cursor = ((GraphQlTree) pageInfo.getCachedReinterpret(-328728154, PageInfoFields.class,
                                        -1384212842)).getLabel();
                            } else {
                                cursor = null;
                            }
                        }
                        MutableStateFlow stateFlowHolder = searchViewModel.stateHolder;
                        String str = this.string2;
                        String str2 = this.string1;
                        Object value;
                        HomeUiState uiState;
                        ItemList mergedItems;
                        Integer resultType;
                        // Compare-and-set loop: each pass rebuilds the state from the latest flow
                        // value and retries if another writer changed the flow in between, so a
                        // concurrent update is not overwritten.
                        do {
                            value = stateFlowHolder.getValue();
                            // Failed or Success is judged from this page's fetched items alone,
                            // not from the merged list.
                            uiState = items.isEmpty() ? HomeUiState.Failed : HomeUiState.Success;
                            // A null cursor replaces the list with the fetched page; a non-null
                            // cursor merges the page into the current items.
                            if (cursor == null) {
                                mergedItems = items;
                            } else {
                                // Merge the fetched items into the current ones, keyed by id
                                List current = ((SearchState) stateFlowHolder.getValue()).items;
                                // Both lookup maps get a capacity of at least 16.
                                int capacity = ListCopier.mapCapacity(current);
                                if (capacity < 16) {
                                    capacity = 16;
                                }
                                AbstractMap currentById = CoroutineErrors.newMapWithCapacity(capacity);
                                for (Object item : current) {
                                    currentById.put(((GraphQlTree) item).getId(), item);
                                }
                                // The LinkedHashMap keeps the current order. putAll then replaces
                                // entries whose id already exists in place and appends new ids at
                                // the end, e.g. current [a, b] and fetched [b2, c], with b2
                                // sharing b's id, give [a, b2, c].
                                AbstractMap merged = new LinkedHashMap<>(currentById);
                                int fetchedCapacity = CollectionUtils.mapCapacityFor(items);
                                if (fetchedCapacity < 16) {
                                    fetchedCapacity = 16;
                                }
                                AbstractMap fetchedById = CoroutineErrors.newMapWithCapacity(fetchedCapacity);
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    // Duplicate ids within the fetched page collapse to the last
                                    // occurrence.
                                    fetchedById.put(((GraphQlTree) item).getId(), item);
                                }
                                merged.putAll(fetchedById);
                                mergedItems = ExtensionsKt.toImmutableList(merged.values());
                            }
                            if (searchRoot != null) {
                                int ordinal = ((SearchResultType) searchRoot.getCachedEnum(-168137647,
                                        SearchResultType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal();
                                // Search result type ordinal 1 maps to MODE_A and 2 to MODE_B;
                                // every other value, including unset, maps to null.
                                resultType = ordinal != 1 ? ordinal != 2 ? null : LazyMode.MODE_B : LazyMode.MODE_A;
                            } else {
                                resultType = null;
                            }
                        } while (!stateFlowHolder.compareAndSet(value,
                                new SearchState(uiState, resultType, str, str2, cursor, mergedItems, hasNextPage)));
                        break finished;
                    }
                case 3:
                    {
                        // A caller's frame is reused only when it was created with kind 32 and its
                        // label has the sign bit set.
                        boolean matches = continuation instanceof ContinuationImpl
                                && ((ContinuationImpl) continuation).kind == 32;
                        // Resume the given frame if it belongs to this collector, otherwise start a new one
                        ContinuationImpl frame;
                        if (matches) {
                            frame = (ContinuationImpl) continuation;
                            int savedLabel = frame.label;
                            // The sign bit marks a frame being resumed, and subtracting
                            // Integer.MIN_VALUE clears it, e.g. 0x80000001 becomes 1.
                            if ((savedLabel & 0x80000000) != 0) {
                                frame.label = savedLabel - Integer.MIN_VALUE;
                            } else {
                                // A kind 32 frame without the sign bit is wrapped in a fresh frame
                                // rather than reused.
                                frame = ContinuationImpl.create(this, continuation, 32);
                            }
                        } else {
                            frame = ContinuationImpl.create(this, continuation, 32);
                        }
                        stateResult = frame.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        // Label 0 is the first entry. Label 1 is re-entry after the downstream
                        // emit suspended, which only rethrows a stored failure and returns Unit;
                        // any other label throws.
                        if (label != 0) {
                            if (label != 1) {
                                throw CoroutineErrors.illegalResumeState();
                            }
                            ResultUnwrapper2.throwOnFailure(stateResult);
                            break finished;
                        }
                        // A failure carried by the frame is rethrown before any work starts.
                        ResultUnwrapper2.throwOnFailure(stateResult);
                        FlowEmitter2 downstream = (FlowEmitter2) this.target;
                        GraphQlResult result = (GraphQlResult) obj;
                        Object landing;
                        // Every missing level of the response (success, data, root or landing
                        // node) yields CanvasLandingEmpty rather than an error.
                        if (result instanceof GraphQlSuccess) {
                            GraphQlSuccess success = (GraphQlSuccess) result;
                            if (success != null) {
                                ArchiveGridResult data = (ArchiveGridResult) success.data;
                                if (data != null) {
                                    GraphQlTree root = MessagingUtils.getCachedValue(data);
                                    if (root != null) {
                                        GraphQlTree landingNode = CoroutineErrors.findNode(root, CanvasLandingNode.class,
                                                1335189101, 257629624);
                                        if (landingNode != null) {
                                            AbstractCollection suggestionEdges = landingNode.getCachedTreeList(-1525319953,
                                                    CanvasSuggestionEdge.class, -1518405733);
                                            ArrayList suggestions = CollectionFactory.newArrayList();
                                            Iterator iterator = suggestionEdges.iterator();
                                            while (iterator.hasNext()) {
                                                // Each suggestion edge is reinterpreted as a
                                                // suggestion node without a null check, unlike the
                                                // item nodes below, which are skipped when null.
                                                GraphQlTree suggestionNode = (GraphQlTree) ResultWrapper.nextElement(iterator)
                                                        .getCachedReinterpret(595798640, CanvasSuggestionNode.class, -1827072316);
                                                GraphQlTree itemsConnection = CoroutineErrors.findNode(suggestionNode,
                                                        CanvasItemsConnection.class, -309210225, -413951989);
                                                List images;
                                                // A suggestion without an items connection gets an
                                                // empty image list but is still added.
                                                if (itemsConnection != null) {
                                                    AbstractCollection itemEdges = itemsConnection.getCachedList(311201063,
                                                            CanvasItemEdge.class);
                                                    ArrayList imageList = CollectionFactory.newArrayList();
                                                    images = imageList;
                                                    Iterator itemIterator = itemEdges.iterator();
                                                    while (itemIterator.hasNext()) {
                                                        GraphQlTree itemNode = ProviderHelpers.getCachedValue(
                                                                ResultWrapper.nextElement(itemIterator), CanvasItemNode.class, 1207215962);
                                                        if (itemNode != null) {
                                                            GraphQlTree fields = (GraphQlTree) itemNode.getCachedReinterpret(-999843202,
                                                                    CanvasItemFields.class, -1159895265);
                                                            String cachedNullableString = fields.getCachedNullableString(-798298666);
                                                            String cachedNullableString1 = fields.getCachedNullableString(1979136427);
                                                            String cachedNullableString2 = fields.getCachedNullableString(1561923207);
                                                            // Text and label default to empty strings; the other
                                                            // string fields stay nullable.
                                                            if (cachedNullableString2 == null) {
                                                                cachedNullableString2 = "";
                                                            }
                                                            String cachedNullableString3 = fields.getCachedNullableString(-979805852);
                                                            if (cachedNullableString3 == null) {
                                                                cachedNullableString3 = "";
                                                            }
                                                            String cachedNullableString4 = fields.getCachedNullableString(1022542301);
                                                            String cachedNullableString5 = fields.getCachedNullableString(-877823864);
                                                            String elementType = AppUtils.getCachedEnumString(fields,
                                                                    ElementType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1939875509);
                                                            String elementRole = AppUtils.getCachedEnumString(fields, RoleKind.DEFAULT,
                                                                    -1183762788);
                                                            String alignment = fields.getCachedEnum(1661264168,
                                                                    AlignmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).toString();
                                                            GeneratedMediaImageData imageData = new GeneratedMediaImageData();
                                                            imageData.url = cachedNullableString;
                                                            imageData.thumbnailUrl = cachedNullableString1;
                                                            imageData.text = cachedNullableString2;
                                                            imageData.label = cachedNullableString3;
                                                            imageData.altText = cachedNullableString4;
                                                            imageData.color = cachedNullableString5;
                                                            imageData.elementType = elementType;
                                                            imageData.elementRole = elementRole;
                                                            imageData.alignment = alignment;
                                                            // The volatile write after all the fields are set
                                                            // keeps those stores from being reordered past it,
                                                            // before the object is added to the list.
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            imageList.add(imageData);
                                                        }
                                                    }
                                                } else {
                                                    images = EmptyList.INSTANCE;
                                                }
                                                // The suggestion node's id feeds both the item key
                                                // and, as a string, the id field.
                                                ItemKey3 itemKey = ItemKey3.of(suggestionNode.getId());
                                                String title = suggestionNode.getTitle();
                                                if (title == null) {
                                                    title = "";
                                                }
                                                int intValue = suggestionNode.getIntValue(-1957892357);
                                                String layoutName = AppUtils.getCachedEnumString(suggestionNode,
                                                        LayoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1109722326);
                                                Integer layoutType;
                                                // The layout name is upper-cased and matched against
                                                // two values. The handler turns an
                                                // IllegalArgumentException from this block into a
                                                // logged error and a null layout type, so the
                                                // suggestion is still kept.
                                                try {
                                                    String upperCase = ViewHelpers2.toUpperCaseRoot(layoutName);
                                                    if (upperCase.equals("TEXT_WITH_SUPERSCRIPT")) {
                                                        layoutType = LazyMode.TEXT_WITH_SUPERSCRIPT;
                                                    } else {
                                                        if (!upperCase.equals("IMAGE_WITH_TEXT")) {
                                                            throw CollectionFactory.illegalArgumentFor(upperCase);
                                                        }
                                                        layoutType = LazyMode.IMAGE_WITH_TEXT;
                                                    }
                                                } catch (IllegalArgumentException e) {
                                                    Logger4.logError("ImagineEditCanvasResponse", e,
                                                            Strings2.concatStrings("Invalid layout type: ", layoutName));
                                                    layoutType = null;
                                                }
                                                String id = String.valueOf(suggestionNode.getId());
                                                Suggestion suggestion = new Suggestion();
                                                suggestion.itemKey = itemKey;
                                                suggestion.title = title;
                                                suggestion.position = intValue;
                                                suggestion.layoutType = layoutType;
                                                suggestion.images = images;
                                                suggestion.id = id;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                suggestions.add(suggestion);
                                            }
                                            String caption = landingNode.getCachedNullableString(-934795532);
                                            // An empty suggestion list is reported as
                                            // CanvasLandingEmpty, and the caption is dropped.
                                            if (!suggestions.isEmpty()) {
                                                CanvasLandingContent content = new CanvasLandingContent();
                                                landing = content;
                                                content.suggestions = suggestions;
                                                content.caption = caption;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            } else {
                                                landing = CanvasLandingEmpty.INSTANCE;
                                            }
                                        } else {
                                            landing = CanvasLandingEmpty.INSTANCE;
                                        }
                                    } else {
                                        landing = CanvasLandingEmpty.INSTANCE;
                                    }
                                } else {
                                    landing = CanvasLandingEmpty.INSTANCE;
                                }
                            } else {
                                landing = CanvasLandingEmpty.INSTANCE;
                            }
                        } else {
                            // A ConsentFailure is logged as a warning with string2 as the image id
                            // and string1 appended, then treated as an empty landing; any other
                            // result type throws.
                            if (!(result instanceof ConsentFailure)) {
                                throw CoroutineErrors.unexpectedState();
                            }
                            String imageId = this.string2;
                            String str = this.string1;
                            Logger4.logWarning("ImagineEditCanvas",
                                    StringFormatter3.joinWithLabel(((ConsentFailure) result).error, ", error=",
                                    CollectionFactory.newStringBuilderWith("fetchEditCanvasLanding failed: imageId=", imageId)
                                    .append(StringTable7.getString(154))
                                    .append(str)));
                            landing = CanvasLandingEmpty.INSTANCE;
                        }
                        // The same frame is passed downstream, so if that call suspends, re-entry
                        // goes through this method's frame handling above.
                        ContinuationImpl.prepareResume(frame);
                        emitResult = downstream.emit(landing, frame);
                        break;
                    }
                default:
                    {
                        // Uses the same frame-reuse rule as kind 3, but with SuspendFrame and
                        // frame kind 9; a new frame is made unless both checks pass.
                        boolean matches = continuation instanceof SuspendFrame
                                && ((SuspendFrame) continuation).kind == 9;
                        SuspendFrame frame;
                        frameReady: {
                            if (matches) {
                                frame = (SuspendFrame) continuation;
                                int savedLabel = frame.label;
                                if ((savedLabel & 0x80000000) != 0) {
                                    frame.label = savedLabel - Integer.MIN_VALUE;
                                    break frameReady;
                                }
                            }
                            frame = new SuspendFrame(this, continuation, 9);
                        }
                        stateResult = frame.result;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CoroutineErrors.illegalResumeState();
                            }
                            ResultUnwrapper2.throwOnFailure(stateResult);
                            break finished;
                        }
                        ResultUnwrapper2.throwOnFailure(stateResult);
                        FlowEmitter2 downstream = (FlowEmitter2) this.target;
                        // The emitted value must be a ValuePair of two strings, or the casts fail.
                        ValuePair pair = (ValuePair) obj;
                        String first = (String) pair.first;
                        String second = (String) pair.second;
                        // Forward only when the first value matches and the second one changed
                        if (second.length() > 0 && first.length() > 0 && first.equals(this.string2)
                                && !second.equals(this.string1)) {
                            // The slots are cleared and the label set to 1 before emitting, so a
                            // resumption takes the label 1 branch and the frame holds no stale
                            // references.
                            frame.slot0 = null;
                            frame.slot1 = null;
                            frame.slot2 = null;
                            frame.slot3 = null;
                            frame.intSlot = 0;
                            frame.label = 1;
                            // The original pair is forwarded unchanged.
                            emitResult = downstream.emit(obj, frame);
                            break;
                        }
                        // An empty string, a non-matching first value or an unchanged second value
                        // ends here, and nothing is emitted.
                        break finished;
                    }
            }
            // Only the emitting branches reach here; COROUTINE_SUSPENDED from downstream is passed
            // up so the caller suspends too.
            if (emitResult == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
