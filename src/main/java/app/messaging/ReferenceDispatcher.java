/*
 * Adapts two-argument callbacks from the close-friends feed, quicksnap, replies sheet, story
 * composer and status viewer to a single Kotlin function-reference type, choosing the behaviour by
 * an integer index from 0 to 44. The constructor looks the index up in targetOf, which supplies
 * the reference base class with an owner class, a method name and a JVM signature, and it stores
 * the same index so that invoke later runs the matching branch. invoke casts its two untyped
 * arguments to the types that signature names, resolves the receiver either as this.receiver or
 * through UiHelpers3.getReceiverOrNull, and then performs or forwards the call. Branches without a
 * result return Unit.INSTANCE.
 */
package app.messaging;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.publicchats.replies.MessageRepliesBottomSheetFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRemoteDataSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorCandidatePages;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.BaseMigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.ui.consumption.reactions.NotesReactionsManager;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;
import com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel;
import com.facebook.widget.CustomViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Each instance is bound to one receiver object and one index. The receiver is what the base class
 * exposes as this.receiver, and each branch casts it to the owner class named by its entry in
 * targetOf.
 */
public final class ReferenceDispatcher extends FunctionReferenceImpl implements SuspendFunction2 {
    /**
     * Set once at construction and final. It selects the branch in invoke and must agree with the
     * metadata that targetOf returned for the same value, since both switch on it.
     */
    public final int dispatchIndex;

    /**
     * obj becomes the bound receiver and i picks both the reference metadata and the behaviour.
     * Example: new ReferenceDispatcher(fragment, 28) reports itself as onLikeReply on
     * MessageRepliesBottomSheetFragment, and when invoked it toggles a reply's like.
     */
    public ReferenceDispatcher(Object obj, int i) {
        // A this(...) call must come first in a constructor, so the lookup is done inline and its
        // array is handed to the private constructor, which spreads it over the super arguments.
        this(obj, i, targetOf(i));
    }

    private ReferenceDispatcher(Object obj, int i, Object[] target) {
        // Arity 2 matches the two-parameter invoke. The array is read as owner class, name and
        // signature, and the trailing 0 is passed as the base class flag.
        super(2, obj, (Class) target[0], (String) target[1], (String) target[2], 0);
        dispatchIndex = i;
    }

