/*
 * Wires a composer plugin to four event types and keeps one shared set in the mToneRequestIds
 * holder. ensureInitialized puts a fresh set into that holder the first time any event or a false
 * state change arrives. Later calls keep whatever the set has gathered. When an optimistic message
 * is created, each attachment id gets a mailbox task scheduled with a derived id, and a result
 * handler that is given the shared set. Closing the thread cancels every result in that set and
 * empties it. Gallery selection and attachment editing each log one analytics action, but only
 * when the session and thread check enables it.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.EditAttachmentEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GallerySelectLoggingEvent;
import com.facebook.xapp.messaging.composer.send.event.OptimisticMessageCreatedEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AiBotLoggerPlugin implements ComposerPlugin {

    /**
     * Holder for the shared set. It must be non-null before the first event, because
     * ensureInitialized requires it before assigning its value.
     */
    public CounterHolder mToneRequestIds;
    /**
     * Subscription set, built on the first getSubscribedEvents call and returned as the same
     * instance afterwards.
     */
    public HashSet mEventTypes;
    /**
     * Read by the creation, gallery and edit paths. The latter two require it non-null along with
     * mThreadKey.
     */
    public FbUserSession mUserSession;
    public ThreadKey mThreadKey;
    /**
     * Keeps ensureInitialized from replacing the set after the first time, so entries added by
     * earlier events survive later ones.
     */
    public boolean mIsInitialized;

    private final void ensureInitialized() {
        if (!this.mIsInitialized) {
            CounterHolder toneRequestIds = this.mToneRequestIds;
            ComposerPreconditions.requireNonNull(toneRequestIds);
            toneRequestIds.value = CollectionFactory.newHashSet();
            this.mIsInitialized = true;
        }
    }

    @Override
    public Set getSubscribedEvents() {
        HashSet eventTypes = this.mEventTypes;
        if (eventTypes == null) {
            eventTypes = Helpers.newHashSet();
            eventTypes.add(OptimisticMessageCreatedEvent.class);
            eventTypes.add(OnThreadClosedEvent.class);
            eventTypes.add(GallerySelectLoggingEvent.class);
            eventTypes.add(EditAttachmentEvent.class);
            this.mEventTypes = eventTypes;
        }
        return eventTypes;
    }

    @Override
    public String getPluginName() {
        return "AiBotLoggerPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, ComposerEvent event) {
        FbUserSession fbUserSession;
        ThreadKey threadKey;
        ArgChecks.requireAll(composerContext, event, capabilityRegistry, capabilities);
        if (event instanceof OptimisticMessageCreatedEvent) {
            ensureInitialized();
            OptimisticMessageCreatedEvent optimisticMessageCreatedEvent = (OptimisticMessageCreatedEvent) event;
            fbUserSession = this.mUserSession;
            // Read once before the loop, so every handler created for this event receives the same
            // set instance.
            Object value = this.mToneRequestIds.getValue();
            ComposerPreconditions.checkNotNull(fbUserSession);
            ServiceLocator7 provider = Injector.getProvider(147596);
            Injector.getProviderOrThrow(82289);
            SurveyReporter surveyReporter = (SurveyReporter) ContextServiceLocator.get(fbUserSession, 65963);
            Iterator it = optimisticMessageCreatedEvent.attachments.iterator();
            while (it.hasNext()) {
                String str = Helpers.nextString(it);
                // A non-numeric attachment id makes parseLong throw, which skips the remaining
                // attachments. Worked example: 4194309 (4194304 + 5) becomes 4194310, and 4194303
                // (all 22 low bits set) wraps to 0.
                long parseLong = Long.parseLong(str);
                // Increments the low 22 bits (wrapping around) and keeps the upper bits
                String valueOf = String.valueOf((((parseLong & 4194303) + 1) & 4194303) | ((parseLong >> 22) << 22));
                MailboxApiHandle mailboxApiHandle = surveyReporter.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl create = CancellableTask.create(mailboxApiHandle);
                MailboxCallback mailboxCallback = new MailboxCallback(surveyReporter, mailboxApiHandle);
                // The task is scheduled with the derived id, while the handler below is given the
                // unmodified id str.
                BooleanUtils2.attach(create, mailboxApiHandle, new CalendarRefreshTask(mailboxCallback, surveyReporter, create, valueOf, 0), false);
                create.addCallback(new MailboxResultHandler(fbUserSession, provider, value, str, 2));
            }
            return;
        }
        if (event instanceof OnThreadClosedEvent) {
            ensureInitialized();
            // The holder's value is cast to a set of MailboxResult here, whatever type was stored
            // in it.
            Set<MailboxResult> set = (Set) this.mToneRequestIds.getValue();
            for (MailboxResult mailboxResult : set) {
                mailboxResult.cancel();
            }
            // Clearing happens after the loop because removing entries during the for-each would
            // throw ConcurrentModificationException. A second close then finds nothing to cancel.
            set.clear();
            return;
        }
        if (event instanceof GallerySelectLoggingEvent) {
            ensureInitialized();
            fbUserSession = this.mUserSession;
            threadKey = this.mThreadKey;
            ComposerPreconditions.checkNotNullSession(fbUserSession);
            ComposerPreconditions.checkNotNull(threadKey);
            // When not enabled, control falls to the EditAttachmentEvent check, which fails, so
            // nothing is logged.
            if (StateUtils.getInstance().isEnabled(fbUserSession, threadKey)) {
                ServiceRegistry.get(82525);
                Boolean isE2eeChatThread = threadKey.isE2eeChatThread();
                AiBotEventLogger.logEvent(AiBotEventLogger.forThreadKey(threadKey), fbUserSession, isE2eeChatThread, "select_image_from_gallery");
                return;
            }
        }
        if (event instanceof EditAttachmentEvent) {
            ensureInitialized();
            fbUserSession = this.mUserSession;
            threadKey = this.mThreadKey;
            ComposerPreconditions.checkNotNullSession(fbUserSession);
            ComposerPreconditions.checkNotNull(threadKey);
            // Same gating as the gallery path, but it logs a different action name.
            if (StateUtils.getInstance().isEnabled(fbUserSession, threadKey)) {
                ServiceRegistry.get(82525);
                Boolean isE2eeChatThread = threadKey.isE2eeChatThread();
                AiBotEventLogger.logEvent(AiBotEventLogger.forThreadKey(threadKey), fbUserSession, isE2eeChatThread, "tap_selected_image_to_edit");
            }
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, boolean z) {
        PluginUtils.requireAll(composerContext, capabilityRegistry, capabilities);
        // A true flag returns before initialization. Any false flag creates the set if it does not
        // exist yet.
        if (z) {
            return;
        }
        ensureInitialized();
    }
}
