/*
 * ValueHolder carrying one nullable Long in a public field.
 */
package app.messaging;

public final class LongValueHolder4 implements ValueHolder30 {
    public Long value;
}
