/*
 * Supplies a database name on demand: each getString call resolves the lazy provider, casts its
 * value to DatabaseFactory and returns that factory's name.
 */
package app.messaging;

public final class StringValueSupplier implements StringSupplier3 {
   public final int $id;
   public final Object $this;

   public StringValueSupplier(LazyProvider2 provider, int id) {
      this.$id = id;
      this.$this = provider;
   }

   @Override
   public String getString() {
      return ((DatabaseFactory)((LazyProvider2)this.$this).get()).getName();
   }
}
