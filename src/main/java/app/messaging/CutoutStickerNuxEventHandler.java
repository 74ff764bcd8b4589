/*
 * Handles two composer events for a cutout-sticker prompt, using collaborators copied from the
 * plugin params at construction. A suggested-activation event passes the fragment, shown-count
 * tracker, eligibility check, launcher and runner to a helper, together with the current
 * capabilities and the registry's admin state. A launch-flow event first checks eligibility for
 * the event's thread and then starts the flow, through the runner when one is set. Any other event
 * name throws.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.feature.cutouts.event.LaunchCutoutStickerFlowEvent;

public final class CutoutStickerNuxEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerContext;
    public final CapabilityRegistry primaryServices;
    public final CapabilitiesProvider capabilitiesProvider;
    public final CutoutNuxPluginParams pluginArgs;
    public final Fragment fragment;
    public final CutoutEligibility cutoutEligibility;
    public final CutoutFlowLauncher cutoutFlowLauncher;
    public final ShownCountTracker composerPluginSet;
    public final SuspendFunction2 flowRunner;

    /**
     * args is dereferenced here, so it must be non-null. The eligibility, launcher and runner it
     * supplies may be null; the launch branch checks them before use.
     */
    public CutoutStickerNuxEventHandler(CapabilityRegistry registry, ComposerContext2 context, CapabilitiesProvider provider, CutoutNuxPluginParams args) {
        super();
        RuntimeHelpers.checkNotNull3(context, registry, provider);
        this.composerContext = context;
        this.primaryServices = registry;
        this.capabilitiesProvider = provider;
        this.pluginArgs = args;
        this.fragment = args.fragment;
        this.cutoutEligibility = args.cutoutEligibility;
        this.cutoutFlowLauncher = args.cutoutFlowLauncher;
        this.composerPluginSet = args.composerPluginSet;
        this.flowRunner = args.flowRunner;
    }

    @Override
    public String getHandlerName() {
        return "CutoutStickerNuxPluginComposerEventHandler";
    }

    @Override
    public void dispatchEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        Preconditions2.checkNotNull(lifecycleEvent);
        Preconditions2.checkNotNullArg(eventName);
        Fragment hostFragment;
        ShownCountTracker pluginSet;
        CutoutEligibility eligibility;
        CutoutFlowLauncher launcher;
        ComposerContext2 context;
        SuspendFunction2 runner;
        if (eventName.equals("com.facebook.xapp.messaging.composer.suggested.event.ActivateSuggested")) {
            hostFragment = this.fragment;
            pluginSet = this.composerPluginSet;
            eligibility = this.cutoutEligibility;
            launcher = this.cutoutFlowLauncher;
            runner = this.flowRunner;
            // Capabilities are fetched from the provider on every event rather than cached.
            CutoutStickerNuxHelper.showCutoutStickerNux(hostFragment, pluginSet, eligibility, this.capabilitiesProvider.get(), (AdminState) this.primaryServices.get(AdminState.class), launcher, runner);
        } else if (eventName.equals("com.facebook.xapp.messaging.feature.cutouts.event.LaunchCutoutStickerFlowEvent")) {
            LaunchCutoutStickerFlowEvent flowEvent = (LaunchCutoutStickerFlowEvent) lifecycleEvent;
            eligibility = this.cutoutEligibility;
            launcher = this.cutoutFlowLauncher;
            Capabilities capabilities = this.capabilitiesProvider.get();
            context = this.composerContext;
            runner = this.flowRunner;
            Preconditions2.checkNotNullRef(context);
            ThreadKey threadKey = flowEvent.threadKey;
            // All three conditions must hold: eligibility is non-null and accepts this thread and
            // capabilities, and the launcher is non-null. If any one fails, the event is dropped
            // silently.
            if (eligibility != null && eligibility.canLaunch(threadKey, capabilities) && launcher != null) {
                BindUtils binding = new BindUtils(launcher, threadKey, 40);
                // Run through the flow runner when present, otherwise launch directly.
                if (runner != null) {
                    // The runner receives the context's activity and the bound action. Without a
                    // runner, the action is invoked immediately on the calling thread.
                    runner.invoke(context.activity, binding);
                } else {
                    binding.invoke();
                }
            }
        } else {
            // Unknown names are errors, so the host may route only these two names here.
            throw MessagingUtils2.internalEventError(eventName);
        }
    }
}
