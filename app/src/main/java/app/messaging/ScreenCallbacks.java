/*
 * Screen callbacks for open, close, back and click, plus setters for the title and the content.
 */
package app.messaging;

public interface ScreenCallbacks {
   default void onOpen() {
   }
   default void setContent(ScreenContent p1, String p2) {
   }
   default void onClose() {
   }
   default void setTitle(String p1) {
   }
   default void onClick() {
   }
   default void onBack() {
   }

    void onShow();

    void onScroll(int index);

    void onHide(int index);
}
