/*
 * Stand-in for the maker's UI component framework (not available): the size scale of the design
 * system (spacings, icon and button sizes), each step a size in dips, on the scale of
 * SpacingFactory.
 */
package app.messaging;

public enum SizeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE(0f),
    XXSMALL(2f),
    XSMALL(4f),
    SMALL(8f),
    MEDIUM(16f),
    LARGE(24f),
    XLARGE(32f),
    XXLARGE(40f);

    /** The size in dips. */
    private final float dips;

    SizeEnum(float dips) {
        this.dips = dips;
    }

    public float getValue() { return dips; }
    public float value() { return dips; }
    public float getSize() { return dips; }
    public float getDimension() { return dips; }
    public float toDp() { return dips; }

    /** The size packed the way the components take sizes (see Component2.dp). */
    public long toDimension() { return Component2.dp(dips); }
    public long toLayoutSize() { return toDimension(); }
}
