/*
 * Reports the default feature set and returns null for every context. It reads the E2EE-thread
 * extra, defaulting to false, and fetches the common trait only when that extra is false. The
 * no-argument constructor stores RecordFactory.INSTANCE in e2eeInvoker.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class E2eeThreadHandler implements BrowserExtensionFactory {

    public Function4 e2eeInvoker;

    public Set e2eeKeys;

    public E2eeThreadHandler() {
        RecordFactory factory = RecordFactory.INSTANCE;
        this.e2eeInvoker = factory;
        this.e2eeKeys = BrowserHelpers.defaultFeatureSet();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkParameterNotNull(extensionContext, 0);
        boolean isFromE2EE = extensionContext.intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false);
        if (!isFromE2EE) {
            extensionContext.getCommonTrait();
        }
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return e2eeKeys;
    }

    public E2eeThreadHandler(int i) {}
}
