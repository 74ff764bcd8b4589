/*
 * Builds an AI-agent telemetry extension from the account details in the browser config's
 * telemetry config. It needs an AI-agent config and at least one of four mobile-config booleans.
 * The four values go into a TelemetryFlags record. That record is passed to the six-argument
 * telemetryInvoker together with the account name, email, avatar URL, phone and the service from
 * telemetryFactory.
 */
package app.messaging;

import kotlin.jvm.functions.Function6;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AiAgentTelemetryHandler implements BrowserExtensionFactory {

    public Function1 telemetryFactory;

    public Function6 telemetryInvoker;

    public AiAgentTelemetryHandler() {
        HatchDispatchFunction dispatch = HatchDispatchFunction.create(62);
        ResultFactory2 resultFactory = new ResultFactory2(1);
        this.telemetryFactory = dispatch;
        this.telemetryInvoker = resultFactory;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        BrowserConfig2 browserConfig2 = extensionContext.config;
        if (browserConfig2 == null || browserConfig2.getAIAgentConfig() == null) {
            return null;
        }
        boolean telemetryA = CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 72341280925491232L);
        boolean telemetryB = CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 72341280925753380L);
        boolean telemetryC = CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 72341280925818917L);
        boolean telemetryD = CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 72341280927260718L);
        // Skips only when all four are false. For example, A off, B off, C on and D off still
        // builds the extension with flagC set.
        if (!telemetryA && !telemetryB && !telemetryC && !telemetryD) {
            return null;
        }
        // Only the AI-agent config gates this path; the telemetry config read here supplies the
        // account fields.
        AccountInfo accountInfo = browserConfig2.getTelemetryConfig();
        Function6 function6 = this.telemetryInvoker;
        TelemetryFlags flags = new TelemetryFlags();
        flags.flagA = telemetryA;
        flags.flagB = telemetryB;
        flags.flagC = telemetryC;
        flags.flagD = telemetryD;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Java evaluates arguments left to right, so telemetryFactory runs after the four account
        // getters.
        Object result = function6.invoke(flags, accountInfo.getAccountName(), accountInfo.getEmail(),
                accountInfo.getAvatarUrl(), accountInfo.getPhone(),
                this.telemetryFactory.invoke(extensionContext.serviceLocator));
        return (Extension) result;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public AiAgentTelemetryHandler(int i) {}
}
