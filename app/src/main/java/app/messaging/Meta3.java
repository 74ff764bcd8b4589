/*
 * Exposes six timestamp fields of an item. Each comes back as a raw String from ModelRuntime, with
 * no parsing or formatting.
 */
package app.messaging;

public final class Meta3 extends BaseModel2 implements ItemTimestamps {

    @Override
    public String getCreatedAt() {
        return ModelRuntime.getString(3053931);
    }

    @Override
    public String getUpdatedAt() {
        return ModelRuntime.getString(957831062);
    }

    @Override
    public String getExpiresAt() {
        return ModelRuntime.getString(-2053263135);
    }

    @Override
    public String getStartedAt() {
        return ModelRuntime.getString(109757585);
    }

    @Override
    public String getEndedAt() {
        return ModelRuntime.getString(1791059701);
    }

    @Override
    public String getScheduledAt() {
        // This key is one greater than the key getEndedAt uses. Each getter still reads its own
        // field on its own.
        return ModelRuntime.getString(1791059702);
    }

    public Meta3(ElementNode elementNode) {
        super(elementNode);
    }
}
