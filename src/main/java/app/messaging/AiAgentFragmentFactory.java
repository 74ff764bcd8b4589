package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Set;

public final class AiAgentFragmentFactory implements BrowserExtensionFactory {

    public AiAgentFragmentFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 config = context.config;
        if (config == null) {
            return null;
        }
        AiAgentConfig aiConfig = config.getAIAgentConfig();
        if (aiConfig == null) {
            return null;
        }
        EventLogger2 eventLogger = context.eventLogger;
        if (eventLogger == null) {
            return null;
        }
        // The host is a fragment; its activity provides the lifecycle scope
        FragmentActivity activity = ((Fragment)context.host).getActivity();
        if (activity == null) {
            return null;
        }

        TitleProvider titleProvider = context.titleProvider;
        DispatchFunction6 providerService = new DispatchFunction6(titleProvider, 0);
        ServiceFactory2 coordinator = ServiceFactory2.create(70);
        DispatchBinding binding = new DispatchBinding();
        binding.service = providerService;
        binding.coordinator = coordinator;
        HatchDispatchLambda gatedFactory = HatchDispatchLambda.create(aiConfig, 4);
        // This scope is cancelled when the activity is destroyed, so coroutines launched in it do
        // not outlive the activity.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);

        AiAgentFragmentExtension extension = new AiAgentFragmentExtension();
        extension.binding = binding;
        extension.hatch = gatedFactory;
        extension.eventLogger = eventLogger;
        extension.scope = lifecycleScope;
        return extension;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public AiAgentFragmentFactory(int i) {}
}
