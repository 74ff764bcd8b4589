/*
 * Builds an IabDwellTimeLogger for Shops pages when the trait lists the Shops extension key, the
 * lookup finds the Shops extension, and that extension carries a result receiver. The logger keeps
 * that receiver together with a new DwellTimeTracker.
 */
package app.messaging;

import android.os.ResultReceiver;

import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.browser.iabcontext.extensions.shops.IABShopsExtension;

import java.util.Set;

/**
 * Creates the Shops extension when the trait carries the Shops extension
 * with a result receiver.
 */
public final class ShopsAction implements BrowserExtensionFactory {

    public ShopsAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        IabCommonTrait trait = context.getCommonTrait();
        // The key check runs before the lookup, so traits without the Shops key never reach
        // ShopsExtensionLookup.
        if (trait == null || !trait.getExtensionKeys().contains(IabExtensionKeys.SHOPS)) {
            return null;
        }

        IABShopsExtension shopsExtension = ShopsExtensionLookup.findExtension(trait);
        if (shopsExtension == null) {
            return null;
        }

        ResultReceiver receiver = shopsExtension.resultReceiver;
        // An extension without a receiver yields no logger even though the Shops data is present.
        if (receiver == null) {
            return null;
        }

        IabDwellTimeLogger logger = new IabDwellTimeLogger();
        logger.receiver = receiver;
        logger.tracker = new DwellTimeTracker();
        return logger;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public ShopsAction(int i) {}
}
