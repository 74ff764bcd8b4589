/*
 * Resolves an OptionalFeatureService, an Optional binding and a store provider at construction and
 * holds them as final fields.
 */
package app.messaging;

import com.google.common.base.Optional;

public final class ProviderHolder14 {
    public final OptionalFeatureService service = (OptionalFeatureService) ServiceLocator5.getInstance(148434);
    public final Optional optional = ServiceLocator8.optional(462);
    public final ServiceLocator7 provider = ThreadViewHelper.getStoreProvider();
}
