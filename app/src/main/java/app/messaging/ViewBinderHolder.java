/*
 * Wraps the ViewBinder passed to the constructor in a final field.
 */
package app.messaging;

public final class ViewBinderHolder {

   public final ViewBinder value;

   public ViewBinderHolder(ViewBinder viewBinder) {
      this.value = viewBinder;
   }
}
