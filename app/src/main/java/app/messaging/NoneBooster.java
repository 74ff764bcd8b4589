/*
 * A booster strategy that does nothing: it creates no booster, reports zero for both error code
 * and version, and describes itself as a small JSON object.
 */
package app.messaging;

import org.json.JSONObject;

public final class NoneBooster implements BoosterStrategy {
    @Override
    public BoosterResult createBooster(BoosterIdentity identity, BoosterParams params) {
        // A null result is what ConfigurableBooster treats as a failed creation.
        return null;
    }

    @Override
    public int getErrorCode() {
        return 0;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public String toString() {
        JSONObject json = CollectionFactory.newJsonObject();
        try {
            json.put("name", "none");
            json.put("framework", "");
            json.put("extra", "");
        } catch (Exception e) {
            // If building the JSON throws, the description falls back to an empty string.
            return "";
        }
        return json.toString();
    }

}
