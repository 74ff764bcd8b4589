/*
 * Wraps a string id of the form namespace:name and offers a format check plus a digest-to-text
 * helper; equality, hash and toString all use the wrapped string.
 */
package app.messaging;

public final class NamespacedId {
    public final String value;

    public NamespacedId(String str) {
        this.value = str;
    }

    // Returns the id if it has the form "namespace:name" (at most 128 chars), otherwise null.
    public static final String validateOrNull(String str) {
        // Rejects null, strings over 128 characters, a missing colon, a colon at the start or end,
        // and a second colon, so both parts are non-empty. "ab:x" passes with namespace ab and
        // name x, while ":x", "ab:" and "a:b:c" return null.
        if (str != null) {
            int length = str.length();
            if (length <= 128) {
                int colon = StringUtils.indexOf(str, ':', 0);
                if (colon > 0 && colon != length - 1) {
                    int nameStart = colon + 1;
                    if (StringUtils.indexOf(str, ':', nameStart) < 0) {
                        int i = 0;
                        String namespace = str.substring(0, colon);
                        for (int j = 0; j < namespace.length(); j++) {
                            char charAt = namespace.charAt(j);
                            // namespace allows only 'a'-'z' and '_'
                            if ('a' <= charAt ? charAt >= '{' : charAt != '_') {
                                return null;
                            }
                        }
                        String name = str.substring(nameStart);
                        // Name characters allowed are a-z, A-Z, 0-9, '-' and '_'. The bounds 91
                        // and 58 are the characters just past 'Z' and '9', so anything between
                        // those ranges is rejected.
                        for (; i < name.length(); i++) {
                            char charAt = name.charAt(i);
                            if ('a' <= charAt) {
                                if (charAt >= '{') {
                                    return null;
                                }
                            } else {
                                int upperBound;
                                if ('A' <= charAt) {
                                    upperBound = 91;
                                } else {
                                    if ('0' > charAt) {
                                        if (charAt == '-') {
                                            continue;
                                        }
                                        return null;
                                    }
                                    upperBound = 58;
                                }
                                if (charAt >= upperBound && charAt != '_') {
                                    return null;
                                }
                            }
                        }
                        return str;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads exactly the first 16 digest bytes, so a shorter digest throws
     * ArrayIndexOutOfBoundsException. Each byte adds two characters from a lookup string, one per
     * nibble, for 32 in all. The & 0xf after >> 4 removes sign extension, so byte 0xAB gives
     * nibbles 10 and 11.
     */
    public static final String toHexDigest(String str) {
        byte[] bytes = HatchBridge.sha256Bytes(str);
        StringBuilder builder = new StringBuilder(32);
        int i = 0;
        do {
            int high = bytes[i] >> 4 & 0xf;
            String digits = BaseStringTable.getString(138);
            builder = builder.append(digits.charAt(high)).append(digits.charAt(bytes[i] & 0xf));
        } while (++i < 16);
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        String string = this.value;
        if (obj instanceof NamespacedId) {
            return Preconditions2.areEqual(string, ((NamespacedId) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
