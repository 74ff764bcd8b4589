/*
 * Holds one ThreadSubtitleDelegate, fixed at construction and exposed as a final field.
 */
package app.messaging;

public final class ThreadSubtitleWrapper {
    public final ThreadSubtitleDelegate delegate;

    public ThreadSubtitleWrapper(ThreadSubtitleDelegate delegate) {
        this.delegate = delegate;
    }
}
