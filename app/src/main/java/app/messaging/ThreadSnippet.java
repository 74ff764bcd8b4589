/*
 * The snippet line shown under a thread's name in the thread list. A plugin that has no snippet
 * for a thread gives none, and the row then shows EMPTY.
 */
package app.messaging;

public final class ThreadSnippet {
    public static final ThreadSnippet EMPTY = new ThreadSnippet("");

    public final CharSequence text;

    public ThreadSnippet(CharSequence text) {
        this.text = text;
    }
}
