package app.messaging;

/**
 * onDrag and onScroll each take two floats, so swapping them still compiles.
 */
public interface TouchListener {
    void onDrag(float f, float f2);

    void onFling();

    void onScroll(float f, float f2);

    void onTap();
}
