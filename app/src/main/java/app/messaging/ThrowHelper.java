package app.messaging;

// The exception that follows a call that never returns normally; callers throw it.
public abstract class ThrowHelper {

    // Stands for Kotlin's "throw null" after such a call: the NullPointerException it would raise.
    public static NullPointerException createAndThrow() {
        return new NullPointerException();
    }
}
