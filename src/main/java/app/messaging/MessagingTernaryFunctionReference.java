/*
 * Packs many three-argument function references into one class, selected by kind: a compiled-list
 * lookup, close-friends-feed view-model and controller actions, feed load-observer creation, a
 * sideways-fold listener registration, two archive-data loaders and a chat message submission. The
 * public constructor asks describeTarget for the owner class, JVM signature, flags and name of the
 * kind, and invoke switches on the same kind, casts its untyped arguments and calls into the bound
 * receiver. Kinds 3 and 7 share one description and identical bodies, kinds 9 and 10 differ only
 * in one flag passed to a shared implementation, and every kind outside 0 to 10 becomes the chat
 * submission.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MessagingTernaryFunctionReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Fixed at construction; both the reflective description and the invoke branch depend on it,
     * so the two switches must stay in step.
     */
    public final int kind;

    public MessagingTernaryFunctionReference(Object obj, int i) {
        this(obj, i, describeTarget(i));
    }

    private MessagingTernaryFunctionReference(Object obj, int i, Object[] owner) {
        // The array is read out of order: slot 0 is the owner class, slot 3 the name, slot 1 the
        // signature and slot 2 the flags, matching the layout describeTarget builds.
        super(3, obj, (Class) owner[0], (String) owner[3], (String) owner[1], (Integer) owner[2]);
        this.kind = i;
    }

    // Owner class, JVM signature, flags and name of the referenced function for each kind
    private static Object[] describeTarget(int i) {
        // Only kind 8 passes flags 1; all others pass 0. Any value outside 0 to 10, including
        // negatives, falls to the default description.
        switch (i) {
            case 0:
                return new Object[]{GarvoriaCompiler.class, "getOrCompile(Ljava/lang/String;ILcom/dalnera/common/garvoria/GarvoriaContext;)Ljava/util/List;", 0, "getOrCompile"};
            case 1:
                return new Object[]{CloseFriendsFeedViewModel.class, "hideItem(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;ZLjava/lang/String;)V", 0, "hideItem"};
            case 2:
                return new Object[]{CloseFriendsFeedViewModel.class, "onContentPreference(Ljava/lang/String;Ljava/lang/String;Lcom/facebook/messaging/closefriendsfeed/model/CloseFriendsFeedContentPreference;)V", 0, "onContentPreference"};
            case 3:
            case 7:
                return new Object[]{RunningStore.class, "newLoadObserver(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedFetchCause;JLcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedFetchSite;)Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedLoadObserver;", 0, "newLoadObserver"};
            case 4:
                return new Object[]{CloseFriendsFeedController.class, "logUfiVisibilityChanged(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;Z)V", 0, "logUfiVisibilityChanged"};
            case 5:
                return new Object[]{CloseFriendsFeedController.class, "logOverflowMenuAction(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem;Ljava/lang/String;Lcom/facebook/messaging/closefriendsfeed/model/CloseFriendsFeedOverflowAction;)V", 0, "logOverflowMenuAction"};
            case 6:
                return new Object[]{CloseFriendsFeedController.class, "logSocialBubbleTap(Lcom/facebook/messaging/closefriendsfeed/graphql/CloseFriendsFeedItem$Post;Lcom/facebook/messaging/closefriendsfeed/components/CloseFriendsFeedSocialBubbleType;Ljava/lang/String;)V", 0, "logSocialBubbleTap"};
            case 8:
                return new Object[]{SidewaysFoldRegistrar.class, "registerSingleStackSidewaysFoldListener(Lcom/facebook/messaging/quicksnap/consumption/viewer/MsgrQuicksnapViewerFragment;Ljava/lang/String;ILcom/facebook/messaging/quicksnap/consumption/viewer/uicomponents/unicard/MsgrInstantsSidewaysFoldListener;)V", 1, "registerSingleStackSidewaysFoldListener"};
            case 9:
                return new Object[]{MsgrQuicksnapArchiveRepositoryImpl.class, "ensureArchiveData(Ljava/util/List;Ljava/util/Set;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, "ensureArchiveData"};
            case 10:
                return new Object[]{MsgrQuicksnapArchiveRepositoryImpl.class, "ensureVisibleArchiveData(Ljava/util/List;Ljava/util/Set;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, "ensureVisibleArchiveData"};
            default:
                return new Object[]{HatchChatClient.class, "submitExternalUserMessage(Lcom/meta/hatch/model/HatchMessage;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, "submitExternalUserMessage"};
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                // The second argument arrives boxed and is unboxed to an int; the receiver is
                // obtained through MessagingUtils.getReceiver with the key string, and
                // getOrCompileImpl takes the context first, then key and number.
                int intValue = CollectionFactory.toInt(obj2);
                GarvoriaContext garvoriaContext = (GarvoriaContext) obj3;
                return ((GarvoriaCompiler) MessagingUtils.getReceiver(str, this)).getOrCompileImpl(garvoriaContext, str, intValue);
            }
            case 1: {
                CloseFriendsFeedItem item = (CloseFriendsFeedItem) obj;
                boolean booleanValue = CollectionFactory.toBoolean(obj2);
                String str2 = (String) obj3;
                // Only the item is checked; the hide flag is unboxed and the text may be null.
                Preconditions2.checkParamNotNull(item, 0);
                CloseFriendsFeedViewModel viewModel = (CloseFriendsFeedViewModel) this.receiver;
                String itemKey = item.getKey();
                boolean hidden;
                // An item is marked hidden only when hiding was requested and it has a content id;
                // a request for an item with a null content id still sets hidden to false.
                if (booleanValue) {
                    hidden = item.getContentId() != null;
                } else {
                    hidden = false;
                }
                // The local hidden state is updated before any feedback is submitted, so it
                // changes even when no request is sent.
                CloseFriendsFeedViewModel.setItemHidden(viewModel, itemKey, hidden);
                if (str2 != null) {
                    // If the trimmed text is null or empty, or the feature gate is off for this
                    // session, control falls through to the cleanup that drops any pending hide
                    // for the item.
                    String trimmed = KotlinStdHelpers.trimToNull(str2);
                    if (trimmed != null && trimmed.length() != 0) {
                        FeatureGate featureGate = CloseFriendsFeedViewModel.getFeatureGate(viewModel);
                        FbUserSession session = viewModel.userSession;
                        if (featureGate.isEnabled(session)) {
                            HiddenItemState state;
                            // The counter increment and the map insert share hiddenItemsLock, so
                            // concurrent hides through this path each get a distinct request id.
                            synchronized (viewModel.hiddenItemsLock) {
                                long requestId = viewModel.hideRequestCounter += 1L;
                                Integer status = LazyMode.FIRST;
                                state = new HiddenItemState();
                                state.text = trimmed;
                                state.hidden = hidden;
                                state.status = status;
                                state.requestId = requestId;
                                state.error = null;
                                state.completed = false;
                                // Store fence so the state is fully written before it is published
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                viewModel.pendingHides.put(itemKey, state);
                            }
                            // The id is read back from the stored state so the callback and the
                            // tracker receive the same value that was placed in pendingHides.
                            long requestId = state.requestId;
                            // HideItemCallback receives the item, state, key, text and id, and the
                            // result of FeedbackSubmitter.submit is passed to trackHideRequest
                            // under the same key and id.
                            CloseFriendsFeedViewModel.trackHideRequest(viewModel, itemKey, trimmed, requestId,
                                    FeedbackSubmitter.submit((FeedbackSubmitter) LazyValues.get(viewModel.feedbackSubmitterLazy), trimmed, "Take",
                                            new HideItemCallback(item, state, viewModel, itemKey, trimmed, requestId),
                                            new HideItemTask(session, trimmed, null, 0)));
                            // Returning here keeps the pending entry just stored; only the
                            // fall-through path removes it.
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Without usable text or with the gate off, any earlier pending hide for this key
                // is removed, under the same lock as the insert.
                synchronized (viewModel.hiddenItemsLock) {
                    viewModel.pendingHides.remove(itemKey);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String str3 = (String) obj;
                String str4 = (String) obj2;
                ContentPreference preference = (ContentPreference) obj3;
                // Only the first and third arguments are checked; the second string may be null
                // and is passed on as is.
                Preconditions2.checkFirstParamNotNull(str3);
                Preconditions2.checkThirdParamNotNull(preference);
                ((CloseFriendsFeedViewModel) this.receiver).onContentPreferenceChanged(preference, str3, str4);
                return Unit.INSTANCE;
            }
            case 3: {
                FetchCause fetchCause = (FetchCause) obj;
                long j = CollectionFactory.toLong(obj2);
                FetchSite fetchSite = (FetchSite) obj3;
                Preconditions2.checkFirstParamNotNull(fetchCause);
                Preconditions2.checkThirdParamNotNull(fetchSite);
                RunningStore loadManager = (RunningStore) this.receiver;
                // A new observer is built on every call from the cause, site, receiving store and
                // the unboxed long.
                return new FeedLoadObserver(fetchCause, fetchSite, loadManager, j);
            }
            case 4: {
                CloseFriendsFeedItem item2 = (CloseFriendsFeedItem) obj;
                String str5 = (String) obj2;
                boolean visible = CollectionFactory.toBoolean(obj3);
                // Unlike the other cases, the controller comes from ReceiverAccess.getController
                // rather than a direct cast of the receiver.
                CloseFriendsFeedController controller = ReceiverAccess.getController(item2, this);
                LoggingItemKey itemKey2 = CloseFriendsFeedController.createItemKey(item2, null, str5);
                // When no logging key can be built for the item, nothing is logged, queued or
                // removed.
                if (itemKey2 != null) {
                    Long position = itemKey2.position;
                    // Events are keyed by item id and position joined with a colon, so item "42"
                    // at position 3 gives "42:3".
                    String eventKey = StringConcat.concat(itemKey2.itemId, ":", KotlinRuntimeHelpers.valueOf(position));
                    // Becoming invisible drops any queued event for that key without logging it.
                    if (!visible) {
                        controller.pendingUfiEvents.remove(eventKey);
                        return Unit.INSTANCE;
                    }
                    VisibilityEvent event = CloseFriendsFeedController.createVisibilityEvent(controller, itemKey2, CloseFriendsFeedController.getLoggingInfo(controller, item2));
                    // While the controller is inactive the event is only queued, and only if
                    // caching is enabled; with caching off it is discarded.
                    if (!controller.isActive) {
                        if (controller.cacheEnabled) {
                            controller.pendingUfiEvents.put(eventKey, event);
                        }
                        return Unit.INSTANCE;
                    }
                    // The queued copy is removed before logging so the event is not left pending
                    // once it has been logged.
                    controller.pendingUfiEvents.remove(eventKey);
                    VisibilityLogging.logNow(event, controller, eventKey, controller.ufiLoggedEvents);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CloseFriendsFeedItem item3 = (CloseFriendsFeedItem) obj;
                String str6 = (String) obj2;
                OverflowAction action = (OverflowAction) obj3;
                Preconditions2.checkFirstParamNotNull(item3);
                Preconditions2.checkThirdParamNotNull(action);
                // The text argument is not checked and may be null; the trailing false is passed
                // unchanged to logOverflowAction.
                CloseFriendsFeedController.logOverflowAction((CloseFriendsFeedController) this.receiver, item3, action, str6, false);
                return Unit.INSTANCE;
            }
            case 6: {
                FeedPost post = (FeedPost) obj;
                SocialBubbleType bubbleType = (SocialBubbleType) obj2;
                String str7 = (String) obj3;
                KotlinRuntimeHelpers.checkAllNotNull(post, bubbleType, str7);
                CloseFriendsFeedController controller2 = (CloseFriendsFeedController) this.receiver;
                // Taps are logged only while the controller is active and a bubble key can be
                // built; unlike visibility events, nothing is queued when inactive.
                if (controller2.isActive) {
                    LoggingItemKey bubbleKey = CloseFriendsFeedController.createSocialBubbleKey(bubbleType, post, str7);
                    if (bubbleKey != null) {
                        CloseFriendsFeedViewModel.logTapEvent(controller2, bubbleKey, LazyMode.FIRST, CloseFriendsFeedController.getLoggingInfo(controller2, post));
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Identical to kind 3: the same description and the same observer construction.
                FetchCause fetchCause2 = (FetchCause) obj;
                long j2 = CollectionFactory.toLong(obj2);
                FetchSite fetchSite2 = (FetchSite) obj3;
                Preconditions2.checkFirstParamNotNull(fetchCause2);
                Preconditions2.checkThirdParamNotNull(fetchSite2);
                RunningStore loadManager2 = (RunningStore) this.receiver;
                return new FeedLoadObserver(fetchCause2, fetchSite2, loadManager2, j2);
            }
            case 8: {
                String stackId = (String) obj;
                int intValue2 = CollectionFactory.toInt(obj2);
                SidewaysFoldListener listener = (SidewaysFoldListener) obj3;
                Preconditions2.checkFirstParamNotNull(stackId);
                Preconditions2.checkThirdParamNotNull(listener);
                ((MsgrQuicksnapViewerFragment) this.receiver).sidewaysFoldRegistry.register(listener, stackId, intValue2);
                return Unit.INSTANCE;
            }
            case 9:
                // Kinds 9 and 10 share ensureArchiveDataImpl and differ only in the final flag,
                // false here and true for the visible variant; whatever the suspending
                // implementation returns is passed back unchanged.
                return MsgrQuicksnapArchiveRepositoryImpl.ensureArchiveDataImpl((MsgrQuicksnapArchiveRepositoryImpl) this.receiver, (List) obj, (Set) obj2, (SuspendContinuation) obj3, false);
            case 10:
                return MsgrQuicksnapArchiveRepositoryImpl.ensureArchiveDataImpl((MsgrQuicksnapArchiveRepositoryImpl) this.receiver, (List) obj, (Set) obj2, (SuspendContinuation) obj3, true);
            default: {
                ChatMessage message = (ChatMessage) obj;
                Function1 function1 = (Function1) obj2;
                SuspendContinuation continuation = (SuspendContinuation) obj3;
                // The continuation is passed before the callback, reversing the reference's
                // declared argument order.
                return ((HatchChatClient) this.receiver).messageSender.submit(message, continuation, function1);
            }
        }
    }
}
