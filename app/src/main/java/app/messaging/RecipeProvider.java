/*
 * Supplies a MsgrQuicksnapCaptureRecipe through one method, so a lambda fits.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;

public interface RecipeProvider
{
    MsgrQuicksnapCaptureRecipe getRecipe();
}
