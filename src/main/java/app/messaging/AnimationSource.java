/*
 * A view that PairedAnimationSource implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface AnimationSource {
    Object valueAt(long time);

    void fillAt(ValueBuffer destination, long time);

    boolean isValidAt(long time);
}
