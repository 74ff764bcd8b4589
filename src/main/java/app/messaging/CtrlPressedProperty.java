package app.messaging;

/**
 * Reads the Ctrl state from the wrapped KeyEvent. Each target must be a KeyEventWrapper.
 */
public final class CtrlPressedProperty extends DelegatedPropertyReference {
   public static final CtrlPressedProperty instance = new CtrlPressedProperty();

   public CtrlPressedProperty() {
      super(KeyEventOwner.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
   }

   @Override
   public Object get(Object target) {
      return ((KeyEventWrapper)target).keyEvent.isCtrlPressed();
   }
}
