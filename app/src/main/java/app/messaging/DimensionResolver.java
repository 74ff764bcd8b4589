/*
 * Returns a pixel size with two fallbacks: a positive requested dimension is returned as is,
 * otherwise the session's composer badge size if that is positive, otherwise a dimension resource
 * read from the context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

import dalvik.annotation.optimization.NeverInline;

public abstract class DimensionResolver {
    @NeverInline
    public static final int resolveDimension(Context context, FbUserSession fbUserSession, int dimension) {
        Preconditions2.requireNonNull(context);
        Integer dimension2 = Integer.valueOf(dimension);
        // For example, 12 returns 12, while 0 or -5 falls through to the badge size.
        if (dimension2.intValue() > 0) {
            return dimension2.intValue();
        }
        int badgeSize = ComposerBadgeSizes.resolveBadgeSize(context, fbUserSession);
        return badgeSize > 0 ? badgeSize : context.getResources().getDimensionPixelSize(R.dimen.dimen_0x7f07007c);
    }
}
