/*
 * Divides a length by ProviderFactory's density, rounding halves away from zero: 3 at density 2
 * gives 2, and -3 gives -2.
 */
package app.messaging;

import android.content.Context;

public abstract class DensityUtil
{

    public static final int dpToPx(Context context, float f)
    {
        if(f > 0.0F)
            return (int) (f / ProviderFactory.getDensity(context) + 0.5F);
        return -(int) (-f / ProviderFactory.getDensity(context) + 0.5F);
    }
}
