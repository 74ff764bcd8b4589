/*
 * Holds a CommentModel in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class TipViewModel implements ViewModel2 {
    public CommentModel content;

    @Override
    public boolean shouldShow() {
        return false;
    }
}
