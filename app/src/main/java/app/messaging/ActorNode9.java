/*
 * Groups an actor's title and subtitle strings with two nested children: a NumberFields node, and a
 * UriNodeListHolder that leads on to a URI.
 */
package app.messaging;

public final class ActorNode9 extends GraphQlTree implements ActorNodeApi {
    public ActorNode9(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NumberFields getNumberFields() {
        return (NumberFields) getCachedNullableTree(951530617, NumberFields.class, 1153540969);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(268501013);
    }

    @Override
    public UriNodeListApi getUriNodeList() {
        return (UriNodeListApi) getCachedNullableTree(1979190659, UriNodeListHolder.class, -1084843872);
    }

    @Override
    public String getTitle() {
        // Uses the shared getTitleString helper, not a keyed string lookup like getSubtitle.
        return getTitleString();
    }
}
