/*
 * Keeps one shared DensityScope built with 1.0 for both values, typed as BrowserSettings.
 */
package app.messaging;

public abstract class DensityHolder {
   public static final BrowserSettings instance = new DensityScope(1.0F, 1.0F);
}
