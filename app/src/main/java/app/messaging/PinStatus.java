/*
 * Reads one PIN status as an enum string, resolved through GraphQLStringDefUtil against the
 * GraphQLFbpayPinStatus enum type.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class PinStatus extends BaseModel implements Pin2 {
    @Override
    public String getPinStatus() {
        return this.modelRuntime.getEnumString(GraphQLStringDefUtil.getInstance(), "GraphQLFbpayPinStatus", 433215887);
    }

    public PinStatus(ElementNode rootNode) {
        super(rootNode);
    }
}
