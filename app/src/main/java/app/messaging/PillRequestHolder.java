/*
 * Pairs an executor context with a pill cache created new for each holder.
 */
package app.messaging;

public final class PillRequestHolder {
    public final PillCache cache;
    public final ExecutorContext source;

    public PillRequestHolder(ExecutorContext str) {
        this.source = str;
        this.cache = new PillCache();
    }
}
