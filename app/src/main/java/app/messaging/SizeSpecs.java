/*
 * Three preset AvatarSpec values, each built from five floats and five ints; mediumSize and
 * smallSize share their first three floats and their fifth float.
 */
package app.messaging;

public abstract class SizeSpecs {
    
    public static final AvatarSpec largeSize;
    public static final AvatarSpec mediumSize;
    public static final AvatarSpec smallSize;
    
    static {
        largeSize = new AvatarSpec(3.0f, 3.0f, 12.0f, 60.0f, 3.0f, 12, 74, 22, 30, 48);
        mediumSize = new AvatarSpec(0.0f, 0.0f, 12.0f, 58.0f, 3.0f, 20, 70, 22, 30, 58);
        smallSize = new AvatarSpec(0.0f, 0.0f, 12.0f, 48.0f, 3.0f, 20, 60, 18, 24, 48);
    }
}
