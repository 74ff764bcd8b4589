/*
 * Composer plugin that listens only for SettleSocialCueRepliedEvent and hands each one, with the
 * session and thread key held in its fields, to SocialCueReplySettler. It also keeps a replied
 * flag that turns true on the first such event or when the thread state changes to false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.socialinbox.thread.reply.SettleSocialCueRepliedEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;
import java.util.Set;

public final class SocialCueReplyPlugin implements ComposerPlugin {
    public FbUserSession session;
    public ThreadKey threadKey;
    public HashSet eventClasses;
    public boolean replied;

    @Override
    public Set getSubscribedEvents() {
        // The subscribed set is built on the first call and cached in eventClasses, so later calls
        // return the same instance.
        HashSet hashSet = this.eventClasses;
        if (hashSet == null) {
            hashSet = CollectionFactory.newHashSet();
            hashSet.add(SettleSocialCueRepliedEvent.class);
            this.eventClasses = hashSet;
        }
        return hashSet;
    }

    @Override
    public String getPluginName() {
        return "SocialCueReplyPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        MessagingUtils2.checkNotNullArgs(composerContext, composerEvent, capabilityRegistry, capabilities);
        if (composerEvent instanceof SettleSocialCueRepliedEvent) {
            // The flag only moves from false to true here, while the settling call below still
            // runs for every event, not just the first.
            if (!this.replied) {
                this.replied = true;
            }
            SettleSocialCueRepliedEvent event = (SettleSocialCueRepliedEvent) composerEvent;
            SocialCueReplySettler.settleSocialCueReplied(this.session, this.threadKey, event);
        }
    }

    @Override
    public void onThreadStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, boolean z) {
        ParameterChecks.checkNotNull3(composerContext, capabilityRegistry, capabilities);
        // A false thread state sets the same flag that a reply event sets.
        if (!z) {
            if (!this.replied) {
                this.replied = true;
            }
        }
    }
}
