/*
 * Turns one GraphQL response into a single SectionUiState and hands it to the downstream
 * FlowEmitter2, as one suspendable emit step. The kind field picks one of four parsing branches:
 * recents, featured characters, recent chats, or your AIs. Each branch walks the response tree
 * from a container node to its edges, maps every usable character fragment through
 * MediaItemMapper, and takes a header from the container's page info. A response that is not a
 * GraphQlSuccess gives a failure state instead. The cursor field decides in every branch whether
 * the status is the first-page or next-page variant, and the continuation's label makes a resumed
 * call return without building or emitting the state again.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import android.graphics.Color;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Maps a GraphQL response to the UI state of one section and forwards it downstream.
 * {@link #kind} selects which section query the response belongs to.
 */
public final class SectionEmitter implements FlowEmitter2 {
    /**
     * Branch selector for emit: 0 parses recents, 1 featured characters, 2 recent chats, and any
     * other value, negative ones included, falls to the your-AIs default branch. The branch also
     * sets the continuation tag (10, 11, 13 or 15) that decides whether a passed continuation can
     * be reused.
     */
    public final int kind;
    /**
     * Kept as Object and cast to FlowEmitter2 inside emit, so a value of another type fails only
     * when emit runs. It receives one SectionUiState per fresh emit call that does not throw.
     */
    public final Object downstream;
    public final Object headerFactory;
    /**
     * Non-null marks the response as a later page: successes become NextPageSuccess and failures
     * NextPageFailed. With null they are Success and Failed. For example, cursor "abc" plus a
     * success response gives NextPageSuccess.
     */
    public final String cursor;

    /**
     * Only stores its arguments and checks nothing. A kind outside 0 to 2 is not rejected; it
     * takes the default branch.
     */
    public SectionEmitter(SectionHeaderFactory headerFactory, String cursor, FlowEmitter2 downstream, int kind) {
        this.kind = kind;
        this.downstream = downstream;
        this.headerFactory = headerFactory;
        this.cursor = cursor;
    }

