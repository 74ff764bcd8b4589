/*
 * Boxed Long, Integer and String values that start null, plus an int count starting at zero.
 */
package app.messaging;

public final class MetaValue {
    public Long metaLong;

    public Integer metaInteger;

    public String metaString;

    public int metaCount;

    public MetaValue() {
    }

    public MetaValue(int i) {
    }
}
