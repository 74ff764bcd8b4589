/*
 * Pairs a RecipeProvider with a File; both methods need implementing.
 */
package app.messaging;

import java.io.File;

public interface ExportSource
{
    RecipeProvider getRecipe();
    File getFile();
}
