/*
 * Gathers the parameters of a screen query under the screen's name (see MessagingHelpers2
 * .newParamBuilder). Later values of a key replace earlier ones; the order of first puts is kept.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamBuilder {
    public final String screenName;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public String screenId;
    public int queryId;

    public ParamBuilder(String screenName) {
        this.screenName = screenName;
    }

    public ParamBuilder put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public ParamBuilder putString(String key, String value) {
        return put(key, value);
    }

    public ParamBuilder putParam(String key, String value) {
        return put(key, value);
    }
}
