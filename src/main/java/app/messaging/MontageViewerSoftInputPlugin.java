/*
 * Tracks whether the composer has already opened the soft keyboard and keeps the AvatarSection
 * state in line with it. shownHolder is reset to its default by ensureSoftInputState on first use
 * and by every UpdateSoftInput. An ActivateEvent that finds the holder already true is ignored. A
 * qualifying activation applies new section state, sets shownHolder to true, and toggles the
 * keyboard unless the event is ActivateText. It then posts an UpdateSoftInput with the configured
 * mode, which this plugin handles in turn. Selecting the text tab posts ActivateText.EXPAND_TEXT
 * when the section is not active.
 */
package app.messaging;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.activate.event.DeactivateAllEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.rowselector.event.ActivateRowSelectorPluginEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;
import com.facebook.xapp.messaging.composer.text.event.ActivateText;
import com.facebook.xapp.messaging.composer.text.event.TextTabSelectedEvent;

import java.util.HashSet;

public final class MontageViewerSoftInputPlugin implements ComposerPlugin {

    public HashSet eventTypes;
    /**
     * Holds true once an activation has applied; otherwise it holds the CollectionFactory default.
     */
    public CounterHolder shownHolder;
    /**
     * Guards ensureSoftInputState so that the holder reset runs once per instance.
     */
    public boolean initialized;

    @Override
    public java.util.Set getEventTypes() {
        HashSet nh = eventTypes;
        if (nh == null) {
            nh = CollectionFactory.newHashSet();
            nh.add(UpdateSoftInput.class);
            nh.add(DeactivateAllEvent.class);
            MessagingHelpers2.addWithActivateEvent(ActivateRowSelectorPluginEvent.class, nh);
            nh.add(TextTabSelectedEvent.class);
            eventTypes = nh;
        }
        return nh;
    }

    @Override
    public String getPluginName() {
        return "MontageViewerSoftInputPlugin";
    }

    @Override
    public void onEvent(Capabilities vector, ActionDispatcher actionDispatcher,
                        ComposerContext2 context, ComposerEvent composerEvent) {
        MessagingUtils2.checkFourNotNull(context, composerEvent, actionDispatcher, vector);
        // Stays null in branches that return; only the activate and text tab branches post it.
        ComposerEvent followUp = null;
        if (composerEvent instanceof UpdateSoftInput) {
            ensureSoftInputState();
            boolean visible = ((UpdateSoftInput) composerEvent).visible;
            AvatarSection avatar =
                    (AvatarSection) actionDispatcher.getState(AvatarSection.class);
            CounterHolder holder = this.shownHolder;
            Preconditions2.requireNotNull(holder);
            // Every update clears the shown mark, so the next ActivateEvent can act again.
            holder.value = CollectionFactory.getDefaultValue();
            // Section state is reapplied, with the event's mode, only when visibility actually
            // changes; both paths return without a follow-up.
            if (avatar.visible != visible) {
                boolean reveal = avatar.hidden;
                boolean active = avatar.active;
                AvatarSection.apply(actionDispatcher, ((UpdateSoftInput) composerEvent).mode,
                        reveal, active, visible);
                return;
            }
            return;
        } else if (composerEvent instanceof DeactivateAllEvent) {
            ensureSoftInputState();
            return;
        } else if (composerEvent instanceof ActivateRowSelectorPluginEvent) {
            ensureSoftInputState();
            return;
        } else if (composerEvent instanceof ActivateEvent) {
            ensureSoftInputState();
            ActivateEvent activate = (ActivateEvent) composerEvent;
            AvatarSection avatar =
                    (AvatarSection) actionDispatcher.getState(AvatarSection.class);
            CounterHolder holder = this.shownHolder;
            Preconditions2.requireNotNull(holder);
            Object shown = holder.value;
            Boolean alreadyShown = true;
            // Example: after one activation sets the holder to true, a second ActivateEvent
            // arriving before any UpdateSoftInput stops here.
            if (Preconditions2.areEqual(shown, alreadyShown)) {
                return;
            }
            Context androidContext = context.context;
            SoftInputConfig config =
                    (SoftInputConfig)
                            ComponentLocator2.getComponent(androidContext, 82267);
            boolean visible = activate.isShown();
            // An activation whose shown value matches the configured default changes nothing and
            // leaves the holder as it is.
            if (visible == config.defaultVisible) {
                return;
            }
            boolean reveal = avatar.hidden;
            boolean active = avatar.visible;
            AvatarSection.apply(actionDispatcher, avatar.mode, reveal, visible, active);
            // The UpdateSoftInput posted below resets this mark once this plugin handles it.
            holder.value = alreadyShown;
            // ActivateText skips the toggle; other activations flip the keyboard through
            // InputMethodManager with no flags.
            if (!(activate instanceof ActivateText)) {
                InputMethodManager im =
                        (InputMethodManager)
                                ComponentLocator2.getComponent(androidContext, 131443);
                im.toggleSoftInput(0, 0);
            }
            int mode = config.softInputMode;
            // The follow-up carries the new visibility and the configured mode to the update
            // branch.
            followUp = new UpdateSoftInput(visible, mode);
        } else if (!(composerEvent instanceof TextTabSelectedEvent)) {
            return;
        } else {
            ensureSoftInputState();
            AvatarSection avatar =
                    (AvatarSection) actionDispatcher.getState(AvatarSection.class);
            // When the section is already active, no expansion is posted.
            if (avatar.active) {
                return;
            }
            followUp = ActivateText.EXPAND_TEXT;
        }
        ComposerEventSender.post(context, followUp);
    }

    @Override
    public void onActivated(Capabilities vector, ActionDispatcher actionDispatcher,
                            ComposerContext2 context, boolean alreadyActive) {
        RuntimeHelpers.checkNonNull(context, actionDispatcher, vector);
        // Only a first activation resets the holder, and ensureSoftInputState also guards against
        // repeats.
        if (alreadyActive) {
            return;
        }
        ensureSoftInputState();
    }

    /**
     * Resets shownHolder to its default the first time any handler or activation runs, and returns
     * at once on later calls; the holder must be set by then.
     */
    private void ensureSoftInputState() {
        if (initialized) {
            return;
        }
        CounterHolder holder = this.shownHolder;
        Preconditions2.checkNotNullArgument(holder, 1);
        Object initial = CollectionFactory.getDefaultValue();
        holder.value = initial;
        initialized = true;
    }
}
