/*
 * Resolves five ServiceLocator7 handles per instance through field initializers, three through
 * ServiceLocator8 and two through ProviderFactory2, and offers two static lookups by integer id.
 */
package app.messaging;

public final class ServiceRegistry {
   public final ServiceLocator7 first = ServiceLocator8.get(65619);
   public final ServiceLocator7 second = ServiceLocator8.get(65988);
   public final ServiceLocator7 third = ServiceLocator8.get(115980);
   public final ServiceLocator7 fourth = ProviderFactory2.get(16449);
   public final ServiceLocator7 fifth = ProviderFactory2.get(16415);

   /** The service bound to the id in the application's scope. */
   public static Object lookup(int id) {
      return ServiceTable.get(id, null);
   }

   /**
    * Same body as lookup: both delegate to ServiceTable.get with a null second argument.
    */
   public static Object get(int id) {
      return ServiceTable.get(id, null);
   }
}
