/*
 * Graph node over a JSON response that exposes its call-to-action type.
 */
package app.messaging;

import org.json.JSONObject;

public final class CallToActionNode extends GraphQlNode implements GraphQlNodeMarker {
    public CallToActionNode(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.checkNotNull(jsonResponse, 0);
    }

    /**
     * Reads the "cta_type" field as a CallToActionType and passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE
     * to getEnum as the fallback.
     */
    public final CallToActionType getCallToAction() {
        return (CallToActionType) getEnum("cta_type", CallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
