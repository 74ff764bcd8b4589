/*
 * Holds a notifier provider, an Optional typed provider and the secondary provider, all fetched at
 * construction.
 */
package app.messaging;

import com.google.common.base.Optional;

public final class ProviderHolder22 {
    public final ServiceLocator7 provider = ThreadViewHelper.getNotifierProvider();
    public final Optional optional = ThreadViewHelper.getTypedProvider();
    public final ServiceLocator7 provider2 = ProviderFactory.createChildProvider();
}
