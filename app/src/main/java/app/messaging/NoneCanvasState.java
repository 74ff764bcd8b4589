/*
 * Canvas None state with no fields. Any two instances are equal, all hash to one constant, and all
 * print as None. INSTANCE is the shared prebuilt one.
 */
package app.messaging;

public final class NoneCanvasState extends CanvasStateBase {
    public static final NoneCanvasState INSTANCE = new NoneCanvasState(0);

    public NoneCanvasState() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NoneCanvasState);
    }

    @Override
    public int hashCode() {
        return -1905132059;
    }

    @Override
    public String toString() {
        return "None";
    }

    public NoneCanvasState(int ignored) {
    }
}
