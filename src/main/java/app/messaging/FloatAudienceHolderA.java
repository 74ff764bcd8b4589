/*
 * Holds x and y floats and an audience item reference.
 */
package app.messaging;

public final class FloatAudienceHolderA {
    public float x;
    public float y;
    public AudienceItem audienceItem;
}
