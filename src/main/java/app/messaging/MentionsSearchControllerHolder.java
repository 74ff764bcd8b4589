/*
 * Final reference to one MentionsSearchController, which the caller supplies and which is never
 * reassigned.
 */
package app.messaging;

public final class MentionsSearchControllerHolder {
    public final MentionsSearchController value;

    public MentionsSearchControllerHolder(final MentionsSearchController value) {
        this.value = value;
    }
}
