/*
 * Builds a push token payload in two layers. First, the token info becomes a JSON object with the
 * fields pn, pk, ai, pkt and pkct. That JSON is Base64-encoded, and the encoded string is wrapped
 * as k in an outer JSON object with fixed v, t and dgw values. Checked JSON exceptions are
 * rethrown as they are through rethrowUnchecked, without being wrapped.
 */
package app.messaging;

import android.util.Base64;

import java.math.BigInteger;

import org.json.JSONObject;

public final class PushTokenEncoder {
    public PushTokenSource source;

    private final String toJson(PushTokenInfo info) {
        try {
            String str = info.pn;
            String str2 = info.pk;
            Number number = info.pkct;
            String str3 = info.pkt;
            JSONObject json = CollectionFactory.newJSONObject();
            json.put("pn", str);
            // pk, pkt and pkct are omitted when null, so they never appear as JSON nulls.
            if (str2 != null) {
                json.put("pk", encodeHexKey(str2));
            }
            json.put("ai", Long.parseLong("000000000000000"));
            if (str3 != null) {
                json.put("pkt", str3);
            }
            if (number != null) {
                json.put("pkct", number.longValue());
            }
            String jSONObject = json.toString();
            Preconditions2.checkNotNullExpressionValue(jSONObject);
            return jSONObject;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final String wrapKey(String key) {
        try {
            JSONObject json = CollectionFactory.newJSONObject();
            json.put("k", key);
            json.put("v", 0);
            json.put("t", "fbns-b64");
            json.put("dgw", 1);
            String jSONObject = json.toString();
            Preconditions2.checkNotNullExpressionValue(jSONObject);
            return jSONObject;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final String encodeHexKey(String hexKey) {
        // The hex string is parsed as a base-16 number, and toByteArray gives its bytes in
        // big-endian order. A leading zero byte is added when the top bit is set, so "ff" gives 00
        // ff, while "00ab" loses its leading zeros and gives ab. A non-hex string throws
        // NumberFormatException.
        String encoded = KeyBytesEncoder.encode(new BigInteger(hexKey, 16).toByteArray());
        Preconditions2.checkNotNullExpressionValue(encoded);
        return encoded;
    }

    public final String encode(PushTokenInfo info) {
        // Flag 2 is NO_WRAP, so the encoded inner payload contains no line breaks.
        String encodeToString = Base64.encodeToString(toJson(info).getBytes(CharsetConstants.JSON_CHARSET), 2);
        Preconditions2.checkNotNull(encodeToString);
        return wrapKey(encodeToString);
    }

    // Lets checked JSON exceptions pass without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
