/*
 * Wraps one Android Resources reference in a public field, null by default.
 */
package app.messaging;

import android.content.res.Resources;

public final class ResourcesHolderL {
    public Resources resources;
}
