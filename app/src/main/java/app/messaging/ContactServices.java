/*
 * Resolves five ServiceLocator7 handles once at construction, three through ServiceLocator8, one
 * through ProviderFactory2 and one from ResultWrapper.getService, and keeps them in final fields.
 */
package app.messaging;

public final class ContactServices {
   public final ServiceLocator7 first;
   public final ServiceLocator7 second;
   public final ServiceLocator7 third;
   public final ServiceLocator7 fourth;
   public final ServiceLocator7 fifth;

   public ContactServices() {
      this.first = ServiceLocator8.get(115507);
      this.second = ServiceLocator8.get(148265);
      this.third = ProviderFactory2.get(16408);
      this.fourth = ResultWrapper.getService();
      this.fifth = ServiceLocator8.get(148264);
   }
}
