/*
 * Builds a PixelEventConfig for a user session. It sets a provider looked up by id, an empty
 * handler list, four fixed excluded keys and one event handler name. It then tries once to
 * register a ReservedHandlerA from the service locator. The config is returned even when that
 * registration throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class PixelEventConfigFactory {
    public static final PixelEventConfig createPixelEventConfig(Object obj) {
        // The argument must be an FbUserSession, or the cast throws ClassCastException before any
        // config is built.
        FbUserSession userSession = (FbUserSession) obj;
        Preconditions2.checkNotNull(userSession);
        PixelEventConfig pixelEventConfig = new PixelEventConfig();
        pixelEventConfig.session = userSession;
        pixelEventConfig.provider = ProviderFactory2.getProvider(131172);
        pixelEventConfig.handlers = CollectionFactory.newArrayList();
        pixelEventConfig.excludedKeys = Arrays.asList(new String[]{"eid", "apcm_eid", "iab", "lspk"});
        pixelEventConfig.eventHandlers = Collections.singletonList("OnDeviceIABPixelEventHandler");
        // Breaking out of this labeled block skips the add, so the list never holds two handlers
        // of the same class.
        registration: {
            try {
                // An exception from the lookup, the null check or the add is swallowed here, and
                // handlers stays as it was.
                ReservedHandlerA handler = (ReservedHandlerA) ServiceLocator6.getService(98386);
                Preconditions2.checkNotNull(handler);
                List handlers = pixelEventConfig.handlers;
                if (!(handlers instanceof Collection) || !handlers.isEmpty()) {
                    Iterator iterator = handlers.iterator();
                    while (iterator.hasNext()) {
                        // A handler of the same class is already registered.
                        if (((ReservedHandlerA) iterator.next()).getClass() == handler.getClass()) {
                            break registration;
                        }
                    }
                }
                handlers.add(handler);
            } catch (Exception e) {
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pixelEventConfig;
    }
}
