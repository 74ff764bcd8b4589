/*
 * Wraps a JSON object as a GraphQlNode and rejects a null object after the superclass constructor
 * runs.
 */
package app.messaging;

import org.json.JSONObject;

public final class ParsedJsonModelO extends GraphQlNode implements GraphQlNodeMarker {
    public ParsedJsonModelO(JSONObject json) {
        super(json);
        Preconditions2.checkNotNull(json);
    }
}
