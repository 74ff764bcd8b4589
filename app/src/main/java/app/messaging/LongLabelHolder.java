/*
 * LongHolderBase carrying a timestamp, an optional boxed id and a type string.
 */
package app.messaging;

public final class LongLabelHolder extends LongHolderBase {
    public long timestamp;
    public Long id;
    public String type;
}
