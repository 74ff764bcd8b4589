/*
 * Declares support only for FeatureSet.BWP_1P. createExtension returns null for every non-null
 * context after looking up BwpKey in the registry.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import java.util.Collections;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class BwpHandler implements BrowserExtensionFactory {

    public Function4 bwpInvoker;

    public Set bwpModes;

    public BwpHandler() {
        IabDefault bwpDefault = IabDefaults.BWP_DEFAULT;
        MultiFunctionAdapter adapter = new MultiFunctionAdapter(bwpDefault, 2);
        this.bwpInvoker = adapter;
        // Collections.singleton gives an immutable one-element set, so callers cannot add keys
        // through getSupportedKeys.
        this.bwpModes = Collections.singleton(FeatureSet.BWP_1P);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        extensionContext.registry.map.get(BwpKey.class);
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return bwpModes;
    }

    public BwpHandler(int i) {}
}
