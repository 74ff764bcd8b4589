package app.messaging;

/**
 * Pairs a Descriptor reference with a String value in mutable fields.
 */
public final class DescriptorStringHolder2 {
    public Descriptor descriptor;
    public String stringValue;
}
