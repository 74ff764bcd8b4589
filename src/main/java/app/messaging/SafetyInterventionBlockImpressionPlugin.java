/*
 * Composer plugin that subscribes only to ComposerBlockImpressionEvent and, for each one, logs a
 * safety intervention block impression tagged with the session and thread given at construction.
 * The activated flag is set the first time the plugin is disabled through onStateChanged or
 * receives its event. Nothing in this class clears it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;
import java.util.Set;

public final class SafetyInterventionBlockImpressionPlugin implements ComposerPlugin {
    /**
     * Created on the first getEventTypes call and returned as the same instance afterwards.
     */
    public HashSet eventTypes;
    public boolean activated;
    public final FbUserSession fbUserSession;
    public final ThreadKey threadKey;

    public SafetyInterventionBlockImpressionPlugin(FbUserSession fbUserSession, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.fbUserSession = fbUserSession;
    }

    @Override
    public Set getEventTypes() {
        HashSet hashSet = this.eventTypes;
        if (hashSet == null) {
            hashSet = new HashSet<>();
            hashSet.add(ComposerBlockImpressionEvent.class);
            this.eventTypes = hashSet;
        }
        return hashSet;
    }

    @Override
    public String getName() {
        return "SafetyInterventionComposerBlockImpressionHandlerPlugin";
    }

    @Override
    public void onStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, boolean enabled) {
        Preconditions2.checkNotNullParameter(composerContext, 0);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 1);
        Preconditions2.checkNotNullParameter(capabilities, 2);
        // Only a disabled state change sets the flag; enabling leaves it as it is.
        if (!enabled && !this.activated) {
            this.activated = true;
        }
    }

    @Override
    public void onEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        Preconditions2.checkNotNullParameter(composerContext, 0);
        Preconditions2.checkNotNullParameter(composerEvent, 1);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 2);
        Preconditions2.checkNotNullParameter(capabilities, 3);
        // Events of other types are ignored and do not set the flag.
        if (composerEvent instanceof ComposerBlockImpressionEvent) {
            if (!this.activated) {
                this.activated = true;
            }
            ComposerBlockImpressionEvent composerBlockImpressionEvent = (ComposerBlockImpressionEvent) composerEvent;
            // The session and thread recorded at construction tag every logged impression.
            MessengerPlatformHoneyClientEventFactories.logSafetyInterventionComposerBlockImpression(this.fbUserSession, this.threadKey, composerBlockImpressionEvent, composerContext);
        }
    }
}
