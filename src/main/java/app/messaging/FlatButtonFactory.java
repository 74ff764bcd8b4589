/*
 * Builds a checkable button whose final state depends only on enabled and checked.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class FlatButtonFactory implements ButtonFactory {
   public FlatButtonFactory() {
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public ButtonResult build(ComponentContext context, boolean enabled, boolean checked) {
      CheckableButtonComponent button = new CheckableButtonComponent(context);
      // These first values are overwritten below; in the end enabled and checked come from the
      // arguments, and pressed is false.
      button.enabled = true;
      button.pressed = true;
      button.checked = checked;
      button.enabled = enabled;
      button.pressed = false;
      button.setHighlighted(false);
      // Applies the shared style 2 used by the other checkable button factories here.
      ProfilePhotoHost.applyStyle(button, 2);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return ButtonResult.create(button);
   }
}
