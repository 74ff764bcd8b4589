/*
 * The context that composer plugins and their event handlers share. A comparison records its
 * count on it before it is scored.
 */
package app.messaging;

public class ComposerContext {
    public int count;

    public void recordScore(int count) {
        this.count = count;
    }
}
