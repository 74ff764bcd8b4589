/*
 * Holds a single Android Resources reference that callers read directly.
 */
package app.messaging;

import android.content.res.Resources;

public final class ResourcesHolderX {
    public Resources resources;
}
