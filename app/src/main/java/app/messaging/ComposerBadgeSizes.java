/*
 * Picks a pixel size for a composer badge from a persisted soft-input height, with a dimension
 * resource as the fallback. All three helpers read the same mobile config flag, which decides
 * whether a non-positive stored height is kept, replaced or turned into null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

public abstract class ComposerBadgeSizes {

    /**
     * A stored height is returned when it is positive. When it is zero or negative, it is still
     * returned if the flag is off, and the resource dimension is used if the flag is on; a missing
     * key always gives the resource. Example: stored 0 with flag on gives the resource size,
     * stored 0 with flag off gives 0, stored 300 gives 300.
     */
    public static final int resolveBadgeSize(Context context, FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        Preconditions2.checkNotNullParameter(context, 1);
        FbSharedPreferences preferences = (FbSharedPreferences) InjectorLookup.getInstance(98331);
        PrefKey softInputHeightKey = SoftInputKeys.softInputHeight;
        if (preferences.contains(softInputHeightKey)) {
            // The default 0 is only a safety value here, since the key's presence was checked just
            // above.
            int persistedInputMethodHeight = ((FbSharedPreferences) InjectorLookup.getInstance(98331)).getInt(softInputHeightKey, 0);
            // A stored height is used unless it is non-positive while the config flag is on
            if (persistedInputMethodHeight > 0 || !CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72340267310585249L)) {
                return persistedInputMethodHeight;
            }
        }
        return context.getResources().getDimensionPixelSize(R.dimen.dimen_0x7f07007c);
    }

    /**
     * Returns 0 without touching preferences when the flag is off. When it is on, the result is a
     * positive stored height or the resource size.
     */
    @NeverInline
    public static final int resolveBadgeSizeIfEnabled(Context context, FbUserSession fbUserSession) {
        Preconditions2.checkNotNullInput(context);
        if (CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72340267310585249L)) {
            return resolveBadgeSize(context, fbUserSession);
        }
        return 0;
    }

    /**
     * A null num comes back as null. Only a value at or below zero is mapped to null, and only
     * while the flag is on: 0 gives null with the flag on and 0 with it off, while 5 gives 5
     * either way.
     */
    public static final Integer nullIfNonPositive(FbUserSession fbUserSession, Integer num) {
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        if (num != null && num.intValue() <= 0 && CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72340267310585249L)) {
            return null;
        }
        return num;
    }
}
