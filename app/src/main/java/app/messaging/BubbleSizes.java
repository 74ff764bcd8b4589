/*
 * Defines four preset avatar specs. Each compact preset repeats its full-size counterpart except
 * for the fourth, fifth and last arguments: LARGE's 196, 4 and 196 become 182, 7 and 182.
 */
package app.messaging;

public abstract class BubbleSizes {
    public static final AvatarSpec LARGE = new AvatarSpec(4.0f, 4.0f, 24.0f, 196.0f, 4.0f, 25, 204, 52, 72, 196);
    public static final AvatarSpec LARGE_COMPACT = new AvatarSpec(4.0f, 4.0f, 24.0f, 182.0f, 7.0f, 25, 204, 52, 72, 182);
    public static final AvatarSpec SMALL = new AvatarSpec(3.0f, 3.0f, 12.0f, 60.0f, 0.0f, 12, 60, 24, 24, 60);
    public static final AvatarSpec SMALL_COMPACT = new AvatarSpec(3.0f, 3.0f, 12.0f, 52.0f, 2.0f, 12, 60, 24, 24, 52);
}
