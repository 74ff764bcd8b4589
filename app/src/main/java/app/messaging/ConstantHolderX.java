/*
 * Holds one shared AvatarSpec, built once from five float and five int values.
 */
package app.messaging;

public abstract class ConstantHolderX {
    public static final AvatarSpec dimensions = new AvatarSpec(3.0f, 3.0f, 12.0f, 58.0f, 3.0f, 12, 70, 22, 30, 58);
}
