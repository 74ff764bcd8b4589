/*
 * Four preset AvatarSpec values from large to tiny. mediumSize and smallSize differ only in the
 * seventh argument, 28 versus 24, and the last, 20 versus 16.
 */
package app.messaging;

public abstract class IconSizeSpecs2 {
    
    public static final AvatarSpec largeSize;
    public static final AvatarSpec mediumSize;
    public static final AvatarSpec smallSize;
    public static final AvatarSpec tinySize;
    
    static {
        largeSize = new AvatarSpec(3.0f, 3.0f, 8.0f, 30.0f, 2.25f, 10, 42, 15, 20, 26);
        mediumSize = new AvatarSpec(2.0f, 2.0f, 4.0f, 20.0f, 2.0f, 8, 28, 10, 14, 20);
        smallSize = new AvatarSpec(2.0f, 2.0f, 4.0f, 20.0f, 2.0f, 8, 24, 10, 14, 16);
        tinySize = new AvatarSpec(1.0f, 1.0f, 2.0f, 16.0f, 1.0f, 6, 18, 8, 10, 12);
    }
}
