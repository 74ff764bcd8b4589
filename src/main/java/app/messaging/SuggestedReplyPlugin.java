/*
 * Wires suggested replies into the composer and clears them when the thread closes. The first
 * onLifecycleChanged call sets up the shared SuggestedReplyState from the service locator: thread
 * key, enabled flag, callback, broadcast subscription and service start. It then adds a text
 * watcher listener to the content section and stores that listener in suggestionHolder. The
 * thread-closed event undoes this: it cancels the job, empties the items, releases the
 * subscription and service handle, and resets the fields. The saved-replies update and clear
 * events put a new DataHolder2 into the registry. A clear happens only when the stored count is
 * the FIRST constant.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.Job;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.nativepagereply.suggestedreply.mtv.suggestasyoutype.event.SAYTSavedRepliesClearEvent;
import com.facebook.messaging.nativepagereply.suggestedreply.mtv.suggestasyoutype.event.SAYTSavedRepliesUpdateEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;

import java.util.HashSet;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class SuggestedReplyPlugin implements ComposerPlugin {
    /**
     * Set after the first lifecycle call even when no text watchers exist, so setup is never
     * retried for this instance.
     */
    public boolean isListenerRegistered;
    public ComponentRegistry2 serviceLocator;
    public ThreadKey threadKey;
    public FbUserSession userSession;
    public ValueHolder12 suggestionHolder;
    public HashSet<Class<?>> eventTypes;

    @Override
    public final Set getSubscribedEvents() {
        HashSet<Class<?>> eventTypes = this.eventTypes;
        if (eventTypes == null) {
            eventTypes = CollectionFactory.newHashSet();
            eventTypes.add(OnThreadClosedEvent.class);
            eventTypes.add(SAYTSavedRepliesClearEvent.class);
            eventTypes.add(SAYTSavedRepliesUpdateEvent.class);
            this.eventTypes = eventTypes;
        }
        return eventTypes;
    }

    @Override
    public final String getPluginName() {
        return "SuggestedReplyPlugin";
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, ComposerEvent event) {
        // Only the event and registry are checked here, since the composer context is not used by
        // these branches.
        Preconditions2.requireNonNull(event);
        Preconditions2.checkNotNull(registry);
        SavedRepliesData savedRepliesData;
        if (event instanceof OnThreadClosedEvent) {
            ComponentRegistry2 componentRegistry2 = this.serviceLocator;
            FbUserSession fbUserSession = this.userSession;
            Preconditions2.requireNotNull(componentRegistry2);
            Preconditions2.requireNonNull(fbUserSession);
            // The same state object that onLifecycleChanged configured, fetched again from the
            // service locator.
            SuggestedReplyState suggestedReplyState = (SuggestedReplyState) componentRegistry2.get(83640);
            Job job = suggestedReplyState.job;
            // The running job is cancelled before the reference is dropped, so no later result
            // lands in the cleared state.
            if (job != null) {
                job.cancel(null);
            }
            suggestedReplyState.job = null;
            // Items become an empty immutable list rather than null.
            suggestedReplyState.items = ExtensionsKt.toImmutableList(EmptyList.INSTANCE);
            ReadinessController subscription = suggestedReplyState.subscription;
            if (subscription != null) {
                subscription.release();
            }
            ((ServiceHandle) ServiceLocator4.get(fbUserSession, 83658)).release();
            suggestedReplyState.subscription = null;
            suggestedReplyState.threadKey = null;
            suggestedReplyState.callback = null;
            suggestedReplyState.isEnabled = false;
            return;
        }
        if (event instanceof SAYTSavedRepliesClearEvent) {
            DataHolder2 holder = (DataHolder2) registry.findOrNull(DataHolder2.class);
            Integer count = null;
            // count stays null when there is no holder or no stored data.
            if (holder != null && (savedRepliesData = holder.value) != null) {
                count = savedRepliesData.count;
            }
            // Identity comparison with the shared enum constant
            if (count != IntegerEnums.FIRST) {
                return;
            }
            // Clearing stores a fresh holder with a null value instead of removing the holder from
            // the registry.
            DataHolder2 cleared = new DataHolder2();
            cleared.value = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            registry.put(cleared);
        } else if (event instanceof SAYTSavedRepliesUpdateEvent) {
            DataHolder2 updated = new DataHolder2();
            // Each update replaces the holder with one carrying the event's saved replies.
            updated.value = ((SAYTSavedRepliesUpdateEvent) event).savedReplies;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            registry.put(updated);
        }
    }

    @Override
    public final void onLifecycleChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, boolean isForwardTransition) {
        RuntimeHelpers.checkNonNullArgs(context2, registry, capabilities);
        // Runs at most once per plugin instance and ignores the transition direction.
        if (this.isListenerRegistered) {
            return;
        }
        ContentSection2 contentSection = (ContentSection2) registry.get(ContentSection2.class);
        ComponentRegistry2 componentRegistry2 = this.serviceLocator;
        FbUserSession fbUserSession = this.userSession;
        ThreadKey threadKey = this.threadKey;
        ValueHolder12 valueHolder = this.suggestionHolder;
        RuntimeHelpers.checkNotNull3(componentRegistry2, fbUserSession, threadKey);
        // suggestionHolder must be present, because it receives the listener below.
        Preconditions2.requireArgument(valueHolder);
        TextWatcherList textWatchers = contentSection.textWatchers;
        // Without text watchers, none of the setup happens.
        if (textWatchers != null) {
            SuggestedRepliesHolder repliesHolder = new SuggestedRepliesHolder(context2);
            SuggestedReplyState suggestedReplyState = (SuggestedReplyState) componentRegistry2.get(83640);
            Context context = context2.context;
            suggestedReplyState.threadKey = threadKey;
            // Both conditions must hold. Because && short-circuits, the feature reference is not
            // resolved when the session is ineligible.
            suggestedReplyState.isEnabled = ((SuggestedReplyEligibility) ServiceLocator7.resolve(suggestedReplyState.eligibilityRef)).isEligible(fbUserSession) && ((SuggestedReplyFeature) ServiceLocator7.resolve(suggestedReplyState.featureRef)).isEnabled();
            suggestedReplyState.callback = repliesHolder;
            MessageSendService sendService = (MessageSendService) (IntentDispatcher2) ComponentLocator2.get(context, 65605);
            BroadcastRegistry builder = new BroadcastRegistry(sendService);
            // The callback is registered under a key taken from the string table, then the
            // registry is built into a subscription.
            builder.register(new SuggestedRepliesCallback(context, fbUserSession, suggestedReplyState), StringTable9.getString(122));
            BroadcastSubscription subscription = builder.build();
            suggestedReplyState.subscription = subscription;
            // The subscription is prepared before the service handle starts and before the state
            // is initialized.
            subscription.prepare();
            ((ServiceHandle) ServiceLocator4.get(fbUserSession, 83658)).start();
            SuggestedReplyState.initialize(context, fbUserSession, suggestedReplyState);
            TextWatcherListener listener = new TextWatcherListener(fbUserSession, suggestedReplyState, 1);
            textWatchers.listeners.add(listener);
            // The same listener instance goes into the watcher list and into suggestionHolder.
            valueHolder.value = listener;
        }
        this.isListenerRegistered = true;
    }
}
