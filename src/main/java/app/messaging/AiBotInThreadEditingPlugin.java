/*
 * Starts an in-thread AI bot edit flow when a LaunchInThreadAiBotEditEvent arrives. launcher must
 * be set before the event. If host or the host fragment's keyboardInsetManager is null, the event
 * only sets the flag. Otherwise it wraps the launcher, the host's fragment, editSessionId and the
 * event's isEditing value in an AiBotActionTask and passes that task to the inset manager's apply.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.aibot.event.LaunchInThreadAiBotEditEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;
import java.util.Set;

public final class AiBotInThreadEditingPlugin implements ComposerPlugin {
    public String editSessionId;
    public HashSet subscribedEventTypes;
    /**
     * May stay null; while it is null, launch events do nothing beyond setting the flag.
     */
    public EditHost host = null;
    public AiBotEditLauncher launcher = null;
    /**
     * Set on the first launch event or the first unhandled dispatch; never reset here.
     */
    public boolean impressionLogged = false;

    @Override
    public final String getPluginName() {
        return "AiBotInThreadEditingPlugin";
    }

    @Override
    public final void onDispatchComplete(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean handled) {
        BooleanUtils2.checkNonNullArgs(composerContext, actionDispatcher, capabilities);
        if (!handled && !this.impressionLogged) {
            this.impressionLogged = true;
        }
    }

    @Override
    public final Set getSubscribedEventTypes() {
        if (this.subscribedEventTypes == null) {
            HashSet newHashSet = CollectionUtils2.newHashSet();
            this.subscribedEventTypes = newHashSet;
            newHashSet.add(LaunchInThreadAiBotEditEvent.class);
        }
        return this.subscribedEventTypes;
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        TraceUtils.checkFourNotNull(composerContext, composerEvent, actionDispatcher, capabilities);
        if (composerEvent instanceof LaunchInThreadAiBotEditEvent) {
            if (!this.impressionLogged) {
                this.impressionLogged = true;
            }
            LaunchInThreadAiBotEditEvent launchInThreadAiBotEditEvent = (LaunchInThreadAiBotEditEvent) composerEvent;
            AiBotEditLauncher editLauncher = this.launcher;
            EditHost editHost = this.host;
            String str = this.editSessionId;
            // Only launcher is checked, so editSessionId may be null and is passed along
            // unchanged.
            Preconditions2.checkNotNull(editLauncher);
            if (editHost != null) {
                boolean isEditing = launchInThreadAiBotEditEvent.isEditing;
                // The cast requires every EditHost given to this plugin to be a SourceWrapper; any
                // other implementation throws ClassCastException here.
                AiBotImmersiveActiveFragment aiBotImmersiveActiveFragment = ((SourceWrapper) editHost).source;
                MarginState marginState = aiBotImmersiveActiveFragment.keyboardInsetManager;
                // Without an inset manager the task is never built, and the launch is dropped
                // without an error.
                if (marginState != null) {
                    marginState.apply(new AiBotActionTask(editLauncher, aiBotImmersiveActiveFragment, str, 1, isEditing));
                }
            }
        }
    }
}
