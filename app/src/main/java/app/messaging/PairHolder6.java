/*
 * Pairs two nested nodes for MediaModel4: getFirst yields a ConfigHolder15 and getSecond a
 * ReferenceHolder4, each read through getCachedNullableTree under its own key, so a caller can
 * walk on to NamedContainer and then VersionedConfig.
 */
package app.messaging;

public final class PairHolder6 extends TreeWithGraphQL implements MediaModel4 {
    public PairHolder6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.MediaModel4
    public final ConfigHolder22 getFirst() {
        return (ConfigHolder22) super.getCachedNullableTree(-2126662224, ConfigHolder15.class, -417570691);
    }

    @Override // app.messaging.MediaModel4
    public final LinkHolderModel2 getSecond() {
        return (LinkHolderModel2) super.getCachedNullableTree(904997901, ReferenceHolder4.class, -612066155);
    }
}
