/*
 * Bundles eight unrelated callbacks behind one Function1, with caseIndex, fixed at construction,
 * picking the branch invoke runs. Every branch casts the captured objects to the types it needs,
 * so each call site must pass its captures in the positions its case expects, or invoke fails with
 * ClassCastException. The branches build UI results (a media card, tiered rows, idea sections),
 * update selection and release state for a list of items, seek a story player, launch a coroutine,
 * settle a carousel slot, or register effects on a runner.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.facebook.messaging.montage.audience.sharewith.impl.PerStoryGlobalAudiences;
import com.facebook.messaging.montage.audience.sharewith.impl.RealStoryShareAudienceApplier$pickPerStoryGlobalAudience$recordPick$1$1;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class StoryStateHandler extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 through 6 falls to the default branch.
     */
    public final int caseIndex;
    public final Object captured7;
    public final Object captured1;
    public final Object captured6;
    public final Object captured3;
    public final Object captured0;
    public final Object captured5;
    public final Object captured4;
    public final Object captured2;

    /**
     * Arguments are stored out of order: obj to captured0, obj2 to captured3, obj3 to captured7,
     * obj4 to captured4, obj5 to captured5, obj6 to captured6, obj7 to captured1 and obj8 to
     * captured2, so a capture's constructor position is not its field number.
     */
    public StoryStateHandler(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        super(1);
        this.caseIndex = i;
        this.captured7 = obj3;
        this.captured1 = obj7;
        this.captured6 = obj6;
        this.captured3 = obj2;
        this.captured0 = obj;
        this.captured5 = obj5;
        this.captured4 = obj4;
        this.captured2 = obj8;
    }

    /**
     * The role of obj depends on the branch: case 0 ignores it, case 1 treats it as a list item,
     * case 4 only tests it with hasValue, case 5 compares it with slot ids, and cases 2, 3, 6 and
     * default convert it to the scope, holder, runner or bridge they work on.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // The result always has the placeholder background; its child list stays empty
                // when buildVideoComponent returns null, so the caller gets a card without media
                // rather than null.
                ComponentBox componentBox = ComposableMemo.applyOptionalTransform(BackgroundBuilder.backgroundFor(DrawableFactory.getPlaceholderDrawable(), "close_friends_feed_media"), (LoggingContext) this.captured2);
                CloseFriendsFeedRow feedRow = (CloseFriendsFeedRow) this.captured7;
                BubbleWrapper bubbleWrapper = (BubbleWrapper) this.captured6;
                Marker302 marker = (Marker302) this.captured0;
                CardEvent cardEvent = (CardEvent) this.captured5;
                ImageOptions2 imageOptions2 = (ImageOptions2) this.captured4;
                StartTimeHolder startTimeHolder = (StartTimeHolder) this.captured3;
                Object payloadSource = this.captured1;
                ArrayList arrayListCreateArrayList = CollectionFactory.createArrayList();
                // captured0 must be a PhotoItem here even though it is cast to Marker302 first;
                // its width and height give the aspect ratio passed to the media builder.
                PhotoItem photoItem = (PhotoItem) marker;
                String uri = photoItem.uri;
                float aspectRatio = CloseFriendsFeedRow.toAspectRatio(photoItem.width, photoItem.height);
                String mediaId = cardEvent.mediaId;
                MediaComponent mediaComponent = CloseFriendsFeedRow.buildVideoComponent(imageOptions2, bubbleWrapper, feedRow, CloseFriendsCheck.PHOTO, uri, mediaId, aspectRatio);
                if (mediaComponent != null) {
                    AudienceListPayload payload = AudienceListPayload.wrap(payloadSource, 26);
                    arrayListCreateArrayList.add(new AnimatedContainer(mediaComponent, startTimeHolder, payload));
                }
                return new ComponentResult(componentBox, null, null, null, null, null, null, null, arrayListCreateArrayList, false);
            }
            case 1: {
                Preconditions2.checkNotNull(obj);
                ((Set) this.captured2).remove(obj);
                ((Set) this.captured3).add(obj);
                ListSetCountHolder listSetCountHolder = (ListSetCountHolder) this.captured0;
                List list = listSetCountHolder.items;
                Set secondSet;
                Set firstSet;
                List released;
                // Only an item that is in items, not yet in secondSet and newly added to firstSet
                // starts the scan; a repeat, unknown or already released item gives an empty
                // release list but still runs the set updates and callbacks below.
                if (list.indexOf(obj) != -1 && !(secondSet = listSetCountHolder.secondSet).contains(obj) && (firstSet = listSetCountHolder.firstSet).add(obj)) {
                    ArrayList arrayListCreateArrayList = CollectionFactory.createArrayList();
                    released = arrayListCreateArrayList;
                    // Advance past consecutive items that are already done or newly marked.
                    while (listSetCountHolder.count < list.size()) {
                        // As advanced here, every item before count is in secondSet. Example:
                        // items [a, b, c], count 0, firstSet {c}; marking b stops at a and
                        // releases nothing; marking a then releases a, b and c in order and leaves
                        // count at 3.
                        Object current = list.get(listSetCountHolder.count);
                        if (!secondSet.contains(current)) {
                            if (!firstSet.remove(current)) {
                                break;
                            }
                            secondSet.add(current);
                            arrayListCreateArrayList.add(current);
                        }
                        listSetCountHolder.count++;
                    }
                } else {
                    released = EmptyList.INSTANCE;
                }
                ((Set) this.captured3).removeAll(ListUtils.newHashSet(released));
                // Both snapshots are taken after released items leave captured3, so the dispatch
                // and the difference below see post-release contents.
                Set setNewHashSet = ListUtils.newHashSet((Set) this.captured2);
                Set setNewHashSet2 = ListUtils.newHashSet((Set) this.captured3);
                ((MutableStateHolder2) this.captured5).dispatch(new CallbackProvider(setNewHashSet2, 55));
                CloseFriendsFeedLambda.dispatchTo((MutableStateHolder2) this.captured1, listSetCountHolder, 94);
                PymkRowsSpec rowsSpec = (PymkRowsSpec) this.captured7;
                Function1 function1 = rowsSpec.onDismissItem;
                // onDismissItem runs once per released item, in list order, after both state
                // dispatches.
                for (Object releasedItem : released) {
                    function1.invoke(releasedItem);
                }
                // Completion compares count with a size resolved from captured6, not with items
                // itself; the suspend callback gets the new cursor and the difference of the two
                // snapshots only while not complete.
                boolean reachedEnd = IterationGuard.hasReached(listSetCountHolder.count, DrawableFactory.resolveSize(this.captured6));
                ProviderFactory.notifyIfDone(reachedEnd, rowsSpec.onItemClick);
                if (!reachedEnd) {
                    ((SuspendFunction2) this.captured4).invoke(listSetCountHolder.count, ListUtils.difference(setNewHashSet2, setNewHashSet));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComponentScope scope = (ComponentScope) obj;
                Preconditions2.checkNotNull(scope);
                // Each emitted row is keyed by its id; rowStates is read at the same index as
                // items, so it needs at least as many entries.
                RowListSpec rowListSpec = (RowListSpec) this.captured7;
                List rows = rowListSpec.items;
                List rowStates = (List) this.captured3;
                Set set = (Set) this.captured2;
                Object obj8 = this.captured4;
                Object obj9 = this.captured1;
                Object obj10 = this.captured6;
                SuspendFunction2 countCallback = (SuspendFunction2) this.captured0;
                Object obj11 = this.captured5;
                int index = 0;
                for (Object row : rows) {
                    int nextIndex = index + 1;
                    // index turns negative only if the counter wraps past Integer.MAX_VALUE, which
                    // throws before the row is cast.
                    if (index < 0) {
                        IterationGuard.throwOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    IdExtractor rowItem = (IdExtractor) row;
                    FlagQuadHolder rowState = (FlagQuadHolder) rowStates.get(index);
                    boolean layered = rowListSpec.layered;
                    // Rows at tier 3 or above are skipped in layered and enlarged mode.
                    int skip;
                    if (layered && rowListSpec.enlarged) {
                        int count = rowState.count;
                        skip = 1;
                        if (count < 3) {
                            skip = 0;
                        }
                    } else {
                        skip = 0;
                    }
                    // A row is emitted only when its state has thirdFlag set and it was not
                    // skipped above; other rows add nothing but still advance the index.
                    if (rowState.thirdFlag && skip == 0) {
                        String str = rowItem.id;
                        int tier = rowState.count;
                        Function1 rowFactory = rowListSpec.rowFactory;
                        float shadow = 0.0F;
                        float alpha;
                        float scale;
                        float offset;
                        // The labeled blocks pick alpha, scale, offset and shadow by mode and
                        // tier, reading tables only for tiers 0 to 2. Layered and enlarged: all
                        // four from the enlarged tables. Layered only: layered alpha and shadow
                        // cut to 15%, fixed scale 0.65140843, offset 0. Flat: flat tables for
                        // alpha, scale and shadow, offset 0. Other tiers get alpha 0, scale 1
                        // (except the fixed layered scale), offset 0 and shadow 0.
                        shadowResolved: {
                            offsetResolved: {
                                scaleResolved: {
                                    float[] values;
                                    if (layered) {
                                        boolean enlarged = rowListSpec.enlarged;
                                        float[] alphas = enlarged ? RowTierValues.enlargedAlpha : RowTierValues.layeredAlpha;
                                        if (tier >= 0 && tier < 3) {
                                            alpha = alphas[tier];
                                        } else {
                                            alpha = 0.0F;
                                        }
                                        if (!enlarged) {
                                            alpha *= 0.15F;
                                        }
                                    } else {
                                        float[] alphas = RowTierValues.flatAlpha;
                                        if (tier < 0 || tier >= 3) {
                                            alpha = 0.0F;
                                            values = RowTierValues.flatScale;
                                            // For an out-of-range flat tier the repeated range
                                            // test yields scale 1.0, and the break jumps to the
                                            // offset and shadow step, where the same test keeps
                                            // shadow at 0.
                                            scale = tier >= 0 && tier < 3 ? values[tier] : 1.0F;
                                            break scaleResolved;
                                        }
                                        alpha = alphas[tier];
                                    }
                                    if (layered) {
                                        if (rowListSpec.enlarged) {
                                            float[] scales = RowTierValues.enlargedScale;
                                            scale = tier >= 0 && tier < 3 ? scales[tier] : 1.0F;
                                            float[] offsets = RowTierValues.enlargedOffset;
                                            // The table value is scaled by width / 286: width 286
                                            // keeps it, 572 doubles it. The break skips the zero
                                            // offset and goes to the layered shadow lookup.
                                            offset = (tier >= 0 && tier < 3 ? offsets[tier] : 0.0F) * rowListSpec.width / 286.0F;
                                            break offsetResolved;
                                        }
                                        // Non-enlarged layered rows use this scale for every tier,
                                        // then leave the block to get offset 0 and the reduced
                                        // layered shadow.
                                        scale = 0.65140843F;
                                    } else {
                                        values = RowTierValues.flatScale;
                                        scale = tier >= 0 && tier < 3 ? values[tier] : 1.0F;
                                    }
                                }
                                offset = 0.0F;
                                if (!layered) {
                                    float[] shadows = RowTierValues.flatShadow;
                                    if (tier >= 0 && tier < 3) {
                                        shadow = shadows[tier];
                                    }
                                    break shadowResolved;
                                }
                            }
                            boolean enlarged = rowListSpec.enlarged;
                            float[] shadows = enlarged ? RowTierValues.enlargedShadow : RowTierValues.layeredShadow;
                            if (tier >= 0 && tier < 3) {
                                shadow = shadows[tier];
                            }
                            // Non-enlarged layered shadow is cut to 15%, the same factor applied
                            // to alpha.
                            if (!enlarged) {
                                shadow *= 0.15F;
                            }
                        }
                        boolean secondFlag = rowState.secondFlag;
                        boolean firstFlag = rowState.firstFlag;
                        boolean fourthFlag = rowState.fourthFlag;
                        // hasSelection only reflects whether the captured2 set has any entry, so
                        // it is the same for every row in one pass.
                        boolean hasSelection = !set.isEmpty();
                        // Each row gets fresh actions bound to its id; the count action also gets
                        // this row's tier and the callback from captured0.
                        RowClickLambda clickAction = new RowClickLambda(obj9, obj8, obj10, str, 8);
                        RowCountLambda countAction = new RowCountLambda(str, countCallback, tier, 2);
                        DispatchingAction sqpCreate = DispatchingAction.create(obj11, str, 13);
                        DispatchingAction sqpCreate2 = DispatchingAction.create(obj11, str, 12);
                        IdeaRowProps props = new IdeaRowProps();
                        props.item = rowItem;
                        props.alpha = alpha;
                        props.scale = scale;
                        props.offset = offset;
                        props.shadowAlpha = shadow;
                        props.secondFlag = secondFlag;
                        props.firstFlag = firstFlag;
                        props.fourthFlag = fourthFlag;
                        props.hasSelection = hasSelection;
                        props.clickAction = clickAction;
                        props.countAction = countAction;
                        props.primaryAction = sqpCreate;
                        props.secondaryAction = sqpCreate2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The row id is the component key, and the element at the same index of
                        // items is passed with it.
                        scope.addComponent((Component2) rowFactory.invoke(props), str, DrawableFactory.getElementAt(rowListSpec.items, index));
                    }
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TransformHolder2 transformHolder2 = (TransformHolder2) obj;
                Preconditions2.checkNotNull(transformHolder2);
                Object expected = this.captured1;
                Preconditions2.requireNonNull(expected);
                // Acts only when obj is the very instance held in captured1 (reference comparison,
                // not equals); any other holder returns Unit with nothing done.
                if (transformHolder2 == expected) {
                    String storyId = transformHolder2.transform.storyId;
                    // A missing story id, video story or both player ids ends the call before any
                    // ResultWrapper.release runs.
                    if (storyId == null) {
                        return Unit.INSTANCE;
                    }
                    VideoStory videoStory = (VideoStory) this.captured7;
                    if (videoStory == null) {
                        return Unit.INSTANCE;
                    }
                    String playerId = videoStory.primaryId;
                    if (playerId == null) {
                        playerId = videoStory.fallbackId;
                        if (playerId == null) {
                            return Unit.INSTANCE;
                        }
                    }
                    // captured5 is released before the enabled check and captured4 and captured0
                    // after it, so all three are released once both ids resolve, whether or not
                    // the seek runs.
                    ResultWrapper.release(this.captured5);
                    if (AudienceStoreAccessor.isEnabled(this.captured2)) {
                        Map map = (Map) DrawableFactory.toMap(this.captured3);
                        // The stored duration is looked up by a key built from storyId and
                        // playerId; a missing or non-positive entry falls back to defaultDuration
                        // when that is positive.
                        Number mapToNumeric = CoroutineErrors.lookup(ViewUtils2.joinWithColon(storyId, playerId), map);
                        Number number = videoStory.defaultDuration;
                        // Duration in milliseconds when neither value is positive.
                        int duration = 5000;
                        int intValue;
                        if (mapToNumeric == null || (intValue = mapToNumeric.intValue()) <= 0) {
                            if (number != null) {
                                intValue = number.intValue();
                                if (intValue > 0) {
                                    duration = intValue;
                                }
                            }
                        } else {
                            duration = intValue;
                        }
                        // Position is the fraction read from captured6 times the duration,
                        // truncated: 0.4 with 5000 gives 2000. A position of 0 or of the full
                        // duration skips the seek.
                        int position = (int) (CoroutineErrors.fraction(ViewHelpers.unwrapFieldB(this.captured6)) * duration);
                        if (position > 0 && position < duration) {
                            PlayerTracker playerTracker = InternalHelpers.getPlayerTracker();
                            GrootPlayer player = ViewHelpers4.createPlaybackRequest(PlayerOrigins.STORY, playerTracker, playerId);
                            // stopWith is called only when the player is behind the target
                            // position; a null player or one already at or past it is left alone.
                            if (player != null && player.getCurrentPositionMs() < position) {
                                player.stopWith(PlaybackReason.BY_PLAYER, position);
                            }
                        }
                    }
                    ResultWrapper.release(this.captured4);
                    ResultWrapper.release(this.captured0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The only thing taken from obj is whether hasValue reports a value, passed as the
                // final flag; the coroutine is launched on the dispatcher and this call returns
                // without waiting for it.
                boolean zHasValue = CollectionFactory.hasValue(obj);
                CoroutineDispatcher dispatcher = ViewHelpers4.createDefaultStore();
                CoroutineLauncher2.launch(new RealStoryShareAudienceApplier$pickPerStoryGlobalAudience$recordPick$1$1((Context) this.captured0, (PerStoryGlobalAudiences) this.captured3, (AudienceApplierState) this.captured7, (ItemSelectionState) this.captured4, (AudienceSelection) this.captured5, (Set) this.captured6, null, (Function0) this.captured1, (Function0) this.captured2, zHasValue), dispatcher);
                return Unit.INSTANCE;
            }
            case 5: {
                AnimatorController animatorController = (AnimatorController) this.captured2;
                // The active state is read before cancel() so the branch below sees the controller
                // as it was before cancelling.
                boolean zIsFinished = ListUtils.isActive(animatorController);
                animatorController.cancel();
                AnimatorController animatorController2 = (AnimatorController) this.captured4;
                // Both pending values are read before the controllers are set to null, which would
                // lose them; both controllers are cleared even when no slot matches.
                Object objUnwrapValue = DrawableFactory.unwrapValue(animatorController2);
                AnimatorController animatorController3 = (AnimatorController) this.captured6;
                Object objUnwrapValue2 = DrawableFactory.unwrapValue(animatorController3);
                Object match = null;
                animatorController2.setValue(null);
                animatorController3.setValue(null);
                // Finds the first slot in captured3 whose id equals obj; with no match nothing is
                // delivered.
                Iterator it3 = ResultWrapper.iteratorOf(this.captured3);
                while (it3.hasNext()) {
                    Object candidate = it3.next();
                    if (Preconditions2.areEqual(((CarouselSlot) candidate).id, obj)) {
                        match = candidate;
                        break;
                    }
                }
                CarouselSlot carouselSlot = (CarouselSlot) match;
                if (carouselSlot != null) {
                    // Priority: a pending captured4 value goes to captured0; otherwise a pending
                    // captured6 value sends the slot id to captured0; otherwise, only if captured2
                    // was active, either the slot id goes to captured0 and onAction gets
                    // DismissTrigger.SWIPE, or, when isDismissed holds for captured1, captured5
                    // receives the carousel's fallbackId. With none of these, nothing is called.
                    if (objUnwrapValue != null) {
                        ResultWrapper.deliver(this.captured0, objUnwrapValue);
                    } else if (objUnwrapValue2 != null) {
                        ((Function1) this.captured0).invoke(carouselSlot.id);
                    } else if (zIsFinished) {
                        if (!BooleanUtils2.isDismissed((Function0) this.captured1)) {
                            ((Function1) this.captured0).invoke(carouselSlot.id);
                            ((CarouselState) this.captured7).onAction.invoke(carouselSlot, DismissTrigger.SWIPE);
                        } else {
                            ((Function1) this.captured5).invoke(((CarouselState) this.captured7).fallbackId);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The runner is enabled, then registered, bound and dispatched on in that order:
                // the registered function is keyed by screenState.stateKey, the ScreenEffect by
                // screenState itself, and the dispatch by Unit.
                ActionRunner6 runner = ViewHelpers3.checkViewHolder(obj);
                runner.enabled = true;
                Object[] bindKeys = new Object[1];
                Object[] registerKeys = new Object[1];
                ScreenState screenState = (ScreenState) this.captured5;
                registerKeys[0] = screenState.stateKey;
                bindKeys[0] = screenState;
                runner.register(new DispatchFunction9(screenState, 45), registerKeys);
                AtomicCounterHolder atomicCounterHolder = (AtomicCounterHolder) this.captured2;
                Component2 component = (Component2) this.captured3;
                GarvoriaScreenQuery screenQuery = (GarvoriaScreenQuery) this.captured1;
                HostContext hostContext = (HostContext) this.captured7;
                RenderContext renderContext = (RenderContext) this.captured4;
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) this.captured6;
                runner.bind(new ScreenEffect(component, renderContext, screenState, hostContext, screenCallbacks, screenQuery, atomicCounterHolder), bindKeys);
                Object[] dispatchKeys = new Object[1];
                // The assignment both stores Unit as the single dispatch key and yields the value
                // this branch returns.
                Unit unit = (Unit) (dispatchKeys[0] = Unit.INSTANCE);
                StateRef.dispatchState(runner, this.captured0, atomicCounterHolder, dispatchKeys, 41);
                return unit;
            }
            default: {
                // Binds composables for each section in order: a divider before every section
                // after the first, an optional title, one row per card, and finally a footer when
                // showFooter is set. Keys join fixed prefixes or section and card ids, so repeated
                // ids give repeated keys.
                ComposeBridge2 composeBridge2 = (ComposeBridge2) obj;
                Preconditions2.checkNotNull(composeBridge2);
                ConnectorStateHolder flowHolder = (ConnectorStateHolder) this.captured2;
                List list3 = ((FlowState) flowHolder.getValue()).sections;
                MutableState mutableState = (MutableState) this.captured6;
                ConnectorStateHolder connectorStateHolder = (ConnectorStateHolder) this.captured0;
                ConnectorStateHolder connectorStateHolder2 = (ConnectorStateHolder) this.captured5;
                Object captured3Value = this.captured3;
                Object captured7Value = this.captured7;
                Object captured4Value = this.captured4;
                Object captured1Value = this.captured1;
                int i4 = 0;
                for (Object sectionObject : list3) {
                    int i5 = i4 + 1;
                    if (i4 < 0) {
                        IterationGuard.throwOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    IdeaSection ideaSection = (IdeaSection) sectionObject;
                    // The divider gets the previous section's last card id and this section's
                    // first card id, each null when that section has no cards; the previous
                    // section is read again from flowHolder.getValue() rather than from list3.
                    if (i4 > 0) {
                        IdeaCard ideaCard = (IdeaCard) ListUtils.lastOrNull(((IdeaSection) ((FlowState) flowHolder.getValue()).sections.get(i4 - 1)).items);
                        String nextId = null;
                        String previousId = ideaCard != null ? ideaCard.id : null;
                        IdeaCard ideaCard2 = (IdeaCard) ListUtils.firstOrNull(ideaSection.items);
                        if (ideaCard2 != null) {
                            nextId = ideaCard2.id;
                        }
                        composeBridge2.bindComposable(StringUtils2.concatStrings("section_divider:", ideaSection.id), "section_divider", ComposableHelpers.composableLambda(new SectionDividerContent(previousId, nextId, 1, mutableState), -909153643));
                    }
                    // A title is bound only when it is non-empty and the layout mode is not
                    // DEFAULT, so DEFAULT sections show cards without a title entry.
                    if (ideaSection.title.length() > 0 && ideaSection.layoutMode != IdeaListLayoutMode.DEFAULT) {
                        String titleKey = StringUtils2.concatStrings("section_title:", ideaSection.id);
                        ComposableBlock titleContent = ComposableHelpers.composableLambda(new SectionTitleContent(ideaSection, i4, 2), -1066264322);
                        composeBridge2.bindComposable(titleKey, StringPool.getString(501), titleContent);
                    }
                    boolean zIsFirst = CollectionFactory.isFirst(i4);
                    ImmutableMap collectionMap = ((FlowState) flowHolder.getValue()).tagMap;
                    // These lambdas are built once per section and shared by all its card rows;
                    // the precondition checks below also run once per section, even for a section
                    // with no cards.
                    IdeaActionLambda ideaActionLambda = new IdeaActionLambda(12, captured7Value, captured4Value, captured3Value);
                    LambdaDispatcher4 lambdaDispatcher4 = new LambdaDispatcher4(captured3Value, 53);
                    SettingsLambda settingsLambda = new SettingsLambda(captured3Value, captured7Value, 21);
                    LambdaDispatcher4 lambdaDispatcher42 = new LambdaDispatcher4(mutableState, 54);
                    IdeaStateLambda ideaStateLambda = new IdeaStateLambda(7, connectorStateHolder, captured3Value, captured7Value);
                    HatchTaggedLambda hatchTaggedLambda = new HatchTaggedLambda(ideaSection, captured7Value, 103);
                    SwitchFunction4 switchFunction4Create = SwitchFunction4.create(captured1Value, 62);
                    Preconditions2.checkNotNullTags(collectionMap);
                    Preconditions2.checkNotNullState(mutableState);
                    Preconditions2.checkNotNullFlow(connectorStateHolder);
                    Preconditions2.checkIndexed(connectorStateHolder2, 12);
                    List items = ideaSection.items;
                    int i6 = 0;
                    for (Object cardObject : items) {
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            IterationGuard.throwOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        IdeaCard ideaCard3 = (IdeaCard) cardObject;
                        // nextCardId is the id of the following card in the same section and null
                        // for the last card; the next section's first card is not consulted.
                        IdeaCard nextCard = (IdeaCard) ListUtils.getOrNull(items, i7);
                        String nextCardId = nextCard != null ? nextCard.id : null;
                        composeBridge2.bindComposable(ViewUtils2.joinWithColon(ideaSection.id, ideaCard3.id), "idea_row", ComposableHelpers.composableLambda(new IdeaCardRowContent(mutableState, connectorStateHolder2, connectorStateHolder, ideaCard3, ideaSection, nextCardId, collectionMap, switchFunction4Create, hatchTaggedLambda, lambdaDispatcher42, ideaActionLambda, lambdaDispatcher4, ideaStateLambda, settingsLambda, i6, zIsFirst), -847097480));
                        i6 = i7;
                    }
                    i4 = i5;
                }
                // The footer uses one string as both key and type, and is bound after every
                // section so it comes last in binding order.
                if (((FlowState) flowHolder.getValue()).showFooter) {
                    Function3 function3 = FunctionHolderD.function;
                    String string = StringTable11.getString(333);
                    composeBridge2.bindComposable(string, string, function3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
