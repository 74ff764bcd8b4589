/*
 * Parses a JSON object into three strings: a description and a title that must be present, plus an
 * optional allowlist.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickDescriptor {

    public final String description;
    public final String title;
    public final String allowlist;

    public ClickDescriptor(JSONObject object) throws JSONException {
        // getString throws JSONException when the key is absent, so a missing description or title
        // aborts construction before any later field is read.
        String descriptionRaw = object.getString("generic_click_description");
        Preconditions2.checkNotNull(descriptionRaw);
        this.description = descriptionRaw;

        String titleRaw = object.getString(StringTable13.getStringByIndex(45));
        Preconditions2.checkNotNull(titleRaw);
        this.title = titleRaw;

        // The allowlist key is optional: when it is absent the field is set to the empty string
        // rather than null, so readers need no null check.
        if (object.has("allowlist")) {
            String allowlistRaw = object.getString("allowlist");
            Preconditions2.checkNotNull(allowlistRaw);
            this.allowlist = allowlistRaw;
        } else {
            this.allowlist = "";
        }
    }
}
