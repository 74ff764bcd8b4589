package app.messaging;

/**
 * onDrag and onScroll each take two floats, so swapping them still compiles.
 * Each implementer gives the members it handles; the others do nothing.
 */
public interface TouchListener {
    void onDrag(float f, float f2);

    void onFling();

    void onScroll(float f, float f2);

    void onTap();

    default void onDown(float x, float y) { }
}
