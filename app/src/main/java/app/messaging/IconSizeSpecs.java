/*
 * Two fixed specs made at class load; the small spec keeps the large spec's arguments one to three
 * and five, and every other argument is lower.
 */
package app.messaging;

/**
 * Large and small avatar dimension specs.
 */
public abstract class IconSizeSpecs {

    public static final AvatarSpec largeSpec =
            new AvatarSpec(3.0f, 3.0f, 8.0f, 47.0f, 2.5f, 13, 60, 19, 26, 40);
    public static final AvatarSpec smallSpec =
            new AvatarSpec(3.0f, 3.0f, 8.0f, 44.0f, 2.5f, 12, 56, 18, 24, 38);
}
