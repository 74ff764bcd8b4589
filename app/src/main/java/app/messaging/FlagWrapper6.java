/*
 * Reads one boolean field; hasFlag checks whether the field isFlagged reads is present, so callers
 * can test it first.
 */
package app.messaging;

public final class FlagWrapper6 extends BaseModel2 implements HasFlag {
   @Override
   public boolean isFlagged() {
      return this.modelRuntime.getBoolean(-90325610);
   }

   @Override
   public boolean hasFlag() {
      return this.modelRuntime.hasFieldValue(-90325610);
   }

   public FlagWrapper6(ElementNode node) {
      super(node);
   }
}
