package app.messaging;

/**
 * Interface for anything with measured width/height.
 */
public interface Measurable {
    /**
     * Both specs are plain ints, so passing them swapped still compiles.
     */
    void measure(int widthSpec, int heightSpec);
    int getMeasuredWidth();
    int getMeasuredHeight();
    void setScale(float scale);
}
