/*
 * Routes the composer's prompt-creation activation event to PromptCreationActivator, passing along
 * the session and thread key held in this plugin's fields. The composer asks getSubscribedEvents
 * for the event types to deliver, then calls onComposerEvent for each event and
 * onComposerStateChanged when the composer is enabled or disabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.publicchats.prompt.composer.events.ActivatePromptCreationEvent;

import java.util.HashSet;
import java.util.Set;

public final class PromptComposerEntryPointPlugin implements ComposerPlugin {
    /**
     * Nothing in this class assigns threadKey or session, so both must be set from outside before
     * the first event, or null is forwarded to the activator.
     */
    public ThreadKey threadKey;
    public FbUserSession session;
    /**
     * Starts false and only ever flips to true, on the first matching event or the first disable;
     * nothing here resets it.
     */
    public boolean hasHandledEvent;
    public HashSet eventClasses;

    @Override
    public Set getSubscribedEvents() {
        // Built lazily on the first call and cached, so every later call returns the same mutable
        // set instance.
        if (this.eventClasses == null) {
            HashSet set = CollectionFactory.newHashSet();
            set.add(ActivatePromptCreationEvent.class);
            this.eventClasses = set;
        }
        return this.eventClasses;
    }

    @Override
    public String getPluginName() {
        return "PromptComposerEntryPointPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities,
                                CapabilityRegistry capabilityRegistry,
                                ComposerContext2 context,
                                ComposerEvent event) {
        RuntimeHelpers.checkFourNotNull(context, event, capabilityRegistry, capabilities);
        if (event instanceof ActivatePromptCreationEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            PromptCreationActivator.activatePromptCreation(
                this.session,
                this.threadKey,
                capabilities,
                context
            );
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities,
                                       CapabilityRegistry capabilityRegistry,
                                       ComposerContext2 context,
                                       boolean enabled) {
        ParameterChecks.requireNonNullArgs(context, capabilityRegistry, capabilities);
        if (!enabled && !this.hasHandledEvent) {
            this.hasHandledEvent = true;
        }
    }
}
