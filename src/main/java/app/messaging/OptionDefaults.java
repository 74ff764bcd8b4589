/*
 * Keeps one OptionHolder: CtrlPressedProperty.instance wrapped in an OptionWrapper, then in an
 * OptionAdapter.
 */
package app.messaging;

public abstract class OptionDefaults {
   public static final OptionHolder instance;

   static {
      CtrlPressedProperty property = CtrlPressedProperty.instance;
      OptionWrapper wrapper = new OptionWrapper(property);
      instance = new OptionAdapter(wrapper);
   }
}
