/*
 * Forwards each thread detail change to a MutableStateHolder2 by writing the new holder's string;
 * the previous value is not read.
 */
package app.messaging;

public final class ValueChangeListener implements ThreadDetailsSink {
   public final MutableStateHolder2 listener;

   public ValueChangeListener(MutableStateHolder2 listener) {
      this.listener = listener;
   }

   @Override
   public void onChanged(StringHolder2 current, StringHolder2 previous) {
      this.listener.setValue(current.value);
   }
}
