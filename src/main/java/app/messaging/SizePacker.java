/*
 * Delegates to UiHelpers2.packFloatPairSwapped, passing f and f1 in that order.
 */
package app.messaging;

public abstract class SizePacker
{

    public static final long packSize(float f, float f1)
    {
        return UiHelpers2.packFloatPairSwapped(f, f1);
    }
}
