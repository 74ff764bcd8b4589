/*
 * Reads six timestamp fields as nullable strings, each under its own field key.
 */
package app.messaging;

public final class MetaNode2 extends GraphQlTree implements ItemTimestamps {

    public MetaNode2(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * Values are returned as stored strings; no date parsing or ordering check happens here, so an
     * absent field comes back as whatever getCachedNullableString yields.
     */
    @Override
    public String getCreatedAt() {
        return getCachedNullableString(3053931);
    }

    @Override
    public String getUpdatedAt() {
        return getCachedNullableString(957831062);
    }

    @Override
    public String getExpiresAt() {
        return getCachedNullableString(-2053263135);
    }

    @Override
    public String getStartedAt() {
        return getCachedNullableString(109757585);
    }

    @Override
    public String getEndedAt() {
        return getCachedNullableString(1791059701);
    }

    @Override
    public String getScheduledAt() {
        return getCachedNullableString(1791059702);
    }
}
