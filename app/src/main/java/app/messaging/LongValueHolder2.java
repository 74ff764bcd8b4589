/*
 * LongHolderBase subtype that carries a single mutable long value.
 */
package app.messaging;

public final class LongValueHolder2 extends LongHolderBase {
    public long value;
}
