/*
 * Holds the contacts provider, the users provider, one lazy provider and an Optional binding, all
 * fetched at construction in textual order.
 */
package app.messaging;

import com.google.common.base.Optional;

public final class ProviderHolder25 {
    public final ServiceLocator7 provider = MessagingUtils.contactsProvider();
    public final ServiceLocator7 provider2 = ServiceLocator8.lazy(148031);
    public final Optional optional = ServiceLocator8.optional(171);
    public final ServiceLocator7 provider3 = MessagingUtils.usersProvider();
}
