package app.messaging;

import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Reads the Ctrl state from the wrapped KeyEvent. Each target must be a Compose KeyEvent.
 */
public final class CtrlPressedProperty extends DelegatedPropertyReference {
   public static final CtrlPressedProperty instance = new CtrlPressedProperty();

   public CtrlPressedProperty() {
      super(KeyEvent_androidKt.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
   }

   @Override
   public Object get(Object target) {
      return ((KeyEvent)target).getNativeKeyEvent().isCtrlPressed();
   }
}
