/*
 * Resolves two services and a lazy value when constructed, and starts with DataStates.DEFAULT and
 * an empty listener set.
 */
package app.messaging;

public final class ServiceHolder10 {
   public final ServiceLocator7 primaryService = MessagingUtils.getFeature16409();
   public final LazyValue4 lazyHandle = LazyFactory.lazyOf(122);
   public final ServiceLocator7 secondaryService = ProviderFactory2.create(82818);
   public DataState state = DataStates.DEFAULT;
   public final java.util.Set listeners = CollectionFactory.newHashSet();
}
