/*
 * Copies each new thread detail string into the owner's text field and, when the owner has a child
 * holder, into that holder's text state; the previous value is ignored.
 */
package app.messaging;

public final class ValueChangeForwarder implements ThreadDetailsSink {
   public final ModelAndStringHolder2 owner;

   public ValueChangeForwarder(ModelAndStringHolder2 owner) {
      this.owner = owner;
   }

   @Override
   public void onChanged(StringHolder2 current, StringHolder2 previous) {
      ModelAndStringHolder2 owner = this.owner;
      String text = current.value;
      Preconditions2.requireNonNull(text);
      owner.text = text;
      ChildHolder holder = owner.holder;
      if (holder != null) {
         holder.textHolder.setValue(text);
      }

   }
}
