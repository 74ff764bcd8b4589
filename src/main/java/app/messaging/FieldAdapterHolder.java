/*
 * Keeps one FieldAdapter, a FieldInfo built from ActionDispatcher10(14) and FlagConstants(8) at
 * class initialization.
 */
package app.messaging;

public abstract class FieldAdapterHolder {
   public static final FieldAdapter instance;

   static {
      FlagConstants flags = new FlagConstants(8);
      ActionDispatcher10 action = new ActionDispatcher10(14);
      instance = new FieldInfo(action, flags);
   }
}
