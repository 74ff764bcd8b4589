/*
 * Handles the two events of the blocking AI bot onboarding notice: the notice being shown and the
 * notice being accepted. On show, it hides the thread view's event bus component through the
 * typeahead listener's owning fragment, and logs a start action when the current consent type is
 * BrUkConsentType. On accept, it opens the confirm dialog and education UI and sets that
 * component's visibility to the checkArgsTrue result. It also logs an "ok" result for
 * BrUkConsentType and stores a rebuilt NuxState in the registry. If promptText is set, it then
 * posts a SendMessageEvent carrying that text. The session, launcher, listener, prompt text and
 * surface fields are read fresh on every event, and the NuxState comes from the registry each
 * time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.aibot.event.AiBotBlockingNuxAcceptedEvent;
import com.facebook.xapp.messaging.composer.aibot.event.AiBotBlockingNuxShownEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;

import java.util.HashSet;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class AiBotNuxPlugin implements ComposerPlugin {
    /**
     * Set true by the first handled event or by the first non-forward lifecycle change. In the
     * shown code it is read only by the guard in onLifecycleChanged.
     */
    public boolean hasHandledEvent;
    public AgentSurface agentSurface;
    public FbUserSession userSession;
    public DialogLauncher2 dialogLauncher;
    public String promptText;
    public TypeaheadListener typeahead;
    public HashSet<Class<?>> eventTypes;

    @Override
    public final Set getSubscribedEvents() {
        // Builds the subscription set on the first call and caches it, so later calls return the
        // same set instance.
        HashSet<Class<?>> eventTypes = this.eventTypes;
        if (eventTypes == null) {
            eventTypes = CollectionFactory.newHashSet();
            eventTypes.add(AiBotBlockingNuxShownEvent.class);
            eventTypes.add(AiBotBlockingNuxAcceptedEvent.class);
            this.eventTypes = eventTypes;
        }
        return eventTypes;
    }

    @Override
    public final String getPluginName() {
        return "AiBotNuxPlugin";
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, ComposerEvent event) {
        // Validates all four arguments before any branch runs.
        MessagingUtils2.checkFourNotNull(context2, event, registry, capabilities);
        if (event instanceof AiBotBlockingNuxShownEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            TypeaheadListener listener = this.typeahead;
            AgentSurface agentSurface = this.agentSurface;
            FbUserSession fbUserSession = this.userSession;
            NuxStateHolder holder = (NuxStateHolder) registry.get(NuxStateHolder.class);
            Preconditions2.checkNotNull(fbUserSession);
            if (listener != null) {
                // Assumes the listener is a HiddenCallbackHandler; any other TypeaheadListener
                // implementation fails this cast with ClassCastException.
                ThreadViewFragment fragment = ((HiddenCallbackHandler) listener).owner;
                int i1 = ThreadViewFragment.FLAG;
                ThreadEventBus value = (ThreadEventBus) fragment.eventBusLazy.getValue();
                // The lazily obtained event bus may be null, in which case no visibility change
                // happens.
                if (value != null) {
                    value.setVisible(false);
                }
            }
            // The consent check reads the registry state as it stands when the notice is shown;
            // non-BrUk types skip the start log and return the same way.
            if (holder.state.type instanceof BrUkConsentType) {
                ServiceLocator7.ensureOpen(ConsentFlagHolder.flag);
                ActionDispatcher2.logStart(agentSurface, fbUserSession, 15);
                return;
            }
            return;
        }
        if (event instanceof AiBotBlockingNuxAcceptedEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            FbUserSession fbUserSession2 = this.userSession;
            DialogLauncher2 launcher = this.dialogLauncher;
            TypeaheadListener listener2 = this.typeahead;
            String str = this.promptText;
            AgentSurface agentSurface2 = this.agentSurface;
            NuxStateHolder holder2 = (NuxStateHolder) registry.get(NuxStateHolder.class);
            // This one result is used twice: later as the visibility flag for the event bus and as
            // the third constructor argument of the new NuxState.
            boolean checkArgsTrue = InternalHelpers.checkArgsTrue(fbUserSession2, launcher);
            NuxState nuxState = holder2.state;
            ConsentType consentType = nuxState.type;
            // The dialog and the BrUk check below both use the consent type from the state read
            // before it is replaced.
            launcher.showConfirmDialog(context2.context, fbUserSession2, consentType, AiBotPlacement.PRIMARY, nuxState.isRequired);
            AiBotEducationUi.from((AiBotEducationUi) launcher).show();
            if (listener2 != null) {
                ThreadViewFragment fragment2 = ((HiddenCallbackHandler) listener2).owner;
                int i2 = ThreadViewFragment.FLAG;
                ThreadEventBus value2 = (ThreadEventBus) fragment2.eventBusLazy.getValue();
                if (value2 != null) {
                    value2.setVisible(checkArgsTrue);
                }
            }
            if (consentType instanceof BrUkConsentType) {
                ServiceLocator7.ensureOpen(ConsentFlagHolder.flag);
                ActionDispatcher2.logResult(agentSurface2, null, fbUserSession2, null, "ok", 15);
            }
            // The state is snapshotted field by field, so the new NuxState keeps the old text,
            // type and required flag and changes only the checkArgsTrue slot.
            CharSequence sequence = nuxState.text;
            ConsentType consentType2 = nuxState.type;
            boolean z = nuxState.isRequired;
            Preconditions2.requireNonNullAt(sequence, checkArgsTrue ? 1 : 0);
            Preconditions2.checkNotNull(consentType2);
            NuxState updatedState = new NuxState(consentType2, sequence, checkArgsTrue, z);
            NuxStateHolder updatedHolder = new NuxStateHolder();
            updatedHolder.state = updatedState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // From here on, later readers of NuxStateHolder from the registry get the rebuilt
            // state rather than the one read above.
            registry.put(updatedHolder);
            // A message is sent only when a prompt text is configured; with null promptText,
            // acceptance only updates UI and state.
            if (str != null) {
                MessageBuilder builder = new MessageBuilder(0);
                builder.replyText = str;
                ComposerEventBus.post(context2, SendMessageEvent.createWithDefaults(builder, "unknown"));
            }
        }
    }

    @Override
    public final void onLifecycleChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, boolean isForwardTransition) {
        RuntimeHelpers.checkNonNullArgs(context2, registry, capabilities);
        // Only a non-forward transition that arrives before any handled event changes the flag;
        // every other call returns without effect.
        if (isForwardTransition || this.hasHandledEvent) {
            return;
        }
        this.hasHandledEvent = true;
    }
}
