package app.messaging;

/**
 * A descriptor that DescriptorStringHolder2 keeps beside its string.
 */
public interface Descriptor {
}
