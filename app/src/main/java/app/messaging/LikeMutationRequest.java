/*
 * Collects like mutation fields on a GraphQLModelBase, including nested trees taken from other
 * request objects.
 */
package app.messaging;

public final class LikeMutationRequest extends GraphQLModelBase implements LikeIdSetter, LikeFieldSetter {
    public LikeMutationRequest(int i) {
        super(i);
    }

    @Override
    public void setDoesViewerLike(Boolean bool) {
        setBoolean("does_viewer_like", bool);
    }

    @Override
    public LikeIdSetter setId(String str) {
        // The id is checked with NullChecks before it is stored under "id".
        NullChecks.checkNotNull(str);
        setString("id", str);
        return this;
    }

    @Override
    public void setReactors(CountSetter countSetter) {
        // The countSetter must be a ModelTreeBuilder, such as a request built from
        // GraphQLModelBase, or the cast throws ClassCastException.
        setTreeBuilder("reactors", "reactors", "reactors", (ModelTreeBuilder) countSetter);
    }

    @Override
    public void setKeyedValue(KeySetter keySetter) {
        // The same StringTable name is used for all three name arguments of setTreeBuilder.
        String lookupString = StringTable.lookupString(252);
        setTreeBuilder(lookupString, lookupString, lookupString, (ModelTreeBuilder) keySetter);
    }
}
