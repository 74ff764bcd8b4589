package app.messaging;

/**
 * Declares touch callbacks for down, move, up and cancel, each receiving a TouchEvent.
 */
public interface TouchEventListener {
    void onTouchDown(TouchEvent touchEvent);

    void onTouchMove(TouchEvent touchEvent);

    void onTouchUp(TouchEvent touchEvent);

    void onTouchCancel(TouchEvent touchEvent);
}
