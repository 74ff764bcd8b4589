/*
 * Wraps one ItemViewBinderSpec so ItemViewBinderHost can reach its implementation.
 */
package app.messaging;

public final class ItemViewBinderSpecHolder {
   public final ItemViewBinderSpec spec;

   public ItemViewBinderSpecHolder(ItemViewBinderSpec spec) {
      this.spec = spec;
   }
}
