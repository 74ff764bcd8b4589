/*
 * Supplies a new empty media cursor on every request, and neither constructor keeps any state, so
 * the int argument is ignored.
 */
package app.messaging;

public final class DefaultStage implements MediaCursorProvider {
    public DefaultStage() {
    }

    @Override
    public MediaCursor provideCursor() {
        return new EmptyMediaCursor();
    }

    public DefaultStage(int i) {
    }
}
