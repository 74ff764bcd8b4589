/*
 * Reads two independent booleans, each under its own key, from the inherited GraphQlTree storage;
 * FlagWrapperNode holds this node.
 */
package app.messaging;

public final class FlagNode13 extends GraphQlTree implements FlagsLike {
   public FlagNode13(int i, int[] values) {
      super(i, values);
   }

   @Override
   public boolean isFlagA() {
      return this.getBooleanValue(1440724556);
   }

   @Override
   public boolean isFlagB() {
      return this.getBooleanValue(-2055255536);
   }
}
