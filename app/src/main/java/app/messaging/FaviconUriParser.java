/*
 * Turns a favicon URL into a FaviconStyle. The string is first parsed into a Uri. For the "ls"
 * scheme the icon color, circle color and icon name come from query parameters, and each one falls
 * back to a default when it is absent or unknown; any other scheme gets the defaults alone. The
 * result is built by FaviconStyleFactory, with a null icon when no name matched.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.mig.favicon.MigFaviconColorMapping;

import java.util.Locale;

public abstract class FaviconUriParser {
    public static final FaviconStyle parseFaviconStyle(Uri uri) {
        MigFaviconColorMapping migFaviconColorMapping;
        LegacyCounts secondary;
        IconType iconType = null;
        if ("ls".equals(uri.getScheme())) {
            migFaviconColorMapping = ColorParamParser.getColorParam(uri, "iconColor");
            if (migFaviconColorMapping == null) {
                migFaviconColorMapping = MigFaviconColorMapping.STATIC_WHITE;
            }
            Enum colorParam = ColorParamParser.getColorParam(uri, "circleColor");
            if (colorParam == null) {
                colorParam = ColorRole.SECONDARY;
            }
            // The parsed mapping and the ColorRole default are both passed on as LegacyCounts,
            // the type the factory takes.
            secondary = (LegacyCounts) colorParam;
            try {
                String queryParameter = uri.getQueryParameter("icon");
                if (queryParameter != null) {
                    Locale locale = Locale.US;
                    Preconditions2.checkNotNullValue(locale);
                    // Icon names are uppercased with Locale.US and dashes become underscores
                    // before the enum lookup, so "arrow-left" would be looked up as ARROW_LEFT.
                    String iconName = StringUtils.replace(queryParameter.toUpperCase(locale), "-", "_");
                    if (iconName != null) {
                        try {
                            iconType = IconType.valueOf(iconName);
                        } catch (IllegalArgumentException e2) {
                            // an unknown icon name leaves the icon unset
                        }
                    }
                }
            } catch (IllegalArgumentException | UnsupportedOperationException e3) {
                // an unreadable query leaves the icon unset but keeps the parsed colors
            }
        } else {
            migFaviconColorMapping = MigFaviconColorMapping.STATIC_WHITE;
            secondary = ColorRole.SECONDARY;
        }
        return FaviconStyleFactory.create(iconType, migFaviconColorMapping, secondary);
    }

    public static final FaviconStyle parseFaviconStyleUrl(String str) {
        Uri uri;
        try {
            uri = UriParser.parse(str);
        } catch (SecurityException | UnsupportedOperationException unused) {
            uri = null;
        }
        if (uri != null) {
            return parseFaviconStyle(uri);
        }
        // A string that cannot become a Uri throws instead of producing a default style.
        throw CollectionFactory.throwNullIllegalState();
    }
}
