/*
 * Wraps a single GroupModel2, produced as a NamedContainer through getCachedReinterpret;
 * PairHolder6.getFirst returns this class.
 */
package app.messaging;

public final class ConfigHolder15 extends TreeWithGraphQL implements ConfigHolder22 {
    public ConfigHolder15(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ConfigHolder22
    public final GroupModel2 getGroup() {
        return (GroupModel2) super.getCachedReinterpret(-941837487, NamedContainer.class, 1295738000);
    }
}
