/*
 * Stateless schedule action that is equal to any other PlaceholderAction and has a constant hash.
 */
package app.messaging;

public final class PlaceholderAction implements ScheduleAction {
   public static final PlaceholderAction INSTANCE = new PlaceholderAction(0);

   public PlaceholderAction() {
   }

   public PlaceholderAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof PlaceholderAction;
   }

   @Override
   public int hashCode() {
      return 1403198782;
   }

   @Override
   public String toString() {
      // Unlike its sibling actions, this label comes from StringTable2 rather than a literal.
      return StringTable2.lookupString(240);
   }
}
