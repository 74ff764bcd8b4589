/*
 * Holds dimensions, density, padding and gravity with a Resources reference. All values are plain
 * fields with no validation.
 */
package app.messaging;

import android.content.res.Resources;

public final class ResourceState {
    public int width;
    public int height;
    public int density;
    public int padding;
    public int gravity;
    public Resources resources;
}
