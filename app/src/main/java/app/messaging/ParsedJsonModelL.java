/*
 * Wraps a JSON object as a GraphQlNode and rejects a null object after the superclass constructor
 * runs.
 */
package app.messaging;

import org.json.JSONObject;

public final class ParsedJsonModelL extends GraphQlNode implements GraphQlNodeMarker {
    public ParsedJsonModelL(JSONObject json) {
        super(json);
        Preconditions2.checkNotNull(json);
    }
}