    @Override
    public final Object emit(Object o, Continuation vr) {
        EmitContinuation continuation;
        CoroutineSingletons suspended;
        FlowEmitter2 collector;
        SectionUiState state;
        // Nested labeled blocks replace early returns. Leaving stateBuilt means state is set.
        // Leaving failed means failureStatus and failureSectionId are set. Breaking out of
        // recentsFailed is the shared failure path of the two branches that use the recents id. A
        // plain break from the switch carries the success fields to the constructor below it.
        stateBuilt: {
            LoadStatus failureStatus;
            String failureSectionId;
            failed: {
                recentsFailed: {
                    Object result;
                    ImmutableList items;
                    SectionHeader header;
                    LoadStatus successStatus;
                    SectionType sectionType;
                    String sectionId;
                    // Every branch first sets up the continuation the same way and differs only in
                    // its tag. After that it parses a different container type and fills the same
                    // success or failure variables.
                    switch (kind) {
                        case 0:
                            {
                                int packedLabel;
                                // Reuse the caller's continuation when it is already ours
                                if (vr instanceof EmitContinuation && (continuation = (EmitContinuation) vr).caseIndex == 10
                                        && ((packedLabel = continuation.label) & 0x80000000) != 0) {
                                    // A set sign bit marks a continuation coming back into this
                                    // method. Subtracting Integer.MIN_VALUE clears just that bit:
                                    // 0x80000001 becomes 1, so the stored label reads as a plain
                                    // step number again.
                                    continuation.label = packedLabel - Integer.MIN_VALUE;
                                } else {
                                    // A new continuation tagged 10 wraps the caller's
                                    // continuation, so a resume re-enters this method. The tag
                                    // check above keeps a continuation made by another branch from
                                    // being taken as this branch's.
                                    continuation = EmitContinuation.create(this, vr, 10);
                                }
                                result = continuation.result;
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                // Label 0 is a fresh call that must build and emit the state.
                                // Label 1 is a resume after the downstream emit suspended. Any
                                // other value makes invalidState throw.
                                int label = continuation.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CoroutineUtils.invalidState();
                                    }
                                    // On resume the state was already handed downstream, so the
                                    // only work left is to rethrow a failure carried in the result
                                    // before finishing with Unit.
                                    ResultUnwrapper2.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                }
                                // A fresh call also checks the result, so a failure stored in the
                                // continuation surfaces before any parsing starts.
                                ResultUnwrapper2.throwOnFailure(result);
                                collector = (FlowEmitter2) downstream;
                                GraphQlResult response = (GraphQlResult) o;
                                // Any result that is not a GraphQlSuccess skips parsing and ends
                                // as a failure state with the recents section id.
                                if (response instanceof GraphQlSuccess) {
                                    GraphQlTree tree = SharedUtils.unwrapGraphTree(response);
                                    noHeader: {
                                        GraphQlTree container;
                                        hasItems: {
                                            if (tree != null) {
                                                // A null tree or a missing recents container leads
                                                // to an empty item list and an empty header. The
                                                // response still counts as a success in that case.
                                                container = CoroutineUtils.getChildNode(tree, RecentsContainer.class, 438559218, 2058182389);
                                                if (container != null) {
                                                    AbstractCollection edges = container.getTreeList(-1644824729, RecentsEdge.class);
                                                    AbstractCollection entries = CollectionFactory.newList();
                                                    Iterator iterator = edges.iterator();
                                                    while (iterator.hasNext()) {
                                                        // Edges with no node, or whose node has no character
                                                        // fragment, are skipped without notice. The item
                                                        // list can therefore be shorter than the edge list,
                                                        // and order follows the edges.
                                                        GraphQlTree node = ProviderHelpers.getCachedValue(ResultWrapper.nextItem(iterator), RecentsNode.class, -1521568050);
                                                        if (node != null) {
                                                            AiCharacterFragment character = (AiCharacterFragment) node.getCachedNullableReinterpret(-1409495869,
                                                                    AiCharacterFragment.class, 1197996566);
                                                            if (character != null) {
                                                                // Recents entries get no subtitle text and no theme
                                                                // colors. A null mapping result is dropped, not
                                                                // stored.
                                                                ContentEntry entry = MediaItemMapper.map(character, null, null,
                                                                        false);
                                                                if (entry != null) {
                                                                    entries.add(entry);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // A null conversion result falls through to the
                                                    // empty list below and then still looks up page
                                                    // info, because container is non-null there.
                                                    items = ExtensionsKt.toImmutableList(entries);
                                                    if (items != null) {
                                                        break hasItems;
                                                    }
                                                }
                                            } else {
                                                container = null;
                                            }
                                            // Reached when the tree was null, the container was
                                            // missing, or the conversion returned null. Only the
                                            // last case goes on to read a header.
                                            items = EmptyState8.INSTANCE;
                                            if (container == null) {
                                                break noHeader;
                                            }
                                        }
                                        // A present page-info node gives the header through
                                        // SectionHeaderFactory. Without one, the code falls
                                        // through to an empty header with the same status, type
                                        // and id.
                                        GraphQlTree pageInfo = (GraphQlTree) container.getTreeNode(RecentsPageInfo.class, 1328059334);
                                        if (pageInfo != null) {
                                            header = SectionHeaderFactory.fromTree(pageInfo);
                                            // Same cursor rule as every success path. The header
                                            // source does not change the status.
                                            successStatus = cursor != null ? LoadStatus.NextPageSuccess : LoadStatus.Success;
                                            sectionType = SectionType.RECENTS;
                                            sectionId = "RECENTS_SECTION_ID";
                                            break;
                                        }
                                    }
                                    header = SectionHeader.empty();
                                    successStatus = cursor != null ? LoadStatus.NextPageSuccess : LoadStatus.Success;
                                    sectionType = SectionType.RECENTS;
                                    sectionId = "RECENTS_SECTION_ID";
                                    break;
                                }
                                // Reached only for a non-success response. Control jumps to the
                                // shared failure code after the switch, which uses the recents id.
                                break recentsFailed;
                            }
                        case 1:
                            {
                                int packedLabel;
                                // Same reuse check as case 0, but with tag 11, so each branch only
                                // takes back a continuation it created itself.
                                if (vr instanceof EmitContinuation && (continuation = (EmitContinuation) vr).caseIndex == 11
                                        && ((packedLabel = continuation.label) & 0x80000000) != 0) {
                                    continuation.label = packedLabel - Integer.MIN_VALUE;
                                } else {
                                    continuation = EmitContinuation.create(this, vr, 11);
                                }
                                result = continuation.result;
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int label = continuation.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CoroutineUtils.invalidState();
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                collector = (FlowEmitter2) downstream;
                                GraphQlResult response = (GraphQlResult) o;
                                if (response instanceof GraphQlSuccess) {
                                    GraphQlTree tree = SharedUtils.unwrapGraphTree(response);
                                    headerResolved: {
                                        GraphQlTree container;
                                        hasItems: {
                                            if (tree != null) {
                                                container = CoroutineUtils.getChildNode(tree, FeaturedContainer.class, -739557251, -1585314812);
                                                if (container != null) {
                                                    AbstractCollection edges = container.getTreeList(-1941515555, FeaturedEdge.class);
                                                    AbstractCollection entries = CollectionFactory.newList();
                                                    Iterator iterator = edges.iterator();
                                                    while (iterator.hasNext()) {
                                                        GraphQlTree edge = ResultWrapper.nextItem(iterator);
                                                        // The node is read once here for the character and
                                                        // again below, from the same edge, for theme colors.
                                                        // Both reads use the same lookup arguments.
                                                        GraphQlTree node = ProviderHelpers.getCachedValue(edge, FeaturedNode.class, 886386386);
                                                        if (node != null) {
                                                            // This lookup is the non-nullable variant, unlike
                                                            // the other branches, and the result is passed to
                                                            // the mapper without a null check.
                                                            AiCharacterFragment character = (AiCharacterFragment) node.getCachedReinterpret(-1409495869,
                                                                    AiCharacterFragment.class, 1197996566);
                                                            GraphQlTree themeNode = ProviderHelpers.getCachedValue(edge, FeaturedNode.class, 886386386);
                                                            ImmutableList themeColors;
                                                            colorsResolved: {
                                                                if (themeNode != null) {
                                                                    GraphQlTree themedCharacter = (GraphQlTree) themeNode.getCachedReinterpret(-1409495869,
                                                                            AiCharacterFragment.class, 1197996566);
                                                                    // Theme colors are read only when the
                                                                    // "fetch_immersive_thread_theme" variable is not
                                                                    // Boolean true and the boolean field read by
                                                                    // getBooleanValue is true. An absent or null
                                                                    // variable also passes the first test, because only
                                                                    // an exact true is excluded.
                                                                    if (!CollectionFactory.booleanTrue()
                                                                            .equals(themedCharacter.getBooleanVariable("fetch_immersive_thread_theme"))
                                                                            && themedCharacter.getBooleanValue(577318194)) {
                                                                        // A chain of optional nodes: theme fragment, theme
                                                                        // node, style, then the color node. Any missing
                                                                        // level skips to the empty color list below.
                                                                        GraphQlTree theme = (GraphQlTree) themedCharacter.getCachedNullableReinterpret(570270600,
                                                                                ImmersiveThemeFragment.class, -86853348);
                                                                        if (theme != null) {
                                                                            GraphQlTree themeData = CoroutineUtils.getChildNode(theme,
                                                                                    ImmersiveThemeNode.class, 1842358085, -1440001207);
                                                                            if (themeData != null) {
                                                                                GraphQlTree themeStyle = CoroutineUtils.getChildNode(themeData, ImmersiveThemeStyle.class,
                                                                                        -1836843432, -1188931921);
                                                                                if (themeStyle != null) {
                                                                                    GraphQlTree themeGradient = GraphQlTrees.getNestedChild(themeStyle, ImmersiveThemeColors.class, -1392432350,
                                                                                            -1423730613);
                                                                                    if (themeGradient != null) {
                                                                                        AbstractCollection colorHexes = themeGradient.getCachedStringList(734223682);
                                                                                        // Sized from the hex list and filled in the same
                                                                                        // order, so colors[i] comes from colorHexes[i].
                                                                                        AbstractCollection colors = CollectionFactory.sizedFor(colorHexes);
                                                                                        Iterator colorIterator = colorHexes.iterator();
                                                                                        // Hex strings arrive without the leading '#'
                                                                                        while (colorIterator.hasNext()) {
                                                                                            // Each entry gets a '#' and is parsed as an Android
                                                                                            // color, then boxed. For example, "FF8800" becomes
                                                                                            // "#FF8800", which parses to 0xFFFF8800 with full
                                                                                            // alpha. A string parseColor cannot read throws
                                                                                            // IllegalArgumentException out of emit.
                                                                                            colors.add(ColorValue.box(Color.parseColor(TextConcat.concat("#",
                                                                                                    CollectionFactory.nextString(colorIterator)))));
                                                                                        }
                                                                                        themeColors = ExtensionsKt.toImmutableList(colors);
                                                                                        if (themeColors != null) {
                                                                                            break colorsResolved;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Fallback when any theme step is missing or the
                                                                // conversion returned null. The entry is still
                                                                // mapped, with an empty color list.
                                                                themeColors = EmptyState8.INSTANCE;
                                                            }
                                                            // Featured entries carry theme colors but no
                                                            // subtitle text. As in the other branches, a null
                                                            // mapping is dropped.
                                                            ContentEntry entry = MediaItemMapper.map(character, null, themeColors, false);
                                                            if (entry != null) {
                                                                entries.add(entry);
                                                            }
                                                        }
                                                    }
                                                    items = ExtensionsKt.toImmutableList(entries);
                                                    if (items != null) {
                                                        break hasItems;
                                                    }
                                                }
                                            } else {
                                                container = null;
                                            }
                                            items = EmptyState8.INSTANCE;
                                            if (container == null) {
                                                // Unlike cases 0 and 2, this branch sets the empty
                                                // header inside the block and then joins the common
                                                // success assignments after it.
                                                header = SectionHeader.empty();
                                                break headerResolved;
                                            }
                                        }
                                        // With a container present, the header comes from its page
                                        // info when that node exists. Otherwise the header is
                                        // empty.
                                        GraphQlTree pageInfo = (GraphQlTree) container.getTreeNode(FeaturedPageInfo.class, -539791787);
                                        if (pageInfo != null) {
                                            header = SectionHeaderFactory.fromTree(pageInfo);
                                        } else {
                                            header = SectionHeader.empty();
                                        }
                                    }
                                    // Reached on every success path of this branch, whichever
                                    // header source was used.
                                    successStatus = cursor != null ? LoadStatus.NextPageSuccess : LoadStatus.Success;
                                    sectionType = SectionType.FEATURED_CHARACTERS;
                                    sectionId = "featured_characters";
                                    break;
                                }
                                // A non-success response sets its own failure id here instead of
                                // using the shared recents failure path.
                                failureStatus = cursor != null ? LoadStatus.NextPageFailed : LoadStatus.Failed;
                                failureSectionId = "featured_characters";
                                break failed;
                            }
                        case 2:
                            {
                                int packedLabel;
                                // Tag 13 marks continuations created by the recent-chats branch.
                                if (vr instanceof EmitContinuation && (continuation = (EmitContinuation) vr).caseIndex == 13
                                        && ((packedLabel = continuation.label) & 0x80000000) != 0) {
                                    continuation.label = packedLabel - Integer.MIN_VALUE;
                                } else {
                                    continuation = EmitContinuation.create(this, vr, 13);
                                }
                                result = continuation.result;
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int label = continuation.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CoroutineUtils.invalidState();
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                collector = (FlowEmitter2) downstream;
                                GraphQlResult response = (GraphQlResult) o;
                                if (response instanceof GraphQlSuccess) {
                                    GraphQlTree tree = SharedUtils.unwrapGraphTree(response);
                                    noHeader: {
                                        GraphQlTree container;
                                        hasItems: {
                                            GraphQlTree root;
                                            if (tree != null
                                                    && (root = CoroutineUtils.getChildNode(tree, RecentChatsRoot.class, 226370274, 602526847)) != null) {
                                                container = CoroutineUtils.getChildNode(root, RecentChatsContainer.class, 107944136, -1611830416);
                                                if (container != null) {
                                                    AbstractCollection edges = container.getTreeList(1365658329, RecentChatsEdge.class);
                                                    AbstractCollection entries = CollectionFactory.newList();
                                                    Iterator iterator = edges.iterator();
                                                    while (iterator.hasNext()) {
                                                        GraphQlTree edge = ResultWrapper.nextItem(iterator);
                                                        GraphQlTree node = ProviderHelpers.getCachedValue(edge, RecentChatsNode.class, -317938902);
                                                        if (node != null) {
                                                            AiCharacterFragment character = (AiCharacterFragment) node.getCachedNullableReinterpret(-1409495869,
                                                                    AiCharacterFragment.class, 1197996566);
                                                            if (character != null) {
                                                                // The node is read again from the same edge to start
                                                                // the chain that leads to the detail text.
                                                                GraphQlTree detailNode = ProviderHelpers.getCachedValue(edge, RecentChatsNode.class, -317938902);
                                                                GraphQlTree detail;
                                                                GraphQlTree detailList;
                                                                GraphQlTree firstDetailEdge;
                                                                GraphQlTree detailEntry;
                                                                GraphQlTree detailContent;
                                                                GraphQlTree detailTextNode;
                                                                String detailText;
                                                                // Only the first edge of the detail list is used,
                                                                // and firstOrNull gives null for an empty list. Any
                                                                // null on the path leaves detailText null, and the
                                                                // character is still mapped, just without text.
                                                                if (detailNode != null && (detail = CoroutineUtils.getChildNode(detailNode, RecentChatsDetail.class,
                                                                        740154499, 2058787163)) != null
                                                                        && (detailList = CoroutineUtils.getChildNode(detail, RecentChatsDetailList.class,
                                                                        -1493482369, 682123246)) != null
                                                                        && (firstDetailEdge = (GraphQlTree) ListHelpers.firstOrNull(detailList.getTreeList(-1325879792,
                                                                        RecentChatsDetailEdge.class))) != null && (detailEntry = ProviderHelpers.getCachedValue(firstDetailEdge,
                                                                        RecentChatsDetailNode.class, 358569056)) != null
                                                                        && (detailContent = CoroutineUtils.getChildNode(detailEntry, RecentChatsDetailContent.class,
                                                                        1525815354, -1947975609)) != null
                                                                        && (detailTextNode = GraphQlTrees.getNestedChild(detailContent, RecentChatsDetailText.class, 951530617,
                                                                        231753197)) != null) {
                                                                    detailText = detailTextNode.getStringValue();
                                                                } else {
                                                                    detailText = null;
                                                                }
                                                                // Recent-chats entries carry the detail text as the
                                                                // second argument and no theme colors.
                                                                ContentEntry entry = MediaItemMapper.map(character, detailText, null,
                                                                        false);
                                                                if (entry != null) {
                                                                    entries.add(entry);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    items = ExtensionsKt.toImmutableList(entries);
                                                    if (items != null) {
                                                        break hasItems;
                                                    }
                                                }
                                            } else {
                                                container = null;
                                            }
                                            items = EmptyState8.INSTANCE;
                                            if (container == null) {
                                                break noHeader;
                                            }
                                        }
                                        GraphQlTree pageInfo = (GraphQlTree) container.getTreeNode(RecentChatsPageInfo.class, 1594137323);
                                        if (pageInfo != null) {
                                            header = SectionHeaderFactory.fromTree(pageInfo);
                                            successStatus = cursor != null ? LoadStatus.NextPageSuccess : LoadStatus.Success;
                                            // Uses the same section type and id as case 0, so a
                                            // state from this branch cannot be told apart from a
                                            // recents state by those two fields.
                                            sectionType = SectionType.RECENTS;
                                            sectionId = "RECENTS_SECTION_ID";
                                            break;
                                        }
                                    }
                                    header = SectionHeader.empty();
                                    successStatus = cursor != null ? LoadStatus.NextPageSuccess : LoadStatus.Success;
                                    sectionType = SectionType.RECENTS;
                                    sectionId = "RECENTS_SECTION_ID";
                                    break;
                                }
                                // Non-success responses here share case 0's failure path, so both
                                // report a failure under the recents id.
                                break recentsFailed;
                            }
                        default:
                            {
                                int packedLabel;
                                // Tag 15 covers every kind other than 0, 1 and 2, because this is
                                // the switch's default.
                                if (vr instanceof EmitContinuation && (continuation = (EmitContinuation) vr).caseIndex == 15
                                        && ((packedLabel = continuation.label) & 0x80000000) != 0) {
                                    continuation.label = packedLabel - Integer.MIN_VALUE;
                                } else {
                                    continuation = EmitContinuation.create(this, vr, 15);
                                }
                                result = continuation.result;
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int label = continuation.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CoroutineUtils.invalidState();
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                collector = (FlowEmitter2) downstream;
                                GraphQlResult response = (GraphQlResult) o;
                                if (response instanceof GraphQlSuccess) {
                                    GraphQlTree tree = SharedUtils.unwrapGraphTree(response);
                                    headerResolved: {
                                        GraphQlTree container;
                                        hasItems: {
                                            if (tree != null) {
                                                container = CoroutineUtils.getChildNode(tree, YourAisContainer.class, -1285826590, -124003163);
                                                if (container != null) {
                                                    AbstractCollection edges = container.getTreeList(-726488260, YourAisEdge.class);
                                                    AbstractCollection entries = CollectionFactory.newList();
                                                    Iterator iterator = edges.iterator();
                                                    while (iterator.hasNext()) {
                                                        GraphQlTree node = ProviderHelpers.getCachedValue(ResultWrapper.nextItem(iterator), YourAisNode.class, -954503002);
                                                        if (node != null) {
                                                            AiCharacterFragment character = (AiCharacterFragment) node.getCachedNullableReinterpret(-1409495869,
                                                                    AiCharacterFragment.class, 1197996566);
                                                            if (character != null) {
                                                                // Only this branch passes true as the mapper's last
                                                                // argument. The other three pass false.
                                                                ContentEntry entry = MediaItemMapper.map(character, null, null,
                                                                        true);
                                                                if (entry != null) {
                                                                    entries.add(entry);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    items = ExtensionsKt.toImmutableList(entries);
                                                    if (items != null) {
                                                        break hasItems;
                                                    }
                                                }
                                            } else {
                                                container = null;
                                            }
                                            // Also reached when the conversion returned null. Only
                                            // a missing container skips the page-info lookup.
                                            items = EmptyState8.INSTANCE;
                                            if (container == null) {
                                                header = SectionHeader.empty();
                                                break headerResolved;
                                            }
                                        }
                                        GraphQlTree pageInfo = (GraphQlTree) container.getTreeNode(YourAisPageInfo.class, -208068916);
                                        if (pageInfo != null) {
                                            header = SectionHeaderFactory.fromTree(pageInfo);
                                        } else {
                                            header = SectionHeader.empty();
                                        }
                                    }
                                    successStatus = cursor != null ? LoadStatus.NextPageSuccess : LoadStatus.Success;
                                    // Your-AIs successes use their own type and id and the same
                                    // cursor-based status rule.
                                    sectionType = SectionType.YOUR_AIS;
                                    sectionId = "YOUR_AIS";
                                    break;
                                }
                                // Like the featured branch, a failure here sets its own id and
                                // skips the shared recents failure code.
                                failureStatus = cursor != null ? LoadStatus.NextPageFailed : LoadStatus.Failed;
                                failureSectionId = "YOUR_AIS";
                                break failed;
                            }
                    }
                    // Every success builds the state the same way: the fifth argument is always
                    // null and the seventh is always the shared empty list. Only type, status,
                    // header, id and items change between branches.
                    EmptyState8 emptyList = EmptyState8.INSTANCE;
                    state = new SectionUiState(sectionType, successStatus, header, sectionId, null, items, emptyList);
                    break stateBuilt;
                }
                // Failure code shared by kinds 0 and 2: the status follows the cursor rule and the
                // id is the recents id.
                failureStatus = cursor != null ? LoadStatus.NextPageFailed : LoadStatus.Failed;
                failureSectionId = "RECENTS_SECTION_ID";
            }
            // Failure states are built with only a status and a section id, so no items or header
            // reach downstream after a failed response.
            state = new SectionUiState(failureStatus, failureSectionId);
        }
        // The label has to advance before emitting. If the downstream emit suspends, the resume
        // then enters at label 1 and returns Unit instead of parsing and emitting a second time.
        EmitContinuation.advanceLabel(continuation);
        // Suspension is detected by comparing the result with the COROUTINE_SUSPENDED marker by
        // identity. Returning that marker hands control back to the caller until downstream
        // resumes the continuation.
        if (collector.emit(state, continuation) == suspended) {
            return suspended;
        }
        // Downstream finished without suspending, so this emit also completes right away.
        return Unit.INSTANCE;
    }
}
