/*
 * Lazily looks up one value from ServiceLocator3 by providerId and caches it in a volatile field
 * using double-checked locking. provide delegates to get, and isAvailable always returns true.
 */
package app.messaging;

public final class IndexedValue implements Injectable {
   public volatile Object value;
   public final int providerId;


   public IndexedValue(int providerId) {
      this.providerId = providerId;
   }

   public static IndexedValue of(int providerId) {
      return new IndexedValue(providerId);
   }

   @Override
   public Object provide() {
      return this.get();
   }

   @Override
   public boolean isAvailable() {
      return true;
   }

   @Override
   public Object get() {
      // A null lookup result leaves the field null, so the next get repeats the lookup.
      if(this.value == null) {
         synchronized(this) {
            if(this.value == null) {
               int providerId = this.providerId;
               this.value = ServiceLocator3.get(ServiceLocatorKeys.currentScope(), providerId);
            }
         }
      }

      return this.value;
   }

   @Override
   public boolean isInitialized() {
      return this.value != null;
   }
}
