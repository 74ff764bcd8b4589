/*
 * Composer plugin that forwards lifecycle events for one mailbox thread to ThreadCueEvents. It
 * subscribes to reopened, opened, closed and destroy-activity events. Opened and reopened pass the
 * session, a loader state holder, the MessageSuggestions capability and the event; closed and
 * destroy pass only the session and source key. Before handling any of these, and when the thread
 * state changes to false, ensureStarted sets the loader state to false, once per plugin instance,
 * guarded by the started flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activity.event.DestroyActivityEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadOpenedEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadReopenedEvent;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashSet;
import java.util.Set;

public final class SocialInboxThreadReopenPlugin implements ComposerPlugin {
    /**
     * Created with the default state in the constructor and handed to the open and reopen handlers
     * on every such event.
     */
    public final ValueHolder12 loaderState;
    public final FbUserSession session;
    public final MailboxThreadSourceKey sourceKey;
    public boolean started;
    public HashSet eventClasses;

    public SocialInboxThreadReopenPlugin(FbUserSession session, MailboxThreadSourceKey sourceKey) {
        this.sourceKey = sourceKey;
        this.loaderState = ValueHolder12.create(CollectionFactory.defaultState());
        this.session = session;
    }

    /**
     * The first call sets loaderState to false and marks started; every later call returns without
     * touching loaderState, whatever value it holds by then.
     */
    @NeverInline
    private final void ensureStarted() {
        if (!this.started) {
            ValueHolder12 valueHolder12 = this.loaderState;
            Preconditions2.checkParameterNotNull(valueHolder12, 0);
            ValueHolder12.setValue(valueHolder12, false);
            this.started = true;
        }
    }

    @Override
    public Set getSubscribedEvents() {
        // The four event classes are collected on the first call and cached; onComposerEvent
        // dispatches on exactly these four types.
        HashSet hashSet = this.eventClasses;
        if (hashSet == null) {
            hashSet = CollectionFactory.newHashSet();
            hashSet.add(OnThreadReopenedEvent.class);
            hashSet.add(OnThreadOpenedEvent.class);
            hashSet.add(OnThreadClosedEvent.class);
            hashSet.add(DestroyActivityEvent.class);
            this.eventClasses = hashSet;
        }
        return hashSet;
    }

    @Override
    public String getPluginName() {
        return "SocialInboxThreadReopenPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        Preconditions2.checkParameterNotNull(composerContext, 0);
        Preconditions2.checkParameterNotNull(composerEvent, 1);
        Preconditions2.checkParameterNotNull(capabilityRegistry, 2);
        Preconditions2.checkParameterNotNull(capabilities, 3);
        if (composerEvent instanceof OnThreadReopenedEvent) {
            ensureStarted();
            OnThreadReopenedEvent event = (OnThreadReopenedEvent) composerEvent;
            FbUserSession fbUserSession = this.session;
            MailboxThreadSourceKey mailboxThreadSourceKey = this.sourceKey;
            // The suggestions capability is fetched from the registry on each event rather than
            // stored, so each event uses whatever the registry returns at that moment.
            MessageSuggestions suggestions = (MessageSuggestions) capabilityRegistry.getCapability(MessageSuggestions.class);
            ThreadCueEvents.onThreadReopened(fbUserSession, this.loaderState, suggestions, event, mailboxThreadSourceKey);
        } else if (composerEvent instanceof OnThreadOpenedEvent) {
            ensureStarted();
            OnThreadOpenedEvent event2 = (OnThreadOpenedEvent) composerEvent;
            FbUserSession fbUserSession2 = this.session;
            MailboxThreadSourceKey mailboxThreadSourceKey2 = this.sourceKey;
            MessageSuggestions suggestions2 = (MessageSuggestions) capabilityRegistry.getCapability(MessageSuggestions.class);
            ThreadCueEvents.onThreadOpened(fbUserSession2, this.loaderState, suggestions2, event2, mailboxThreadSourceKey2);
        } else if (composerEvent instanceof OnThreadClosedEvent) {
            ensureStarted();
            // Closing and destroying need no capability or loader state and act only on the
            // session and source key.
            ThreadCueEvents.onThreadClosed(this.session, this.sourceKey);
        } else if (composerEvent instanceof DestroyActivityEvent) {
            ensureStarted();
            ThreadCueEvents.onActivityDestroyed(this.session, this.sourceKey);
        }
    }

    @Override
    public void onThreadStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, boolean z) {
        Preconditions2.checkParameterNotNull(composerContext, 0);
        Preconditions2.checkParameterNotNull(capabilityRegistry, 1);
        Preconditions2.checkParameterNotNull(capabilities, 2);
        // Only a false state triggers the one-time start; a true state is ignored.
        if (!z) {
            ensureStarted();
        }
    }
}
