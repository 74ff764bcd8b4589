/*
 * Decodes a component payload that arrives as a JSON string into a holder for a component list.
 */
package app.messaging;

import android.util.Pair;

import java.util.List;

public final class GarvoriaComponentPayload {
    public List components;

    public GarvoriaComponentPayload() {
    }

    /**
     * Reports and returns null when the value type isn't STRING_TYPE; otherwise it parses the
     * string as JSON, decodes it, and returns the raw string paired with the decoded payload.
     */
    public static Pair parseStringPayload(PayloadValue payloadValue) {
        Integer valueType = payloadValue.getValueType();
        if (valueType != IntConstants.STRING_TYPE) {
            Logger4.report(StringUtils2.concatStrings("Expected string while parsing string-encoded component payload, got ", TypeNames.describe(valueType)), "GarvoriaComponentQueryPayload");
            return null;
        }
        String value = payloadValue.getStringNode().getValue();
        GarvoriaComponentPayload decode = ComponentDecoder.decode(JsonParser.parse(value));
        return new Pair(value, decode);
    }

    public GarvoriaComponentPayload(int i) {
    }
}
