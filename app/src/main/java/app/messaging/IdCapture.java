/*
 * Stateless capture mode that always reports that it captures an ID. Every IdCapture equals every
 * other, which matches the fixed hash code, so INSTANCE and new instances are interchangeable.
 */
package app.messaging;

public final class IdCapture implements CaptureMode {
    public static final IdCapture INSTANCE = new IdCapture(0);

    public IdCapture() {
    }

    @Override
    public boolean capturesId() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof IdCapture;
    }

    @Override
    public int hashCode() {
        return 2132779300;
    }

    @Override
    public String toString() {
        return "IdCapture";
    }

    public IdCapture(int unused) {
    }
}
