/*
 * Pairs a PayloadBuilder with a String in public mutable fields.
 */
package app.messaging;

public final class PayloadBuilderHolder {
    public PayloadBuilder builder;
    public String text;
}
