/*
 * True when any of the header's six flags is set, checked in the order B, D, C, F, A, E.
 */
package app.messaging;

public abstract class FlagChecks {
   public static final boolean anyFlagSet(ItemHeader header) {
      return header.flagB || header.flagD || header.flagC || header.flagF || header.flagA || header.flagE;
   }
}
