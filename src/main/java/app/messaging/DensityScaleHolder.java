/*
 * Computed once at load as 3 divided by display density; for example, density 2 gives 1.5.
 */
package app.messaging;

public abstract class DensityScaleHolder {
    public static final float scale = 3.0f / AppUtils.getSystemDisplayMetrics().density;
}
