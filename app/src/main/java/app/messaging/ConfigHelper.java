package app.messaging;

import android.content.Context;
import android.content.res.Resources;

/**
 * Reads the resources that a screen's config texts come from.
 */
public final class ConfigHelper {

    public static String getResString(Resources resources, int resId) {
        return resources.getString(resId);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }
}
