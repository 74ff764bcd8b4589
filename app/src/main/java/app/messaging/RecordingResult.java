/*
 * Pairs a recorded file with the capture recipe that describes it. getRecipe returns whatever
 * recipe was assigned, or null if none was.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;

import java.io.File;

public final class RecordingResult implements RecipeProvider {
    public File file;
    public MsgrQuicksnapCaptureRecipe recipe;

    @Override
    public final MsgrQuicksnapCaptureRecipe getRecipe() {
        return this.recipe;
    }
}
