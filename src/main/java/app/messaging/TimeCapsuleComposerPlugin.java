/*
 * Composer plugin whose onEvent acts only on ActivateTimeCapsuleEvent: on that event it marks
 * itself activated and logs a feature open for its session and thread. The handled-event set is
 * built lazily on first request and cached, and the activated flag only ever moves from false to
 * true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.timecapsule.msys.composer.activateevent.ActivateTimeCapsuleEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;

public final class TimeCapsuleComposerPlugin implements ComposerPlugin {
    public final ThreadKey threadKey;
    public boolean activated;
    public HashSet activatedEvents;
    public final FbUserSession session;

    public TimeCapsuleComposerPlugin(FbUserSession session, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.session = session;
    }

    @Override  // app.messaging.ComposerPlugin
    public java.util.Set getHandledEventClasses() {
        HashSet eventClasses = this.activatedEvents;
        // The set is created on the first call, and the same instance is returned on later calls.
        if(eventClasses == null) {
            eventClasses = new HashSet();
            eventClasses.add(ActivateTimeCapsuleEvent.class);
            this.activatedEvents = eventClasses;
        }
        return eventClasses;
    }

    @Override  // app.messaging.ComposerPlugin
    public String getPluginName() {
        return "TimeCapsuleComposerPlugin";
    }

    @Override  // app.messaging.ComposerPlugin
    public void onEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, ComposerEvent event) {
        Preconditions2.checkNotNull(composerContext, 0);
        Preconditions2.checkNotNull(event, 1);
        Preconditions2.checkNotNull(capabilityRegistry, 2);
        Preconditions2.checkNotNull(capabilities, 3);
        // Other event types are ignored, and the feature open is logged on every activation event,
        // not just the first.
        if(event instanceof ActivateTimeCapsuleEvent) {
            if(!this.activated) {
                this.activated = true;
            }
            FbUserSession currentSession = this.session;
            TimeCapsuleLauncher.logFeatureOpen(currentSession, this.threadKey);
        }
    }

    @Override  // app.messaging.ComposerPlugin
    public void onStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, boolean activated) {
        Preconditions2.checkNotNull(composerContext, 0);
        Preconditions2.checkNotNull(capabilityRegistry, 1);
        Preconditions2.checkNotNull(capabilities, 2);
        // The flag turns true when the passed state is false and the flag is not yet set; a true
        // state leaves it unchanged.
        if(!activated && !this.activated) {
            this.activated = true;
        }
    }
}
