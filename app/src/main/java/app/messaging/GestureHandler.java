package app.messaging;

public interface GestureHandler {
    /**
     * Tap and pinch each get their own start and end calls.
     */
    void onTapStart();
    void onTapEnd();
    void onDrag(float dx, float dy);
    void onPinchStart();
    void onScale(float scale);
    void onPinchEnd();
}