    // Owner class, method name and JVM signature of the referenced function for each index.
    private static Object[] targetOf(int i) {
        Class cls;
        String str;
        String str2;
        // Indices that share a target get identical metadata: 32 and 33, and 38 to 40. Index 44
        // has no case of its own and takes the default entry, as does any other unlisted value.
        switch (i) {
            case 0:
                cls = GarvoriaCompiler.class;
                // In every case str collects the signature and str2 the plain name. The return
                // statement puts the name before the signature.
                str = "emitsPassIndex$fbandroid_libraries_garvoria_stdlib_components_bk_components_shadereffect_bk_components_shadereffect(ILjava/lang/String;)Z";
                str2 = "emitsPassIndex";
                break;
            case 1:
                cls = ThreadCallbacks.class;
                str = "onQuicksnapImpression(Ljava/lang/String;Ljava/lang/String;)V";
                str2 = "onQuicksnapImpression";
                break;
            case 2:
                cls = ThreadCallbacks.class;
                str = "onQuicksnapConsumed(Ljava/lang/String;Ljava/lang/String;)V";
                str2 = "onQuicksnapConsumed";
                break;
            case 3:
                cls = CloseFriendsFeedFragmentNavigation.class;
                str = "showMessageSheetSentConfirmation(Ljava/lang/String;Landroid/view/View;)V";
                str2 = "showMessageSheetSentConfirmation";
                break;
            case 4:
                cls = CloseFriendsFeedController.class;
                str = "logOverflowMenuUndoImpression(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Lcom/facebook/messaging/closefriendsfeed/model/CloseFriendsFeedOverflowAction;)V";
                str2 = "logOverflowMenuUndoImpression";
                break;
            case 5:
                cls = CloseFriendsFeedController.class;
                str = "logSmslShowMore(Ljava/lang/String;Ljava/lang/Long;)V";
                str2 = "logSmslShowMore";
                break;
            case 6:
                cls = CloseFriendsFeedController.class;
                str = "logSmslShowLess(Ljava/lang/String;Ljava/lang/Long;)V";
                str2 = "logSmslShowLess";
                break;
            case 7:
                cls = CloseFriendsFeedController.class;
                str = "logAuthorProfilePhotoTap(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;)V";
                str2 = "logAuthorProfilePhotoTap";
                break;
            case 8:
                cls = CloseFriendsFeedController.class;
                str = "logAuthorProfileNameTap(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;)V";
                str2 = "logAuthorProfileNameTap";
                break;
            case 9:
                cls = CloseFriendsFeedController.class;
                str = "logMediaTap(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;)V";
                str2 = "logMediaTap";
                break;
            case 10:
                cls = CloseFriendsFeedController.class;
                str = "logAudienceBottomSheetImpression(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;)V";
                str2 = "logAudienceBottomSheetImpression";
                break;
            case 11:
                cls = CloseFriendsFeedController.class;
                str = "logReplyComposerBottomSheetImpression(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;)V";
                str2 = "logReplyComposerBottomSheetImpression";
                break;
            case 12:
                cls = CloseFriendsFeedController.class;
                str = "logReplyToAuthorTap(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;)V";
                str2 = "logReplyToAuthorTap";
                break;
            case 13:
                cls = CloseFriendsFeedController.class;
                str = "logUfiCommentTap(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;)V";
                str2 = "logUfiCommentTap";
                break;
            case 14:
                cls = CloseFriendsFeedController.class;
                str = "logUfiReactionTap(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;)V";
                str2 = "logUfiReactionTap";
                break;
            case 15:
                cls = CloseFriendsFeedController.class;
                str = "logDoubleTapReaction(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;)V";
                str2 = "logDoubleTapReaction";
                break;
            case 16:
                cls = CloseFriendsFeedController.class;
                str = "logOverflowMenuImpression(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;)V";
                str2 = "logOverflowMenuImpression";
                break;
            case 17:
                cls = CloseFriendsFeedController.class;
                str = "logHideFeedItemCardAction(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Lcom/facebook/messaging/closefriendsfeed/model/CloseFriendsFeedOverflowAction;)V";
                str2 = "logHideFeedItemCardAction";
                break;
            case 18:
                cls = CloseFriendsFeedController.class;
                str = "logSocialBubbleVisibilityChanged(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem$Post;Lcom/facebook/messaging/closefriendsfeed/components/CloseFriendsFeedSocialBubbleVisibility;)V";
                str2 = "logSocialBubbleVisibilityChanged";
                break;
            case 19:
                cls = ArchiveItemsViewModel.class;
                str = "playbackStartPositionMs(II)I";
                str2 = "playbackStartPositionMs";
                break;
            case 20:
                cls = CloseFriendsFeedImmersiveViewerFragment.class;
                str = "onZoomStateChanged(IZ)V";
                str2 = "onZoomStateChanged";
                break;
            case 21:
                cls = CloseFriendsFeedImmersiveViewerFragment.class;
                str = "onMediaDoubleTapped(ILcom/facebook/messaging/closefriendsfeed/ui/CloseFriendsFeedDoubleTapReactionEvent;)V";
                str2 = "onMediaDoubleTapped";
                break;
            case 22:
                cls = CloseFriendsFeedImmersiveViewerFragment.class;
                str = "showReplySentConfirmation(Ljava/lang/String;Landroid/view/View;)V";
                str2 = "showReplySentConfirmation";
                break;
            case 23:
                cls = CloseFriendsFeedImmersiveViewerFragment.class;
                str = "showReactionTray(Landroid/view/View;Ljava/lang/CharSequence;)V";
                str2 = "showReactionTray";
                break;
            case 24:
                cls = DialogHelper.class;
                str = "forwardGesture(Landroid/view/View;Landroid/view/MotionEvent;)Z";
                str2 = "forwardGesture";
                break;
            case 25:
                cls = DialogHelper.class;
                str = "onGestureMove(FF)V";
                str2 = "onGestureMove";
                break;
            case 26:
                cls = DialogHelper.class;
                str = "onGestureUp(FF)V";
                str2 = "onGestureUp";
                break;
            case 27:
                cls = CloseFriendsFeedNavigator.class;
                str = "onMessageSheetSent(Ljava/lang/String;Landroid/view/View;)V";
                str2 = "onMessageSheetSent";
                break;
            case 28:
                cls = MessageRepliesBottomSheetFragment.class;
                str = "onLikeReply(Ljava/lang/String;Z)V";
                str2 = "onLikeReply";
                break;
            case 29:
                cls = MessageRepliesBottomSheetFragment.class;
                str = "onReactionIconClicked(Ljava/lang/String;Landroid/view/View;)V";
                str2 = "onReactionIconClicked";
                break;
            case 30:
                cls = MessageRepliesBottomSheetFragment.class;
                str = "onMenuClicked(Ljava/lang/String;Landroid/view/View;)V";
                str2 = "onMenuClicked";
                break;
            case 31:
                cls = MessageRepliesBottomSheetFragment.class;
                str = "onRetryReply(Ljava/lang/String;Ljava/lang/String;)V";
                str2 = "onRetryReply";
                break;
            case 32:
            // Two indices map to one reference here. Their invoke branches are also shared, so
            // they behave the same way.
            case 33:
                cls = RecapSinkFactory.class;
                str = "open(Lcom/facebook/messaging/quicksnap/consumption/archive/recap/RecapVideoSpec;Ljava/io/File;)Lcom/facebook/messaging/quicksnap/consumption/archive/recap/RecapVideoSink;";
                str2 = "open";
                break;
            case 34:
                cls = AudienceSheetHolder.class;
                str = "updateConsumptionChrome(Lcom/facebook/messaging/quicksnap/consumption/viewer/singlestack/MsgrInstantsSingleStackState;Lcom/facebook/messaging/quicksnap/consumption/viewer/singlestack/MsgrInstantsSingleStackNuxType;)V";
                str2 = "updateConsumptionChrome";
                break;
            case 35:
                cls = MsgrQuicksnapListEditorCandidateRemoteDataSource.class;
                // A signature ending in a Continuation parameter with an Object return describes a
                // suspend function. Its invoke branch passes the continuation along or returns a
                // value directly.
                str = "findCandidates(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                str2 = "findCandidates";
                break;
            case 36:
                cls = ListMemberApplier.class;
                str = "applyMemberProgress(Lcom/facebook/messaging/quicksnap/creation/audiencedial/listeditor/data/MsgrQuicksnapListMemberProgress;Ljava/util/List;)V";
                str2 = "applyMemberProgress";
                break;
            case 37:
                cls = MsgrQuicksnapListEditorCandidatePages.class;
                str = "findCandidates(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                str2 = "findCandidates";
                break;
            case 38:
            // Three indices share the deserialize reference, and invoke also handles them in one
            // branch.
            case 39:
            case 40:
                cls = QuicksnapSerializer.class;
                str = "deserialize(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                str2 = "deserialize";
                break;
            case 41:
                cls = StoriesComposerController.class;
                str = "setSelectedFormat(Lcom/facebook/messaging/socialmessenger/creation/format/SocialMessengerCreationFormat;Lcom/facebook/messaging/socialmessenger/creation/container/SocialMessengerCreationFormatSwitchMethod;)V";
                str2 = "setSelectedFormat";
                break;
            case 42:
                cls = FriendStatusViewerDelegate.class;
                str = "handleStatusElementLongClick(Lcom/facebook/presence/status/viewer/component/carousel/uimodel/StatusCarouselItemUiModel;Lcom/facebook/presence/status/data/model/StatusElementModel;)V";
                str2 = "handleStatusElementLongClick";
                break;
            case 43:
                cls = StatusViewerController.class;
                str = "handleFocusedStatusChanged(Lcom/facebook/presence/status/viewer/component/carousel/uimodel/StatusCarouselItemUiModel;Lcom/facebook/presence/status/viewer/component/carousel/StatusCarouselFocusSource;)V";
                str2 = "handleFocusedStatusChanged";
                break;
            default:
                cls = NotesReactionsManager.class;
                str = "fetchSelfStatusReactions(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                str2 = "fetchSelfStatusReactions";
                break;
        }
        // The order is owner, name, signature, which matches the positions the private constructor
        // reads.
        return new Object[] {cls, str2, str};
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each branch first casts obj and obj2 to the parameter types of its targetOf signature,
        // unboxing primitives through CoreUtils or FloatBoxing. A wrong argument type therefore
        // throws before the branch changes any state.
        switch (this.dispatchIndex) {
            case 0: {
                int passIndex = CoreUtils.unboxInt(obj);
                String passName = (String) obj2;
                GarvoriaCompilerCompanion companion = GarvoriaCompiler.companion;
                // The result is true only when the pass index is positive and the registry holds a
                // pass with that name. Because of the short-circuit, an index of 0 or below
                // returns false without consulting the registry.
                return passIndex > 0 && GarvoriaCompiler.passRegistry.containsPass(passName);
            }
            case 1: {
                String instantId = (String) obj;
                // The receiver is resolved through getReceiverOrNull with both arguments and cast
                // to ThreadCallbacks. The impression is then reported with the instant id and
                // message id in the order they arrived; the next branch does the same for
                // consumption.
                String messageId = (String) obj2;
                ((ThreadCallbacks) UiHelpers3.getReceiverOrNull(instantId, messageId, this)).reportImpression(instantId, messageId);
                return Unit.INSTANCE;
            }
            case 2: {
                String instantId2 = (String) obj;
                String messageId2 = (String) obj2;
                ((ThreadCallbacks) UiHelpers3.getReceiverOrNull(instantId2, messageId2, this)).reportConsumed(instantId2, messageId2);
                return Unit.INSTANCE;
            }
            case 3: {
                String messageText = (String) obj;
                View sourceView = (View) obj2;
                CloseFriendsFeedFragmentNavigation closeFriendsFeedFragmentNavigation = (CloseFriendsFeedFragmentNavigation) UiHelpers3.getReceiverOrNull(messageText, sourceView, this);
                // The confirmation is anchored on sourceView. The action passed along is built
                // with selector 10 and carries the message text back to the same navigation
                // object.
                CloseFriendsFeedFragmentNavigation.showSentConfirmation(sourceView, closeFriendsFeedFragmentNavigation,
                        DispatchingAction.create(closeFriendsFeedFragmentNavigation, messageText, 10));
                return Unit.INSTANCE;
            }
            case 4: {
                CloseFriendsFeedItem closeFriendsFeedItem = (CloseFriendsFeedItem) obj;
                CloseFriendsFeedOverflowAction action = (CloseFriendsFeedOverflowAction) obj2;
                // checked is the result of RuntimeHelpers.checkBoth on both arguments and becomes
                // the last argument of createCardKey.
                boolean checked = RuntimeHelpers.checkBoth(closeFriendsFeedItem, action);
                CloseFriendsFeedController closeFriendsFeedController = (CloseFriendsFeedController) this.receiver;
                // Only two overflow actions are logged here: ordinal 9 maps to 24 and ordinal 10
                // maps to 25. Any other action returns at once with nothing logged. For an action
                // at ordinal 9, the card key is created with 24.
                int ordinal = action.ordinal();
                long j;
                if (ordinal == 9) {
                    j = 24L;
                } else if (ordinal != 10) {
                    return Unit.INSTANCE;
                } else {
                    j = 25L;
                }
                // createCardKey may return null, and in that case nothing is logged.
                CardKey cardKey = CloseFriendsFeedController.createCardKey(closeFriendsFeedItem, j, null, checked);
                if (cardKey != null) {
                    // The dedup key joins the card key's item, action and target ids with colons.
                    // The same card, action and target therefore always produce the same string.
                    String key = StringJoins.appendJoined(cardKey.itemId, ":",
                            RuntimeHelpers.builderOf(cardKey.actionId).append(":").append(cardKey.targetId));
                    // Set.add returns false for a key already present, so each undo impression is
                    // logged at most once per controller. Position and feed size are computed only
                    // when the impression will actually be logged.
                    if (closeFriendsFeedController.loggedOverflowKeys.add(key)) {
                        int position = CloseFriendsFeedController.positionOf(closeFriendsFeedController, closeFriendsFeedItem);
                        int feedSize = CloseFriendsFeedViewModel.feedSize(closeFriendsFeedController);
                        CloseFriendsFeedController.logImpression(closeFriendsFeedController, cardKey, position, feedSize);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String sessionId = (String) obj;
                Long count = (Long) obj2;
                // Show more and show less both go through logSmslToggle. The trailing 15L here and
                // 16L in the next branch are the only difference; count and sessionId pass through
                // unchanged.
                CloseFriendsFeedController.logSmslToggle(ViewUtils2.controllerOf(sessionId, this), count, sessionId, 15L);
                return Unit.INSTANCE;
            }
            case 6: {
                String sessionId = (String) obj;
                Long count = (Long) obj2;
                CloseFriendsFeedController.logSmslToggle(ViewUtils2.controllerOf(sessionId, this), count, sessionId, 16L);
                return Unit.INSTANCE;
            }
            case 7: {
                CloseFriendsFeedItem closeFriendsFeedItem = (CloseFriendsFeedItem) obj;
                String authorId = (String) obj2;
                // The controller is resolved from the bound reference through getReceiverOrNull
                // rather than read directly from this.receiver.
                CloseFriendsFeedController closeFriendsFeedController2 = (CloseFriendsFeedController) UiHelpers3.getReceiverOrNull(closeFriendsFeedItem, authorId, this);
                String str3 = null;
                // resolveTargetId is called with a null second argument, so the target comes from
                // the item alone. A null result skips logging.
                Long targetId = CloseFriendsFeedController.resolveTargetId(closeFriendsFeedItem, null);
                if (targetId != null) {
                    // The author id must parse as a number. An id that does not parse gives null
                    // and nothing is logged.
                    Long authorNumericId = Parsers.parseLongOrNull(authorId);
                    if (authorNumericId != null) {
                        Integer tapKind = LazyMode.DEFAULT;
                        // Only CloseFriendsFeedCard items carry a logging token; for any other
                        // item type the key's token stays null.
                        if (closeFriendsFeedItem instanceof CloseFriendsFeedCard) {
                            str3 = ((CloseFriendsFeedCard) closeFriendsFeedItem).loggingToken;
                        }
                        // The action id comes from RuntimeHelpers.boxedLongConstant. That is the
                        // only difference between this photo-tap branch and the name-tap branch
                        // below, which uses 1L.
                        Long actionId = RuntimeHelpers.boxedLongConstant();
                        // The fifth value is 1L, as in the other tap keys. Taps are logged with
                        // tap kind LazyMode.DEFAULT and the item's feed position, without a feed
                        // size.
                        CardKey cardKey = new CardKey(actionId, targetId, authorNumericId, str3, 1L);
                        CloseFriendsFeedViewModel.logTap(closeFriendsFeedController2, cardKey, tapKind,
                                CloseFriendsFeedController.positionOf(closeFriendsFeedController2, closeFriendsFeedItem));
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CloseFriendsFeedItem closeFriendsFeedItem = (CloseFriendsFeedItem) obj;
                String authorId = (String) obj2;
                CloseFriendsFeedController closeFriendsFeedController2 = (CloseFriendsFeedController) UiHelpers3.getReceiverOrNull(closeFriendsFeedItem, authorId, this);
                String str3 = null;
                Long targetId = CloseFriendsFeedController.resolveTargetId(closeFriendsFeedItem, null);
                if (targetId != null) {
                    Long authorNumericId = Parsers.parseLongOrNull(authorId);
                    if (authorNumericId != null) {
                        Integer tapKind = LazyMode.DEFAULT;
                        if (closeFriendsFeedItem instanceof CloseFriendsFeedCard) {
                            str3 = ((CloseFriendsFeedCard) closeFriendsFeedItem).loggingToken;
                        }
                        // Apart from this action id, the branch matches the photo-tap branch above
                        // line for line.
                        Long actionId = 1L;
                        CardKey cardKey2 = new CardKey(actionId, targetId, authorNumericId, str3, 1L);
                        CloseFriendsFeedViewModel.logTap(closeFriendsFeedController2, cardKey2, tapKind,
                                CloseFriendsFeedController.positionOf(closeFriendsFeedController2, closeFriendsFeedItem));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CloseFriendsFeedItem closeFriendsFeedItem2 = (CloseFriendsFeedItem) obj;
                String str4 = (String) obj2;
                CloseFriendsFeedController controller = ViewUtils2.controllerOf(closeFriendsFeedItem2, this);
                // Unlike the author taps, this branch passes the second argument to
                // resolveTargetId, and the key's third id is the item's own id rather than an
                // author id.
                Long targetId = CloseFriendsFeedController.resolveTargetId(closeFriendsFeedItem2, str4);
                if (targetId != null) {
                    String itemIdText = closeFriendsFeedItem2.getItemId();
                    // An item id that is null or not numeric ends the branch without logging.
                    if (itemIdText != null) {
                        Long itemId = LongParser.toLongOrNull(itemIdText);
                        if (itemId != null) {
                            Integer tapKind = LazyMode.DEFAULT;
                            String str5 = null;
                            if (closeFriendsFeedItem2 instanceof CloseFriendsFeedCard) {
                                str5 = ((CloseFriendsFeedCard) closeFriendsFeedItem2).loggingToken;
                            }
                            // The action id is 2 and the fifth value is 1. Example: an item whose
                            // getItemId is "42" yields CardKey(2, target, 42, token, 1).
                            CardKey cardKey3 = new CardKey(2L, targetId, itemId, str5, 1L);
                            CloseFriendsFeedViewModel.logTap(controller, cardKey3, tapKind,
                                    CloseFriendsFeedController.positionOf(controller, closeFriendsFeedItem2));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CloseFriendsFeedItem closeFriendsFeedItem3 = (CloseFriendsFeedItem) obj;
                String str6 = (String) obj2;
                // Logging is left entirely to the controller, which receives the item and the raw
                // string.
                CloseFriendsFeedController.logAudienceSheetImpression(ViewUtils2.controllerOf(closeFriendsFeedItem3, this), closeFriendsFeedItem3, str6);
                return Unit.INSTANCE;
            }
            case 11: {
                CloseFriendsFeedItem closeFriendsFeedItem4 = (CloseFriendsFeedItem) obj;
                String str7 = (String) obj2;
                CloseFriendsFeedController closeFriendsFeedController3 = ViewUtils2.controllerOf(closeFriendsFeedItem4, this);
                String str8 = null;
                Number f;
                // Placeholder and education cards take their target id straight from str7 parsed
                // as a number; every other item type resolves it through resolveTargetId. Example:
                // a placeholder with str7 "123" targets 123, while a null str7 returns before
                // logging.
                if (!(closeFriendsFeedItem4 instanceof CloseFriendsFeedPlaceholderCard) && !(closeFriendsFeedItem4 instanceof CloseFriendsFeedEducationCard)) {
                    f = CloseFriendsFeedController.resolveTargetId(closeFriendsFeedItem4, str7);
                } else {
                    if (str7 == null) {
                        return Unit.INSTANCE;
                    }
                    f = LongParser.toLongOrNull(str7);
                }
                // A null target, a null item id or an item id that does not parse stops the branch
                // with nothing logged.
                if (f != null) {
                    long longValue4 = f.longValue();
                    String itemIdText = closeFriendsFeedItem4.getItemId();
                    if (itemIdText != null) {
                        Long itemId = LongParser.toLongOrNull(itemIdText);
                        if (itemId != null) {
                            if (closeFriendsFeedItem4 instanceof CloseFriendsFeedCard) {
                                str8 = ((CloseFriendsFeedCard) closeFriendsFeedItem4).loggingToken;
                            }
                            Long actionId = 5L;
                            Long targetId = longValue4;
                            // The fifth value here is 10L rather than the 1L used by the tap keys.
                            CardKey cardKey4 = new CardKey(actionId, targetId, itemId, str8, 10L);
                            int position = CloseFriendsFeedController.positionOf(closeFriendsFeedController3, closeFriendsFeedItem4);
                            int feedSize = CloseFriendsFeedViewModel.feedSize(closeFriendsFeedController3);
                            // The dedup key holds only the item id and the action id, not the
                            // target. The composer impression for one item is therefore logged at
                            // most once, even when it opens for different targets.
                            String key = StringJoins.appendJoined(cardKey4.itemId, ":", RuntimeHelpers.builderOf(cardKey4.actionId));
                            // Position and feed size are computed before the check, but
                            // logImpression runs only the first time a key is added to
                            // loggedComposerKeys.
                            if (closeFriendsFeedController3.loggedComposerKeys.add(key)) {
                                CloseFriendsFeedController.logImpression(closeFriendsFeedController3, cardKey4, position, feedSize);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                CloseFriendsFeedItem closeFriendsFeedItem5 = (CloseFriendsFeedItem) obj;
                String str9 = (String) obj2;
                CloseFriendsFeedController closeFriendsFeedController4 = ViewUtils2.controllerOf(closeFriendsFeedItem5, this);
                // Action ids 5, 37 and 38 are what set this branch and the next two apart; the
                // three are otherwise identical.
                long j2 = 5L;
                // Nothing is logged while the controller's loggingActive flag is false. Unlike
                // bubble impressions, these taps are not queued and are simply lost.
                if (closeFriendsFeedController4.loggingActive) {
                    // A null key from createTapCardKey also skips logging.
                    CardKey cardKey = CloseFriendsFeedController.createTapCardKey(closeFriendsFeedItem5, j2, str9);
                    if (cardKey != null) {
                        CloseFriendsFeedViewModel.logTap(closeFriendsFeedController4, cardKey, LazyMode.DEFAULT,
                                CloseFriendsFeedController.positionOf(closeFriendsFeedController4, closeFriendsFeedItem5));
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                CloseFriendsFeedItem closeFriendsFeedItem6 = (CloseFriendsFeedItem) obj;
                String str10 = (String) obj2;
                CloseFriendsFeedController closeFriendsFeedController4 = ViewUtils2.controllerOf(closeFriendsFeedItem6, this);
                long j2 = 37L;
                if (closeFriendsFeedController4.loggingActive) {
                    CardKey cardKey = CloseFriendsFeedController.createTapCardKey(closeFriendsFeedItem6, j2, str10);
                    if (cardKey != null) {
                        CloseFriendsFeedViewModel.logTap(closeFriendsFeedController4, cardKey, LazyMode.DEFAULT,
                                CloseFriendsFeedController.positionOf(closeFriendsFeedController4, closeFriendsFeedItem6));
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                CloseFriendsFeedItem closeFriendsFeedItem7 = (CloseFriendsFeedItem) obj;
                String str11 = (String) obj2;
                CloseFriendsFeedController closeFriendsFeedController4 = ViewUtils2.controllerOf(closeFriendsFeedItem7, this);
                long j2 = 38L;
                if (closeFriendsFeedController4.loggingActive) {
                    CardKey cardKey = CloseFriendsFeedController.createTapCardKey(closeFriendsFeedItem7, j2, str11);
                    if (cardKey != null) {
                        CloseFriendsFeedViewModel.logTap(closeFriendsFeedController4, cardKey, LazyMode.DEFAULT,
                                CloseFriendsFeedController.positionOf(closeFriendsFeedController4, closeFriendsFeedItem7));
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CloseFriendsFeedItem closeFriendsFeedItem8 = (CloseFriendsFeedItem) obj;
                String str12 = (String) obj2;
                CloseFriendsFeedController controller = ViewUtils2.controllerOf(closeFriendsFeedItem8, this);
                // Double-tap reactions are logged only while loggingActive is true.
                if (controller.loggingActive) {
                    String loggingToken = null;
                    Number number;
                    // Placeholder cards take the target from str12 parsed as a number, and cards
                    // and story items go through resolveTargetId. Any other item type returns
                    // without logging.
                    if (closeFriendsFeedItem8 instanceof CloseFriendsFeedPlaceholderCard) {
                        if (str12 == null) {
                            return Unit.INSTANCE;
                        }
                        number = LongParser.toLongOrNull(str12);
                    } else {
                        if (!(closeFriendsFeedItem8 instanceof CloseFriendsFeedCard) && !(closeFriendsFeedItem8 instanceof CloseFriendsFeedStoryItem)) {
                            return Unit.INSTANCE;
                        }
                        number = CloseFriendsFeedController.resolveTargetId(closeFriendsFeedItem8, str12);
                    }
                    if (number != null) {
                        long longValue = number.longValue();
                        String itemIdText = closeFriendsFeedItem8.getItemId();
                        if (itemIdText != null) {
                            // The item id check runs before the add to doubleTapReactedIds. A
                            // target whose item id fails to parse is therefore not recorded and
                            // can still be reported by a later tap.
                            Long itemId = LongParser.toLongOrNull(itemIdText);
                            // Each target is reported at most once.
                            if (itemId != null && controller.doubleTapReactedIds.add(number)) {
                                // The tap kind is REACTION with action id 38, the same action id
                                // as the reaction-tap branch but a different tap kind.
                                Integer tapKind = LazyMode.REACTION;
                                if (closeFriendsFeedItem8 instanceof CloseFriendsFeedCard) {
                                    loggingToken = ((CloseFriendsFeedCard) closeFriendsFeedItem8).loggingToken;
                                }
                                CardKey cardKey = new CardKey(38L, longValue, itemId, loggingToken, 1L);
                                CloseFriendsFeedViewModel.logTap(controller, cardKey, tapKind,
                                        CloseFriendsFeedController.positionOf(controller, closeFriendsFeedItem8));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CloseFriendsFeedItem closeFriendsFeedItem9 = (CloseFriendsFeedItem) obj;
                String str13 = (String) obj2;
                CloseFriendsFeedController closeFriendsFeedController5 = (CloseFriendsFeedController) this.receiver;
                // No dedup set is consulted, so every call with a non-null key logs another
                // impression. createCardKey receives a null action, str13 and false.
                CardKey cardKey = CloseFriendsFeedController.createCardKey(closeFriendsFeedItem9, null, str13, false);
                if (cardKey != null) {
                    int position = CloseFriendsFeedController.positionOf(closeFriendsFeedController5, closeFriendsFeedItem9);
                    int feedSize = CloseFriendsFeedViewModel.feedSize(closeFriendsFeedController5);
                    CloseFriendsFeedController.logImpression(closeFriendsFeedController5, cardKey, position, feedSize);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CloseFriendsFeedItem closeFriendsFeedItem10 = (CloseFriendsFeedItem) obj;
                CloseFriendsFeedOverflowAction action2 = (CloseFriendsFeedOverflowAction) obj2;
                boolean checked = RuntimeHelpers.checkBoth(closeFriendsFeedItem10, action2);
                // The controller records the hide action itself; it receives a null fourth
                // argument and the checkBoth result.
                CloseFriendsFeedController.logHideAction((CloseFriendsFeedController) this.receiver, closeFriendsFeedItem10, action2, null, checked);
                return Unit.INSTANCE;
            }
            case 18: {
                CloseFriendsFeedCard closeFriendsFeedCard = (CloseFriendsFeedCard) obj;
                CloseFriendsFeedCardVisibilityRequest closeFriendsFeedCardVisibilityRequest = (CloseFriendsFeedCardVisibilityRequest) obj2;
                CloseFriendsFeedController closeFriendsFeedController6 = (CloseFriendsFeedController) UiHelpers3.getReceiverOrNull(closeFriendsFeedCard, closeFriendsFeedCardVisibilityRequest, this);
                // Bubble keys come from the request's bubbleContext and bubbleDetail together with
                // the card. A null key ignores the visibility report.
                CardKey cardKey = CloseFriendsFeedController.createBubbleCardKey(closeFriendsFeedCardVisibilityRequest.bubbleContext,
                        closeFriendsFeedCard, closeFriendsFeedCardVisibilityRequest.bubbleDetail);
                if (cardKey != null) {
                    // The map key combines bubbleKey with the card key's action, target and item
                    // ids, so repeated reports for the same bubble and card land on one entry.
                    String key = TraceUtils.appendJoined(":", closeFriendsFeedCardVisibilityRequest.bubbleKey,
                            RuntimeHelpers.builderOf(cardKey.actionId).append(":").append(cardKey.targetId).append(":").append(cardKey.itemId));
                    Map map = closeFriendsFeedController6.pendingBubbleEvents;
                    // Going invisible only removes a queued entry. loggedBubbleKeys is not
                    // touched, so an impression already logged stays counted.
                    if (!closeFriendsFeedCardVisibilityRequest.visible) {
                        map.remove(key);
                    } else {
                        // The pending event captures the card key, the card's position and a feed
                        // size at the moment the bubble became visible.
                        PendingCardEvent pendingEvent = CloseFriendsFeedController.createPendingEvent(closeFriendsFeedController6, cardKey,
                                CloseFriendsFeedController.positionOf(closeFriendsFeedController6, closeFriendsFeedCard));
                        // While logging is inactive, the event is kept in pendingBubbleEvents only
                        // when queueWhileInactive is set; otherwise the report is dropped. A later
                        // put for the same key replaces the earlier event.
                        if (!closeFriendsFeedController6.loggingActive) {
                            // Queue the impression until logging becomes active.
                            if (closeFriendsFeedController6.queueWhileInactive) {
                                map.put(key, pendingEvent);
                            }
                        } else {
                            // With logging active, any queued entry is cleared first and then the
                            // impression is logged once per key. Example: a bubble reported
                            // visible twice logs one impression, because the second add to
                            // loggedBubbleKeys returns false.
                            map.remove(key);
                            if (closeFriendsFeedController6.loggedBubbleKeys.add(key)) {
                                CloseFriendsFeedController.logImpression(closeFriendsFeedController6, pendingEvent.cardKey,
                                        pendingEvent.position, pendingEvent.feedSize);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int index = CoreUtils.unboxInt(obj);
                int fallback = CoreUtils.unboxInt(obj2);
                // The branch looks up a stored start position for the item index. When getOrNull
                // gives null, the fallback argument goes through defaultStartPosition instead, and
                // the int is returned boxed.
                Number position = (Number) CoreUtils.getOrNull(((ArchiveItemsViewModel) this.receiver).startPositions, index);
                return position != null ? position.intValue() : ValueHelpers.defaultStartPosition(fallback);
            }
            case 20: {
                int i2 = CoreUtils.unboxInt(obj);
                boolean z3 = CoreUtils.unboxBoolean(obj2);
                CloseFriendsFeedImmersiveViewerFragment closeFriendsFeedImmersiveViewerFragment = (CloseFriendsFeedImmersiveViewerFragment) this.receiver;
                // The zoom controller is refreshed before the zoom map changes.
                ExecutorHolder4.refresh(closeFriendsFeedImmersiveViewerFragment.zoomController);
                // zoomedPages holds an entry for each page index currently zoomed. Zooming in
                // stores true and zooming out removes the entry, so repeated reports for one page
                // leave at most one entry.
                Map map2 = closeFriendsFeedImmersiveViewerFragment.zoomedPages;
                Integer valueOf = i2;
                if (z3) {
                    map2.put(valueOf, CoreUtils.boxedTrue());
                } else {
                    map2.remove(valueOf);
                }
                // Whether paging is allowed is recomputed after the map update, so the
                // recalculation sees the new zoom state.
                CloseFriendsFeedImmersiveViewerFragment.updatePagingEnabled(closeFriendsFeedImmersiveViewerFragment);
                return Unit.INSTANCE;
            }
            case 21: {
                int i3 = CoreUtils.unboxInt(obj);
                FloatQuadViewHolder floatQuadViewHolder = (FloatQuadViewHolder) obj2;
                CloseFriendsFeedImmersiveViewerFragment closeFriendsFeedImmersiveViewerFragment2 = (CloseFriendsFeedImmersiveViewerFragment) this.receiver;
                // A double tap on any page other than currentPosition is ignored, as is any tap
                // while canReact returns false.
                if (i3 == closeFriendsFeedImmersiveViewerFragment2.currentPosition
                        && CloseFriendsFeedImmersiveViewerFragment.canReact(closeFriendsFeedImmersiveViewerFragment2)) {
                    ViewerItemState viewerState = closeFriendsFeedImmersiveViewerFragment2.viewerState;
                    // viewerState is required here. If it is unset, the branch reports the
                    // uninitialized state and throws instead of continuing.
                    if (viewerState == null) {
                        LateinitErrors.reportUninitializedState();
                        throw ThrowHelper.createAndThrow();
                    }
                    // A message without a thread id gets no reaction, and the branch ends with no
                    // UI change.
                    String str15 = viewerState.item.message.threadId;
                    if (str15 != null) {
                        String str16;
                        // The emoji is one of two fixed strings, chosen by the useLikeReaction
                        // flag. That single string is used for the selected reaction, the sent
                        // reaction and the animation, so all three match.
                        if (RuntimeHelpers.readFlag(closeFriendsFeedImmersiveViewerFragment2.useLikeReaction)) {
                            str16 = "\ud83d\udc4d";
                        } else {
                            str16 = "\u2764";
                        }
                        ItemListener reaction = ItemListener.fromEmoji(str16);
                        // The reaction is stored on the fragment and in its reaction state before
                        // refreshReactionUi runs.
                        closeFriendsFeedImmersiveViewerFragment2.selectedReaction = reaction;
                        MiscHelpers.reactionState(closeFriendsFeedImmersiveViewerFragment2).reaction = reaction;
                        ReactionSink reactionSink = CloseFriendsFeedImmersiveViewerFragment.reactionSink(closeFriendsFeedImmersiveViewerFragment2);
                        // The reaction sink may be absent; the reaction still goes out through
                        // reactionSender below.
                        if (reactionSink != null) {
                            reactionSink.onReaction(reaction, str15);
                        }
                        CloseFriendsFeedImmersiveViewerFragment.refreshReactionUi(closeFriendsFeedImmersiveViewerFragment2);
                        ReactionSender reactionSender = (ReactionSender) ServiceLocator7.get(closeFriendsFeedImmersiveViewerFragment2.reactionSenderLazy);
                        FbUserSession session = DrawableFactory.sessionOf(closeFriendsFeedImmersiveViewerFragment2.sessionProvider);
                        // viewerState is read a second time to supply the source for sendReaction
                        // and is checked the same way.
                        ViewerItemState currentState = closeFriendsFeedImmersiveViewerFragment2.viewerState;
                        if (currentState == null) {
                            LateinitErrors.reportUninitializedState();
                            throw ThrowHelper.createAndThrow();
                        }
                        reactionSender.sendReaction(session, ReactionSource.fromSource(currentState.item.source), null, str15, str16, false);
                        View tappedView = floatQuadViewHolder.view;
                        // The reaction animation plays at the holder's tap coordinates, and only
                        // when the holder carries a view.
                        if (tappedView != null) {
                            ReactionAnimations.play(tappedView, str16, floatQuadViewHolder.x, floatQuadViewHolder.y);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                String str17 = (String) obj;
                View view = (View) obj2;
                CloseFriendsFeedImmersiveViewerFragment closeFriendsFeedImmersiveViewerFragment3 = (CloseFriendsFeedImmersiveViewerFragment) UiHelpers3.getReceiverOrNull(str17, view, this);
                // The snackbar is skipped while the fragment is not added, because getString on a
                // fragment needs it attached to a context.
                if (closeFriendsFeedImmersiveViewerFragment3.isAdded()) {
                    SnackbarPresenter presenter = MessagingHelpers.getSnackbarPresenter();
                    MigColorScheme colorScheme = (BaseMigColorScheme) ServiceLocator7.get(closeFriendsFeedImmersiveViewerFragment3.colorSchemeLazy);
                    String title = ViewHelpers.getString(closeFriendsFeedImmersiveViewerFragment3, 2132020922);
                    String string = closeFriendsFeedImmersiveViewerFragment3.getString(2132020921);
                    // The snackbar action carries the message text and the fragment with selector
                    // 0. The navigator branch below builds the same action type with selector 1.
                    ViewUtils6 viewUtils6 = new ViewUtils6(str17, closeFriendsFeedImmersiveViewerFragment3, 0);
                    presenter.show(viewUtils6, view, colorScheme, null, title, string, 0);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                View view2 = (View) obj;
                CharSequence charSequence = (CharSequence) obj2;
                CloseFriendsFeedImmersiveViewerFragment closeFriendsFeedImmersiveViewerFragment4 = (CloseFriendsFeedImmersiveViewerFragment) UiHelpers3.getReceiverOrNull(view2, charSequence, this);
                // The reaction tray opens only when canReact allows it, and it needs viewerState
                // to be set.
                if (CloseFriendsFeedImmersiveViewerFragment.canReact(closeFriendsFeedImmersiveViewerFragment4)) {
                    ViewerItemState viewerState = closeFriendsFeedImmersiveViewerFragment4.viewerState;
                    if (viewerState == null) {
                        LateinitErrors.reportUninitializedState();
                        throw ThrowHelper.createAndThrow();
                    }
                    String str18 = viewerState.item.message.threadId;
                    if (str18 != null) {
                        BaseMigColorScheme baseMigColorScheme2 = (BaseMigColorScheme) ServiceLocator7.get(closeFriendsFeedImmersiveViewerFragment4.colorSchemeLazy);
                        boolean useLike = RuntimeHelpers.readFlag(closeFriendsFeedImmersiveViewerFragment4.useLikeReaction);
                        // The tray's selection handler is bound to the thread id and the fragment
                        // with selector 11, and the like flag decides which reaction the tray
                        // uses.
                        DialogHelper.showReactionTray(view2, baseMigColorScheme2, charSequence, null,
                                new ReactionTraySelection(str18, closeFriendsFeedImmersiveViewerFragment4, 11), useLike);
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                View view3 = (View) obj;
                MotionEvent motionEvent = (MotionEvent) obj2;
                // The gesture branches call static DialogHelper methods and never use the bound
                // receiver. Only forwardGesture returns a value, the boolean its signature
                // declares.
                return DialogHelper.forwardGesture(view3, motionEvent);
            }
            case 25:
                DialogHelper.onGestureMove(FloatBoxing.unboxFloat(obj), FloatBoxing.unboxFloat(obj2));
                return Unit.INSTANCE;
            case 26:
                DialogHelper.onGestureUp(FloatBoxing.unboxFloat(obj), FloatBoxing.unboxFloat(obj2));
                return Unit.INSTANCE;
            case 27: {
                String str19 = (String) obj;
                View view4 = (View) obj2;
                CloseFriendsFeedNavigator closeFriendsFeedNavigator = (CloseFriendsFeedNavigator) UiHelpers3.getReceiverOrNull(str19, view4, this);
                // This is the same snackbar as the immersive viewer's reply confirmation, but it
                // uses the navigator's own context and color scheme and has no attached check.
                SnackbarPresenter presenter = MessagingHelpers.getSnackbarPresenter();
                MigColorScheme migColorScheme = closeFriendsFeedNavigator.colorScheme;
                Context context = closeFriendsFeedNavigator.context;
                String string2 = context.getString(2132026214);
                String string3 = context.getString(2132026213);
                ViewUtils6 viewUtils62 = new ViewUtils6(str19, closeFriendsFeedNavigator, 1);
                presenter.show(viewUtils62, view4, migColorScheme, null, string2, string3, 0);
                return Unit.INSTANCE;
            }
            case 28: {
                String str20 = (String) obj;
                // booleanValue is the reply's liked state before the tap: true leads to an unlike
                // and false to a like, as the branches below show.
                boolean booleanValue = CoreUtils.unboxBoolean(obj2);
                MessageRepliesBottomSheetFragment messageRepliesBottomSheetFragment = (MessageRepliesBottomSheetFragment) this.receiver;
                ConcurrentHashMap replyCache = MessageRepliesBottomSheetFragment.replyCache;
                String messageId = messageRepliesBottomSheetFragment.messageId;
                // Without a message id the tap is ignored entirely, with no logging, no local
                // change and no mutation.
                if (messageId != null) {
                    Object lock = messageRepliesBottomSheetFragment.repliesLock;
                    Long threadId = null;
                    ReplyItem matchingReply;
                    // The first reply with a matching id is looked up under repliesLock only to
                    // learn its author for the is_own_reply flag. A missing reply gives a null
                    // author.
                    synchronized (lock) {
                        Iterator iterator = messageRepliesBottomSheetFragment.replies.iterator();
                        Object candidate = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (str20.equals(((ReplyItem) next).replyId)) {
                                candidate = next;
                                break;
                            }
                        }
                        matchingReply = (ReplyItem) candidate;
                    }
                    String str21 = matchingReply != null ? matchingReply.authorId : null;
                    boolean isOwnReply = SessionChecks.isCurrentUser(messageRepliesBottomSheetFragment.fbUserSession, str21);
                    String loggerTag = ReplyLogger.tag;
                    FbUserSession fbUserSession = messageRepliesBottomSheetFragment.fbUserSession;
                    String threadIdText = messageRepliesBottomSheetFragment.threadId;
                    // A missing or non-numeric thread id leaves threadId null, and the event is
                    // still logged.
                    if (threadIdText != null) {
                        threadId = LongParser.toLongOrNull(threadIdText);
                    }
                    Map extras = MapHelpers.mapOf(Pair2.of("reply_id", str20),
                            FlagPairs.of("is_own_reply", isOwnReply));
                    int eventType;
                    // An unlike logs event type 413 and a like logs 412.
                    if (booleanValue) {
                        eventType = 413;
                    } else {
                        eventType = 412;
                    }
                    ReplyLogger.log(LoggingSurfaces.REPLIES, fbUserSession, threadId, extras, eventType, 1, 16);
                    // Under the same lock, the list is rebuilt and replaced as a whole rather than
                    // edited in place. Example: a reply with likeCount 3 and booleanValue false
                    // becomes likeCount 4 with its liked flag true; with booleanValue true it
                    // becomes 2 and false.
                    synchronized (lock) {
                        List currentReplies = messageRepliesBottomSheetFragment.replies;
                        ArrayList updatedReplies = ListBuilders.withCapacityOf(currentReplies);
                        for (ReplyItem reply : (List<ReplyItem>) currentReplies) {
                            String replyId = reply.replyId;
                            if (str20.equals(replyId)) {
                                int delta = 1;
                                if (booleanValue) {
                                    delta = -1;
                                }
                                // Only likeCount and the liked flag change; every other field is
                                // copied from the old item.
                                reply = new ReplyItem(replyId, reply.authorId, reply.authorName, reply.avatarUrl, reply.text,
                                        reply.clientId, reply.attachments, reply.reactions, reply.likeCount + delta,
                                        reply.reactionCount, reply.timestampMs, reply.isEdited, !booleanValue,
                                        reply.isPending, reply.isFailed);
                            }
                            updatedReplies.add(reply);
                        }
                        messageRepliesBottomSheetFragment.replies = updatedReplies;
                    }
                    // The updated list is rendered before the mutation is sent, so the UI changes
                    // without waiting for the mutation's result.
                    MessageRepliesBottomSheetFragment.renderReplies(messageRepliesBottomSheetFragment);
                    FbUserSession mutationSession = messageRepliesBottomSheetFragment.fbUserSession;
                    ReplyMutationCallbacks callbacks;
                    MutationRequest request;
                    MutationRunner runner;
                    MutationCallback callback;
                    int resultType;
                    // Unlike and like differ in the callbacks selector (1 or 2), the mutation
                    // model and name, the callback tag (12 or 9) and the result type (35 or 33).
                    // Both send reply_id and message_id.
                    if (booleanValue) {
                        callbacks = ReplyMutationCallbacks.forFragment(messageRepliesBottomSheetFragment, 1);
                        request = MutationRequests.create(InputParams.with(InputFactories.newWithParam(GraphQlCallInput.DEFAULT_FACTORY, str20, "reply_id"),
                                messageId, "message_id"),
                                new QueryDescriptor(ReplyUnlikeMutationModel.class, "ReplyUnlikeMutation", null, null,
                                "fbandroid", 306116687, 0, 3872808685L, 3872808685L, false, true));
                        runner = ValueHelpers.mutationRunner(mutationSession);
                        callback = new MutationCallback(callbacks, 12);
                        resultType = 35;
                    } else {
                        callbacks = ReplyMutationCallbacks.forFragment(messageRepliesBottomSheetFragment, 2);
                        request = MutationRequests.create(InputParams.with(InputFactories.newWithParam(GraphQlCallInput.DEFAULT_FACTORY, str20, "reply_id"),
                                messageId, "message_id"),
                                new QueryDescriptor(ReplyLikeMutationModel.class, "ReplyLikeMutation", null, null,
                                "fbandroid", 1858373222, 0, 2562829109L, 2562829109L, false, true));
                        runner = ValueHelpers.mutationRunner(mutationSession);
                        callback = new MutationCallback(callbacks, 9);
                        resultType = 33;
                    }
                    // InlineExecutor.INSTANCE is the executor passed for the result handler and
                    // callback.
                    runner.run(new MutationResultHandler(callbacks, resultType), callback, request, InlineExecutor.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 29: {
                String str23 = (String) obj;
                View view5 = (View) obj2;
                MessageRepliesBottomSheetFragment messageRepliesBottomSheetFragment2 = (MessageRepliesBottomSheetFragment) UiHelpers3.getReceiverOrNull(str23, view5, this);
                // The reply is highlighted and then its options open anchored to the tapped view,
                // with the flag fixed to false. The menu branch below passes the checkBoth result
                // instead.
                MessageRepliesBottomSheetFragment.highlightReply(messageRepliesBottomSheetFragment2, str23, false);
                MessageRepliesBottomSheetFragment.showReplyOptions(view5, messageRepliesBottomSheetFragment2, str23, false);
                return Unit.INSTANCE;
            }
            case 30: {
                String str24 = (String) obj;
                View view6 = (View) obj2;
                boolean checked = RuntimeHelpers.checkBoth(str24, view6);
                MessageRepliesBottomSheetFragment messageRepliesBottomSheetFragment3 = (MessageRepliesBottomSheetFragment) this.receiver;
                MessageRepliesBottomSheetFragment.highlightReply(messageRepliesBottomSheetFragment3, str24, checked);
                MessageRepliesBottomSheetFragment.showReplyOptions(view6, messageRepliesBottomSheetFragment3, str24, checked);
                return Unit.INSTANCE;
            }
            case 31: {
                String str25 = (String) obj;
                String str26 = (String) obj2;
                // retryFlag is 1 when checkBoth returns true and 0 otherwise, and it is logged
                // with event 411.
                int retryFlag = RuntimeHelpers.checkBoth(str25, str26) ? 1 : 0;
                MessageRepliesBottomSheetFragment messageRepliesBottomSheetFragment4 = (MessageRepliesBottomSheetFragment) this.receiver;
                ConcurrentHashMap replyCache = MessageRepliesBottomSheetFragment.replyCache;
                String loggerTag = ReplyLogger.tag;
                FbUserSession fbUserSession = messageRepliesBottomSheetFragment4.fbUserSession;
                String threadIdText = messageRepliesBottomSheetFragment4.threadId;
                Long threadId = threadIdText != null ? LongParser.toLongOrNull(threadIdText) : null;
                ReplyLogger.log(LoggingSurfaces.REPLIES, fbUserSession, threadId, SingletonMaps.of("reply_id", str25), 411, retryFlag, 16);
                // Under repliesLock, the failed reply is removed by keeping only items whose id
                // differs from str25. The list is re-rendered before retryReply runs.
                synchronized (messageRepliesBottomSheetFragment4.repliesLock) {
                    List currentReplies = messageRepliesBottomSheetFragment4.replies;
                    ArrayList remainingReplies = CoreUtils.newArrayList();
                    for (Object reply : currentReplies) {
                        ListFilters.addIfIdDiffers(((ReplyItem) reply).replyId, reply, str25, remainingReplies);
                    }
                    messageRepliesBottomSheetFragment4.replies = remainingReplies;
                }
                MessageRepliesBottomSheetFragment.renderReplies(messageRepliesBottomSheetFragment4);
                // retryReply takes the arguments in reverse order: obj2 first, then the reply id.
                MessageRepliesBottomSheetFragment.retryReply(messageRepliesBottomSheetFragment4, str26, str25);
                return Unit.INSTANCE;
            }
            case 32:
            case 33: {
                RecapVideoSpec recapVideoSpec = (RecapVideoSpec) obj;
                File file = (File) obj2;
                // This branch returns the sink that open produces for the spec and file.
                return ((RecapSinkFactory) UiHelpers3.getReceiverOrNull(recapVideoSpec, file, this)).open(recapVideoSpec, file);
            }
            case 34: {
                AudienceStateValue audienceStateValue = (AudienceStateValue) obj;
                AudienceOptions audienceOptions = (AudienceOptions) obj2;
                AudienceSheetHolder audienceSheetHolder = (AudienceSheetHolder) UiHelpers3.getReceiverOrNull(audienceStateValue, audienceOptions, this);
                // applyConsumptionChrome takes the holder, then options, then state, so the two
                // arguments are reordered here.
                AudienceSheetHolder.applyConsumptionChrome(audienceSheetHolder, audienceOptions, audienceStateValue);
                return Unit.INSTANCE;
            }
            case 35:
                return DefaultCandidates.VALUE;
            case 36: {
                MsgrQuicksnapListMemberProgress msgrQuicksnapListMemberProgress = (MsgrQuicksnapListMemberProgress) obj;
                List list = (List) obj2;
                ((ListMemberApplier) UiHelpers3.getReceiverOrNull(msgrQuicksnapListMemberProgress, list, this)).applyMemberProgress(msgrQuicksnapListMemberProgress, list);
                return Unit.INSTANCE;
            }
            case 37: {
                List list2 = (List) obj;
                SuspendContinuation continuation = (SuspendContinuation) obj2;
                // Returns whatever findCandidates returns, which for a suspend function may be the
                // suspension marker rather than the result.
                return ((MsgrQuicksnapListEditorCandidatePages) this.receiver).findCandidates(list2, continuation);
            }
            case 38:
            case 39:
            case 40:
                // The string argument is passed to deserialize, and its result is returned.
                return ((QuicksnapSerializer) this.receiver).deserialize((String) obj);
            case 41: {
                AudienceSurface audienceSurface = (AudienceSurface) obj;
                AudienceSelection audienceSelection = (AudienceSelection) obj2;
                // animateUpdates is the checkBoth result on both arguments. It later controls the
                // incoming page's update listener.
                boolean animateUpdates = RuntimeHelpers.checkBoth(audienceSurface, audienceSelection);
                StoriesComposerController storiesComposerController = (StoriesComposerController) this.receiver;
                // A format missing from the formats list is ignored, and so is a switch to the
                // format already selected.
                int indexOf = storiesComposerController.formats.indexOf(audienceSurface);
                if (indexOf >= 0) {
                    AudienceSurface audienceSurface2 = storiesComposerController.selectedFormat;
                    if (audienceSurface != audienceSurface2) {
                        int indexOf2 = storiesComposerController.formats.indexOf(audienceSurface2);
                        // The previous format is captured before selectedFormat is overwritten, so
                        // the logger and the stories check see the old value. creationLogger must
                        // be set, or the branch throws.
                        AudienceSurface audienceSurface3 = storiesComposerController.selectedFormat;
                        storiesComposerController.selectedFormat = audienceSurface;
                        CreationLogger creationLogger = storiesComposerController.creationLogger;
                        Function0 function0 = null;
                        if (creationLogger == null) {
                            NullChecks.throwUninitialized("creationLogger");
                            throw ThrowHelper.createAndThrow();
                        }
                        creationLogger.logSurfaceChange(audienceSelection, audienceSurface3, audienceSurface);
                        boolean leftStories = false;
                        // Leaving STORIES hands onLeaveStories to the outgoing page's end action;
                        // otherwise that action gets null.
                        if (audienceSurface3 == AudienceSurface.STORIES) {
                            leftStories = true;
                            function0 = storiesComposerController.onLeaveStories;
                        }
                        CustomViewPager customViewPager = storiesComposerController.viewPager;
                        boolean animated;
                        if (customViewPager != null) {
                            int width = customViewPager.getWidth();
                            // Animating needs the old format in the list and a pager with non-zero
                            // width. Otherwise the pager jumps straight to the new page and
                            // animated stays false, as it also does when there is no pager.
                            if (indexOf2 >= 0 && width != 0) {
                                animated = true;
                                int i5 = -1;
                                // i5 is 1 when moving to a higher index and -1 when moving lower,
                                // and it sets the direction both pages slide.
                                if (indexOf > indexOf2) {
                                    i5 = 1;
                                }
                                // The outgoing page view is fetched before selectPage jumps
                                // without smooth scrolling, and the incoming page view is fetched
                                // after.
                                View outgoingPage = customViewPager.findPageView(indexOf2);
                                customViewPager.selectPage(indexOf, false);
                                View incomingPage = customViewPager.findPageView(indexOf);
                                // Slide the previous page out and the new page in.
                                if (outgoingPage != null) {
                                    RectFactory.prepareForAnimation(outgoingPage);
                                    // The outgoing page starts at (indexOf - indexOf2) * width and
                                    // animates by one width opposite i5. Example: width 1080
                                    // moving from index 0 to 1 gives a start of 1080 and an end of
                                    // 1080 - 1080 = 0, over 240 ms.
                                    float startX = (float) (indexOf - indexOf2) * width;
                                    outgoingPage.setTranslationX(startX);
                                    ViewPropertyAnimator animate = outgoingPage.animate();
                                    MiscHelpers.setEndAction(UiHelpers3.withDuration(animate.translationX(startX - i5 * width),
                                            240L).setUpdateListener(null),
                                            new PageAnimationEndAction(outgoingPage, animate, storiesComposerController, function0,
                                            false));
                                } else {
                                    // A missing outgoing page marks the switch as not animated,
                                    // even though the incoming page may still slide.
                                    animated = false;
                                }
                                if (incomingPage != null) {
                                    RectFactory.prepareForAnimation(incomingPage);
                                    // The incoming page starts at i5 * width and slides to 0 in
                                    // 240 ms. With width 1080 and i5 = 1, it moves from 1080 to 0.
                                    incomingPage.setTranslationX((float) i5 * width);
                                    ViewPropertyAnimator animate2 = incomingPage.animate();
                                    // Only when animateUpdates is true does an update listener
                                    // follow the incoming slide; the flag is also passed on to its
                                    // end action.
                                    MiscHelpers.setEndAction(UiHelpers3.withDuration(animate2.translationX(0.0F), 240L)
                                            .setUpdateListener(animateUpdates
                                            ? new PageAnimationUpdateListener(incomingPage, storiesComposerController, 6) : null),
                                            new PageAnimationEndAction(incomingPage, animate2, storiesComposerController, null, animateUpdates));
                                }
                            } else {
                                customViewPager.selectPage(indexOf, false);
                                animated = false;
                            }
                        } else {
                            animated = false;
                        }
                        // onFormatSwitched receives true only when the previous format was STORIES
                        // and the outgoing slide was started.
                        StoriesComposerController.onFormatSwitched(storiesComposerController, leftStories && animated);
                    }
                }
                return Unit.INSTANCE;
            }
            case 42: {
                CarouselSlot carouselSlot = (CarouselSlot) obj;
                StatusElementModel statusElementModel = (StatusElementModel) obj2;
                FriendStatusViewerDelegate friendStatusViewerDelegate = (FriendStatusViewerDelegate) UiHelpers3.getReceiverOrNull(carouselSlot, statusElementModel, this);
                // A long press acts only on music elements with a playable track; every other
                // element type does nothing.
                if (statusElementModel instanceof StatusElementModel.StatusMusicElementModel) {
                    StatusElementModel.StatusMusicElementModel statusMusicElementModel = (StatusElementModel.StatusMusicElementModel) statusElementModel;
                    if (statusMusicElementModel.hasPlayableTrack) {
                        // statusViewerViewModel must be initialized by now; if it is unset, the
                        // branch throws.
                        StatusViewerViewModel statusViewerViewModel = friendStatusViewerDelegate.statusViewerViewModel;
                        if (statusViewerViewModel == null) {
                            NullChecks.throwUninitialized("statusViewerViewModel");
                            throw ThrowHelper.createAndThrow();
                        }
                        // The note is found by the carousel slot's item id. A missing entry or a
                        // null note ends the branch with no action.
                        NoteWithUserInfo noteWithUserInfo = statusViewerViewModel.findNoteWithUserInfo(carouselSlot.itemId);
                        if (noteWithUserInfo != null) {
                            Note note = noteWithUserInfo.note;
                            if (note != null) {
                                FriendStatusViewerDelegate.showMusicActions(note, statusMusicElementModel, friendStatusViewerDelegate);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 43: {
                CarouselSlot carouselSlot2 = (CarouselSlot) obj;
                StatusViewerController statusViewerController = (StatusViewerController) UiHelpers3.getReceiverOrNull(carouselSlot2, obj2, this);
                // The focus source is recorded per item id before anything else and replaces any
                // earlier source for that item.
                Map focusSources = statusViewerController.focusSources;
                String itemId = carouselSlot2.itemId;
                focusSources.put(itemId, obj2);
                StatusViewerViewModel statusViewerViewModel2 = statusViewerController.statusViewerViewModel;
                if (statusViewerViewModel2 == null) {
                    NullChecks.throwUninitialized("statusViewerViewModel");
                    throw ThrowHelper.createAndThrow();
                }
                // The item's index is its position in statuses. An item in statusesById but absent
                // from that list causes no focus change.
                StatusItem focusedItem = (StatusItem) statusViewerViewModel2.statusesById.get(itemId);
                if (focusedItem != null) {
                    int index = 0;
                    for (StatusItem status : (List<StatusItem>) statusViewerViewModel2.statuses) {
                        if (itemId.equals(status.id)) {
                            if (index >= 0) {
                                FocusedStatus focusedStatus = new FocusedStatus(focusedItem.id, index, null);
                                // An equal focus report is ignored, so notes are prefetched and
                                // the selection updated only when the focused item or index
                                // changes. Example: focusing the third status gives index 2.
                                if (!focusedStatus.equals(statusViewerViewModel2.focusedStatus)) {
                                    statusViewerViewModel2.focusedStatus = focusedStatus;
                                    StatusViewerViewModel.prefetchNotes(statusViewerViewModel2,
                                            Collections.singletonList(focusedItem));
                                    StatusViewerViewModel.updateSelection(statusViewerViewModel2);
                                }
                            }
                            break;
                        }
                        index++;
                    }
                }
                // The view model is read and checked again. onStatusFocused then runs for any
                // known item, even when the focus did not change.
                StatusViewerViewModel statusViewerViewModel3 = statusViewerController.statusViewerViewModel;
                if (statusViewerViewModel3 == null) {
                    NullChecks.throwUninitialized("statusViewerViewModel");
                    throw ThrowHelper.createAndThrow();
                }
                StatusItem statusItem = (StatusItem) statusViewerViewModel3.statusesById.get(itemId);
                if (statusItem != null) {
                    StatusViewerController.onStatusFocused(statusItem, statusViewerController);
                }
                return Unit.INSTANCE;
            }
            case 44: {
                String noteId = (String) obj;
                SuspendContinuation continuation = (SuspendContinuation) obj2;
                // The note id and continuation are passed with true as the final argument, and the
                // result is returned as is, possibly a suspension marker.
                return NotesReactionsManager.fetchStatusReactions((NotesReactionsManager) this.receiver, noteId,
                        continuation, true);
            }
            // Indices without a branch return null.
            default:
                return null;
        }
    }
}
