/*
 * Wraps a JSON object as a GraphQlNode and checks it against null as argument index 0.
 */
package app.messaging;

import org.json.JSONObject;

public final class ParsedJsonModelN extends GraphQlNode implements GraphQlNodeMarker {
    public ParsedJsonModelN(JSONObject json) {
        super(json);
        Preconditions2.checkNotNullAt(json, 0);
    }
}
