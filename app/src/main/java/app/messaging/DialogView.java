/*
 * Dialog contract with a title setter, a CharSequence subtitle setter, a click hook and an adapter
 * accessor.
 */
package app.messaging;

public interface DialogView {
   void onClick();
   void setTitle(String p1);
   DialogAdapter getAdapter();
   void setSubtitle(CharSequence p1);
}
