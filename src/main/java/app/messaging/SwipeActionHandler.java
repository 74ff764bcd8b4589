/*
 * A single callback class whose type field chooses one of eleven unrelated actions around the
 * thread list and its features, with host and payload cast to whatever each branch needs. The
 * branches cover lifecycle marker annotation, community and pause-group logging, thread summary
 * handling, montage card cache refresh, compose-state callbacks, archiving, and the swipe actions
 * delete, reply and unarchive. Branches 0, 4, 8, 9 and the default read the invoke argument; the
 * others work only from the captured host and payload. Every branch returns Unit except 7, which
 * returns an empty list.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.plugins.channellist.createorsuggestchatentrypointviewbinder.CreateOrSuggestChatEntryPointViewBinderImplementation;
import com.facebook.messaging.communitymessaging.plugins.pausechat.pausegroupitemviewbinder.PauseGroupBannerViewBinderImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.threadlist.swipe.inlinereply.InlineReplyBottomSheetFragment;
import com.facebook.quicklog.MarkerEditor;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableCollection;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwipeActionHandler extends LambdaBase implements Function1 {
    public final int type;
    public final Object host;
    public final Object payload;

    @NeverInline
    public SwipeActionHandler(Object payload, Object host, int type) {
        super(1);
        this.type = type;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object arg) {
        switch (type) {
            case 0: {
                LifecycleSnapshot snapshot = (LifecycleSnapshot) arg;
                Preconditions2.checkNotNull(snapshot);
                TtrcQueryLogger logger = (TtrcQueryLogger) host;
                TraceSession2 traceSession2 = (TraceSession2) payload;
                // A marker is started for the trace session, and the three lifecycle values from
                // the snapshot are annotated between that start and the completion call.
                MarkerEditor editor = logger.startMarker(traceSession2);
                editor.annotate("lc_fg", snapshot.fg);
                editor.annotate("lc_prev_bg", snapshot.prevBg);
                editor.annotate("lc_ufs_delta", snapshot.ufsDelta);
                editor.markerEditingCompleted();
                return Unit.INSTANCE;
            }
            case 1: {
                CreateOrSuggestChatEntryPointViewBinderImplementation impl = (CreateOrSuggestChatEntryPointViewBinderImplementation) host;
                EntryPointState state = (EntryPointState) payload;
                boolean isCreate = state.isCreate;
                // isCreate picks the button type and the event name together; for example, false
                // yields chat_suggest_button and chat_suggest_button_viewed.
                String buttonType = isCreate ? "chat_create_button" : "chat_suggest_button";
                String event = isCreate ? "chat_create_button_viewed" : "chat_suggest_button_viewed";
                // The logger is fetched lazily from the binder's provider when the event fires.
                Object logger = LazyProvider4.get(impl.loggerProvider);
                CommunityLogger communityLogger = (CommunityLogger) logger;
                FbUserSession userSession = impl.session;
                // The two ids are passed as strings in the third and fourth model slots. The other
                // slots are null except for the button type, the fixed channel_list and messenger
                // labels, and the event name.
                String first = String.valueOf(state.firstId);
                String second = String.valueOf(state.secondId);
                CommunityMessagingLoggerModel model = new CommunityMessagingLoggerModel(
                        null,
                        null,
                        first,
                        second,
                        null,
                        null,
                        buttonType,
                        "channel_list",
                        event,
                        "messenger",
                        null,
                        null
                );
                communityLogger.log(userSession, model);
                return Unit.INSTANCE;
            }
            case 2: {
                PauseGroupBannerViewBinderImplementation impl = (PauseGroupBannerViewBinderImplementation) host;
                FbUserSession userSession = impl.session;
                PauseGroupState pauseState = (PauseGroupState) payload;
                // The pause logger is looked up from the service locator on each call rather than
                // held by the binder.
                PauseGroupLogger logger = (PauseGroupLogger) ServiceLocator2.getService(115781);
                String pauseId = pauseState.threadId;
                logger.logPause(impl.threadKey, userSession, pauseId);
                return Unit.INSTANCE;
            }
            case 3: {
                InboxTabFragment fragment = (InboxTabFragment) host;
                ThreadSummary summary = (ThreadSummary) payload;
                InboxTabFragment.handleThreadSummary(fragment, summary);
                return Unit.INSTANCE;
            }
            case 4: {
                ImmutableCollection imported = (ImmutableCollection) arg;
                Preconditions2.checkNotNull(imported);
                // Starts from all previously known keys. Each imported card's key is then removed,
                // leaving only the keys that were absent from the import.
                AbstractCollection allKeys = CoroutineErrors.newArrayList();
                ImmutableCollection existing = (ImmutableCollection) payload;
                allKeys.addAll(existing);
                Iterator cardIterator = imported.iterator();
                while (cardIterator.hasNext()) {
                    MontageCard card = (MontageCard) cardIterator.next();
                    // Card ids are strings parsed to long. A non-numeric id throws
                    // NumberFormatException and stops the refresh partway, after some cards are
                    // already cached.
                    long id = Long.parseLong(card.id);
                    Long key = id;
                    ((MontageBucketStore) host).cardMap.put(key, Optional.of(card));
                    allKeys.remove(key);
                }
                // Keys that were known but not imported are cached as Optional.absent. For
                // example, with existing keys {1,2,3} and imported cards 2 and 4, cards 2 and 4
                // become present while 1 and 3 become absent.
                Iterator remainingIterator = allKeys.iterator();
                while (remainingIterator.hasNext()) {
                    long id = BooleanUtils2.nextLong(remainingIterator);
                    Long key = id;
                    ((MontageBucketStore) host).cardMap.put(key, Optional.absent());
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ReplyCallbackHolder holder = (ReplyCallbackHolder) host;
                Function1 callback = holder.callback;
                // Nothing happens when no callback is registered; otherwise the callback receives
                // the current compose state.
                if (callback != null) {
                    ComponentScope composeScope = (ComponentScope) payload;
                    ComposeState state = composeScope.getState();
                    callback.invoke(state);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComponentScope composeScope = (ComponentScope) payload;
                int defaultFlags = TabState.DEFAULT_FLAGS;
                ComposeState state = composeScope.getState();
                boolean visible = state.visible;
                // Applies the state's visible value with false as the second argument.
                Dispatcher.setVisibility(visible, false);
                return Unit.INSTANCE;
            }
            case 7: {
                ArchiveDelegate delegate = (ArchiveDelegate) host;
                ComponentContext4 context = (ComponentContext4) payload;
                // Archives the thread using the key from the payload's thread data, then returns
                // an empty list instead of Unit.
                delegate.repository.archive(context.threadData.threadKey);
                return CollectionUtils2.emptyList();
            }
            case 8: {
                View view = (View) arg;
                SwipeActionsController controller = (SwipeActionsController) host;
                ThreadData threadData = (ThreadData) payload;
                // The delete action is logged first. The thread summary is then handed to the
                // message request dependencies with the folder "pending" and the current source.
                SwipeActionsController.logAction(view, ActionId.DELETE, controller, threadData, "swipeinbox:delete", true);
                ThreadSummary summary = threadData.summary;
                Object dependencies = ServiceLocator2.getService(115796);
                MessageRequestDependencies requests = (MessageRequestDependencies) dependencies;
                FragmentManager fragmentManager = controller.fragmentManager;
                Context context = controller.context;
                String source = ContextUtil.getSource();
                requests.dispatch(context, fragmentManager, controller.listener, summary, "pending", source);
                return Unit.INSTANCE;
            }
            case 9: {
                View view = (View) arg;
                SwipeActionsController controller = (SwipeActionsController) host;
                ThreadData threadData = (ThreadData) payload;
                SwipeActionsController.logAction(view, ActionId.REPLY, controller, threadData, "swipeinbox:reply", true);
                ServiceLocator3.getService(114859);
                ThreadSummary summary = threadData.summary;
                FragmentManager manager = controller.fragmentManager;
                Preconditions2.checkNotNull(summary);
                // Showing a fragment after its manager has saved state or been destroyed would
                // throw, so in those cases the reply sheet is silently skipped.
                if (!manager.isStateSaved() && !manager.isDestroyed()) {
                    Object existing = manager.findFragmentByTag("InlineReplyBottomSheetFragment");
                    // The tag lookup stops a second sheet from stacking on one that is already
                    // shown, so repeated swipes while it is open do nothing.
                    if (existing == null) {
                        InlineReplyBottomSheetFragment fragment = new InlineReplyBottomSheetFragment();
                        Bundle args = CollectionUtils2.newBundle();
                        // The thread summary travels in the fragment's arguments bundle, so it
                        // stays available if the fragment is recreated.
                        args.putParcelable("inline_reply_thread_summary", summary);
                        fragment.setArguments(args);
                        fragment.show(manager, "InlineReplyBottomSheetFragment");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) arg;
                SwipeActionsController controller = (SwipeActionsController) host;
                ThreadData threadData = (ThreadData) payload;
                SwipeActionsController.logAction(view, ActionId.UNARCHIVE, controller, threadData, "swipeinbox:unarchive", true);
                // After logging the unarchive, resets the row's swipe state, passing false.
                SwipeActionsController.updateSwipeState(view, threadData.summary, controller, false);
                return Unit.INSTANCE;
            }
        }
    }
}
