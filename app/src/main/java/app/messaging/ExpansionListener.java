/*
 * Callbacks without arguments for show, hide, expand, collapse and dismiss transitions.
 */
package app.messaging;

public interface ExpansionListener {
   void onShow();
   void onHide();
   void onExpand();
   void onCollapse();
   void onDismiss();
}
