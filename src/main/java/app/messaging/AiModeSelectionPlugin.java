/*
 * Drives the AI mode picker and mode switching for the composer. A selection event opens a picker:
 * if the avatar section is eligible and a lifecycle owner is available, it launches a
 * ViewModelWorker in a lifecycle-bound coroutine scope; otherwise it shows the bottom sheet
 * directly, with the eligibility flag passed through. A mode-changed event builds a SwitchTask and
 * records a mode in the modeState holder. For THINKING mode the task may run through the holder's
 * playback controller; in every other case it runs at once. When a thread opens, the plugin posts
 * an AiModeChangedEvent carrying initialMode with selected set to false, and that event type is in
 * the plugin's own subscription set.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.aibot.event.AiModeChangedEvent;
import com.facebook.xapp.messaging.composer.aibot.event.AiModeSelectionEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadOpenedEvent;

import java.util.HashSet;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class AiModeSelectionPlugin implements ComposerPlugin {
    /**
     * Set by the first handled event or by a non-forward lifecycle change; only onLifecycleChanged
     * reads it.
     */
    public boolean hasHandledEvent;
    public AiModeState initialMode;
    public ModelPairHolder3 modeState;
    public FbUserSession userSession;
    public BottomSheetHost fragmentManager;
    public LifecycleProvider lifecycleProvider;
    public HashSet<Class<?>> eventTypes;

    @Override
    public final Set getSubscribedEvents() {
        HashSet<Class<?>> eventTypes = this.eventTypes;
        if (eventTypes == null) {
            eventTypes = CollectionFactory.newHashSet();
            eventTypes.add(AiModeSelectionEvent.class);
            eventTypes.add(AiModeChangedEvent.class);
            eventTypes.add(OnThreadOpenedEvent.class);
            this.eventTypes = eventTypes;
        }
        return eventTypes;
    }

    @Override
    public final String getPluginName() {
        return "AiModeSelectionPlugin";
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, ComposerEvent event) {
        MessagingUtils2.checkFourNotNull(context2, event, registry, capabilities);
        if (event instanceof AiModeSelectionEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            FbUserSession fbUserSession = this.userSession;
            LifecycleProvider stickerSuggestionProvider = this.lifecycleProvider;
            BottomSheetHost fragmentManager = this.fragmentManager;
            AiBotState state = (AiBotState) registry.get(AiBotState.class);
            AvatarSection section = (AvatarSection) registry.get(AvatarSection.class);
            Preconditions2.requireNonNullAt(fbUserSession, 1);
            // Three outcomes: eligible with a live lifecycle owner launches the worker; eligible
            // without one shows the sheet with true; ineligible shows it with false.
            if (section.isEligible) {
                if (stickerSuggestionProvider != null) {
                    LifecycleOwner owner = stickerSuggestionProvider.getLifecycleOwner();
                    if (owner != null) {
                        // The scope is tied to the owner's lifecycle, so the worker launched in it
                        // is bound to that owner.
                        CoroutineScope scope = UiFactory.createLifecycleScope(owner);
                        CoroutineLauncher2.launch(new ViewModelWorker(context2, fragmentManager, fbUserSession, state, null, 21), scope);
                        // Returning here prevents the bottom sheet from also being shown directly.
                        return;
                    }
                }
                BottomSheetLauncher.showBottomSheet(fragmentManager, fbUserSession, state, context2, true);
                return;
            }
            BottomSheetLauncher.showBottomSheet(fragmentManager, fbUserSession, state, context2, false);
            return;
        }
        if (event instanceof AiModeChangedEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            AiBotState state2 = (AiBotState) registry.get(AiBotState.class);
            AiModeChangedEvent aiModeChangedEvent = (AiModeChangedEvent) event;
            ModelPairHolder3 modeHolder = this.modeState;
            // The task is created before the mode checks, so every path below either hands it to
            // playback or invokes it.
            SwitchTask switchTask = SwitchTask.create(context2, registry, state2, aiModeChangedEvent, 28);
            // Without a modeState holder, the mode bookkeeping is skipped and the task runs
            // immediately.
            if (modeHolder != null) {
                AiModeState aiModeState = aiModeChangedEvent.mode;
                AiModeState aiModeState2 = state2.mode;
                Preconditions2.requireNotNull(aiModeState);
                Preconditions2.requireNonNull(aiModeState2);
                AiModeType aiModeType = aiModeState.type;
                // THINKING stores the mode already in AiBotState, which is the one being switched
                // away from, while FAST stores the incoming mode. Any other type leaves the holder
                // unchanged. For example, switching from FAST to THINKING leaves holder.mode at
                // the FAST state.
                if (aiModeType == AiModeType.THINKING) {
                    modeHolder.mode = aiModeState2;
                    PlaybackController3 playback = modeHolder.playback;
                    if (playback.isActive()) {
                        // When playback is active, the task goes to playback and is not invoked
                        // here; when it is inactive, control falls through to the direct invoke.
                        playback.play(switchTask);
                        return;
                    }
                } else if (aiModeType == AiModeType.FAST) {
                    modeHolder.mode = aiModeState;
                }
            }
            // Reached when there is no holder, when the type is not THINKING, or when the playback
            // is inactive.
            switchTask.invoke();
            return;
        }
        if (event instanceof OnThreadOpenedEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            AiModeState aiModeState3 = this.initialMode;
            // initialMode must be set before a thread opens, or this check fails.
            Preconditions2.checkNotNull(aiModeState3);
            AiModeChangedEvent aiModeChangedEvent2 = new AiModeChangedEvent();
            aiModeChangedEvent2.mode = aiModeState3;
            // The synthetic event is marked as not chosen by the user.
            aiModeChangedEvent2.selected = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ComposerEventBus.post(context2, aiModeChangedEvent2);
        }
    }

    @Override
    public final void onLifecycleChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, boolean isForwardTransition) {
        RuntimeHelpers.checkNonNullArgs(context2, registry, capabilities);
        if (isForwardTransition || this.hasHandledEvent) {
            return;
        }
        this.hasHandledEvent = true;
    }
}
