/*
 * Builds a checkable icon button with the same state rules as the flat factory: enabled and
 * checked come from the arguments, and the button is not pressed or highlighted.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class CompactButtonFactory implements ButtonFactory {
   public CompactButtonFactory() {
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public ButtonResult build(ComponentContext context, boolean enabled, boolean checked) {
      CheckableIconButtonComponent button = new CheckableIconButtonComponent(context);
      button.enabled = true;
      button.pressed = true;
      button.checked = checked;
      button.enabled = enabled;
      button.pressed = false;
      button.setHighlighted(false);
      ProfilePhotoHost.applyStyle(button, 2);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return ButtonResult.create(button);
   }

   /**
    * Extra constructor taking an int that the body ignores.
    */
   public CompactButtonFactory(int unused) {
   }
}
