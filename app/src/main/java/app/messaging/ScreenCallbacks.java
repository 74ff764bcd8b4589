/*
 * Screen callbacks for open, close, back and click, plus setters for the title and the content.
 */
package app.messaging;

public interface ScreenCallbacks {
   void onOpen();
   void setContent(ScreenContent p1, String p2);
   void onClose();
   void setTitle(String p1);
   void onClick();
   void onBack();

    void onShow();

    void onScroll(int index);

    void onHide(int index);
}
