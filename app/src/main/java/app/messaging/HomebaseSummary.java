/*
 * The typed view of a home base daily summary node; its fields are read by name from its JSON.
 */
package app.messaging;

import org.json.JSONObject;

public final class HomebaseSummary extends GraphQlNode {
    public HomebaseSummary(JSONObject json) {
        super(json);
    }
}
