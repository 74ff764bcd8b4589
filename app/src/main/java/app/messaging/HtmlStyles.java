/*
 * Small string helpers for HTML content: a pattern that finds class attributes, a CSS rgba()
 * formatter for packed colors, and an escaper for text placed inside JavaScript string literals.
 */
package app.messaging;

public abstract class HtmlStyles {
    public static final LinkFilter CLASS_ATTRIBUTE_PATTERN;
    static {
        // Matches class= at the start or after whitespace or '<' and allows spaces around '='. The
        // backreference \1 makes the value end with the same quote it began with, and group 2
        // holds the value, which can contain neither quote.
        CLASS_ATTRIBUTE_PATTERN = LayoutHelpers.newFromString("(?:^|[\\s<])class\\s*=\\s*([\"'])([^\"']*)\\1");
    }
    public static final String toRgbaString(long j) {
        float fRed = ColorValue.red(j);
        float fGreen = ColorValue.green(j);
        float fBlue = ColorValue.blue(j);
        float fAlpha = ColorValue.alpha(j);
        // Color channels are scaled to 0-255 and truncated while alpha stays a float, so red 1,
        // green 0.5, blue 0 and alpha 0.5 become rgba(255,127,0,0.5).
        StringBuilder sbAppendInt = CollectionUtils2.appendInt((int)(fRed * 255.0f), "rgba(");
        sbAppendInt.append(",");
        sbAppendInt.append((int)(fGreen * 255.0f));
        sbAppendInt.append(",");
        sbAppendInt.append((int)(fBlue * 255.0f));
        sbAppendInt.append(",");
        sbAppendInt.append(fAlpha);
        sbAppendInt.append(")");
        return sbAppendInt.toString();
    }
    // Escapes a string value to be used as a JavaScript string literal.
    public static final String escapeJsString(String str) {
        Preconditions2.checkNotNull(str);
        StringBuilder sbNewStringBuilder = CollectionUtils2.newStringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            String str2;
            switch (cCharAt) {
                case '\n':
                    str2 = "\\n";
                    break;
                case '\r':
                    str2 = "\\r";
                    break;
                case '\'':
                    str2 = "\\'";
                    break;
                case '<':
                    str2 = "\\u003c";
                    break;
                case '>':
                    str2 = "\\u003e";
                    break;
                case '\\':
                    str2 = "\\\\";
                    break;
                case 8232:
                    str2 = "\\u2028";
                    break;
                case 8233:
                    str2 = "\\u2029";
                    break;
                default:
                    str2 = String.valueOf(cCharAt);
                    break;
            }
            sbNewStringBuilder.append(str2);
        }
        return sbNewStringBuilder.toString();
    }
}
