package app.messaging;

import java.nio.charset.Charset;

public abstract class TextLimitChecker {

    public static final Integer checkTextLimit(String text) {
        Preconditions2.checkParameterBound(text, 0);
        int length = text.length();
        if (length == 0) {
            return LazyMode.EMPTY;
        }
        if (length <= 61440) {
            if (StringUtils.containsChar(text, '\u0000')) {
                return LazyMode.INVALID_CHARS;
            }
            Charset charset = CharsetConstants.DEFAULT_CHARSET;
            byte[] bytes = text.getBytes(charset);
            if (bytes.length <= 61440) {
                if (new String(bytes, charset).equals(text)) {
                    return null;
                }
                return LazyMode.INVALID_CHARS;
            }
        }
        return LazyMode.TOO_LONG;
    }
}
