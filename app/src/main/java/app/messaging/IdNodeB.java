/*
 * Carries only an id via getCachedId; ItemNode13 exposes it as getBadge.
 */
package app.messaging;

public final class IdNodeB extends GraphQlTree implements IdLikeB {
    public IdNodeB(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getId() {
        return getCachedId();
    }
}
