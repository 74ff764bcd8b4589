/*
 * Shares one static LinkFilter that matches whole names such as 42.od, and holds an
 * FbSharedPreferences slot.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class OdFilePatternHolder {
    public static final LinkFilter OD_FILE_PATTERN =
            LayoutHelpers.newFromString("^\\d+\\.od$");
    public FbSharedPreferences fbSharedPreferences;
}
