/*
 * Immutable pairing of a WrapperHolder with a String, both fixed by the constructor.
 */
package app.messaging;

public final class WrapperStringPair {
    public final WrapperHolder wrapper;
    public final String string;

    public WrapperStringPair(WrapperHolder wrapper, String string) {
        this.string = string;
        this.wrapper = wrapper;
    }
}
