/*
 * A status record: two booleans, an id, a RankNode2 spec, and two presence checks.
 */
package app.messaging;

public final class StatusNode15 extends GraphQlTree implements StatusSource {
    public StatusNode15(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isEnabled() {
        return super.getBooleanValue(-186632927);
    }

    @Override
    public boolean isVisible() {
        return super.getBooleanValue(1919370462);
    }

    @Override
    public RankSource getSpec() {
        return (RankSource) super.getCachedNullableTree(-2043453801, RankNode2.class, -404207452);
    }

    /**
     * hasFlagA passes isEnabled's int and hasFlagB passes isVisible's int, so they are those
     * getters' presence checks despite their names.
     */
    @Override
    public boolean hasFlagA() {
        return super.hasFieldValue(-186632927);
    }

    @Override
    public boolean hasFlagB() {
        return super.hasFieldValue(1919370462);
    }

    @Override
    public String getId() {
        return super.readId();
    }
}
