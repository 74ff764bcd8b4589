/*
 * Leads from a page to its actor by returning the nested ActorNode9 child as ActorNodeApi.
 */
package app.messaging;

public final class PageNode9 extends GraphQlTree implements PageNodeApi {
    public PageNode9(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActorNodeApi getActor() {
        return (ActorNodeApi) getCachedNullableTree(1526730328, ActorNode9.class, 2130074191);
    }
}
