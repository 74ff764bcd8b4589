/*
 * Pairs an ItemDescriptor with a text string; both public fields default to null.
 */
package app.messaging;

public final class DescriptorStringHolder {
    public ItemDescriptor descriptor;
    public String text;
}
