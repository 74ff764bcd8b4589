/*
 * One AvatarSpec built at class load from five float and five int values.
 */
package app.messaging;

public abstract class PillShapeConfig {
    public static final AvatarSpec pillShape = new AvatarSpec(
            3.0f,
            3.0f,
            10.0f,
            37.0f,
            2.25f,
            11,
            48,
            16,
            22,
            32
    );
}
