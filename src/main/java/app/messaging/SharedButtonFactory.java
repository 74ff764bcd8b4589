/*
 * Builds checkable text buttons in the same way as the other checkable factories. A shared
 * INSTANCE is provided so callers need not allocate one.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class SharedButtonFactory implements ButtonFactory {
   /**
    * Created through the int constructor, which, like the no-argument one, sets no state.
    */
   public static final SharedButtonFactory INSTANCE = new SharedButtonFactory(0);


   public SharedButtonFactory() {
   }

   @Override
   public ButtonResult build(ComponentContext context, boolean enabled, boolean checked) {
      // Only the component type differs from the flat and compact factories; the state setup is
      // the same.
      CheckableTextButtonComponent button = new CheckableTextButtonComponent(context);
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

   public SharedButtonFactory(int unused) {
   }
}
