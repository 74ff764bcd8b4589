/*
 * Picks PlatformCompatApi33.create() on API level 33 or above, otherwise a new
 * PlatformCompatLegacy.
 */
package app.messaging;

import android.os.Build;

public final class PlatformCompatHolder {

    public final PlatformCompat value = Build.VERSION.SDK_INT >= 33 ? PlatformCompatApi33.create() : new PlatformCompatLegacy();
}
