/*
 * Reads one named query parameter from a Uri and maps its text, ignoring case, to a
 * MigFaviconColorMapping. A missing parameter, a name with no mapping, or a Uri that cannot be
 * queried all give null, so each caller picks its own default. FaviconUriParser calls it once for
 * each of its two color parameters.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.mig.favicon.MigFaviconColorMapping;

import java.util.Locale;

public abstract class ColorParamParser {
    public static final MigFaviconColorMapping getColorParam(Uri uri, String str) {
        try {
            // On Android, getQueryParameter throws UnsupportedOperationException for an opaque Uri
            // such as mailto:x, and the catch at the end turns that into null.
            String queryParameter = uri.getQueryParameter(str);
            if (queryParameter != null) {
                // Lowercasing with a fixed Locale.US keeps matching independent of the device
                // language; under a Turkish locale "WHITE" would lowercase with a dotless i and
                // never equal "white".
                Locale locale = Locale.US;
                Preconditions2.checkNotNullValue(locale);
                String lowerCase = queryParameter.toLowerCase(locale);
                // The switch picks a bucket by String.hashCode, and each case then confirms with
                // equals, since different strings can share a hash. Example: "Red" becomes "red",
                // whose hash is 114*961 + 101*31 + 100 = 112785, so that case runs and returns
                // RED. Names differing only in their last character land in nearby buckets:
                // "black4" and "black6" differ by 2 because '6' - '4' = 2.
                switch (lowerCase.hashCode()) {
                    case -1556627714:
                        if (lowerCase.equals("nux_glyph")) {
                            return MigFaviconColorMapping.NUX_GLYPH;
                        }
                        break;
                    case -1386581995:
                        if (lowerCase.equals("black4")) {
                            return MigFaviconColorMapping.BLACK_4;
                        }
                        break;
                    case -1386581993:
                        if (lowerCase.equals("black6")) {
                            return MigFaviconColorMapping.BLACK_6;
                        }
                        break;
                    case -976943172:
                        if (lowerCase.equals("purple")) {
                            return MigFaviconColorMapping.PURPLE;
                        }
                        break;
                    case -734239628:
                        // This case matches only when the text equals the string returned by
                        // StringTable11.getString(194); anything else with this hash falls through
                        // to null.
                        if (lowerCase.equals(StringTable11.getString(194))) {
                            return MigFaviconColorMapping.YELLOW;
                        }
                        break;
                    case -34368928:
                        if (lowerCase.equals("black12")) {
                            return MigFaviconColorMapping.BLACK_12;
                        }
                        break;
                    case -34368899:
                        if (lowerCase.equals("black20")) {
                            return MigFaviconColorMapping.BLACK_20;
                        }
                        break;
                    case -34368864:
                        if (lowerCase.equals("black34")) {
                            return MigFaviconColorMapping.BLACK_34;
                        }
                        break;
                    case -34368806:
                        if (lowerCase.equals("black50")) {
                            return MigFaviconColorMapping.BLACK_50;
                        }
                        break;
                    case 112785:
                        if (lowerCase.equals("red")) {
                            return MigFaviconColorMapping.RED;
                        }
                        break;
                    case 3027034:
                        if (lowerCase.equals("blue")) {
                            return MigFaviconColorMapping.BLUE;
                        }
                        break;
                    // "none" here and "clear" in the next case both yield TRANSPARENT.
                    case 3387192:
                        if (!lowerCase.equals("none")) {
                            break;
                        } else {
                            return MigFaviconColorMapping.TRANSPARENT;
                        }
                    case 93818879:
                        if (lowerCase.equals("black")) {
                            return MigFaviconColorMapping.BLACK;
                        }
                        break;
                    case 94746189:
                        if (!lowerCase.equals("clear")) {
                            break;
                        } else {
                            return MigFaviconColorMapping.TRANSPARENT;
                        }
                    case 98619139:
                        if (lowerCase.equals("green")) {
                            return MigFaviconColorMapping.GREEN;
                        }
                        break;
                    case 99461947:
                        if (lowerCase.equals("honey")) {
                            return MigFaviconColorMapping.HONEY;
                        }
                        break;
                    case 113101865:
                        if (lowerCase.equals("white")) {
                            return MigFaviconColorMapping.WHITE;
                        }
                        break;
                    case 536107668:
                        if (lowerCase.equals("bluegrey50")) {
                            return MigFaviconColorMapping.BLUE_GREY_50;
                        }
                        break;
                    case 536107735:
                        if (lowerCase.equals("bluegrey75")) {
                            return MigFaviconColorMapping.BLUE_GREY_75;
                        }
                        break;
                    case 907399803:
                        if (lowerCase.equals("staticwhite")) {
                            return MigFaviconColorMapping.STATIC_WHITE;
                        }
                        break;
                }
                // Reached when the hash matches no case, or when the equals check in the matched
                // case fails.
                return null;
            }
            return null;
        } catch (IllegalArgumentException | UnsupportedOperationException unused) {
            // IllegalArgumentException and UnsupportedOperationException are treated the same as
            // an absent parameter.
            return null;
        }
    }
}
