/*
 * Mutable name and long offset; the offset starts at -1, not 0.
 */
package app.messaging;

public final class LongFieldHolder {
    public long offset = -1L;
    public String name;
}
