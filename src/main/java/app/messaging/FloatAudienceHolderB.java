/*
 * Same shape as its sibling holder: x and y floats plus an audience item, with no methods.
 */
package app.messaging;

public final class FloatAudienceHolderB {
    public float x;
    public float y;
    public AudienceItem audienceItem;
}
