/*
 * Collects comment mutation fields on a GraphQLModelBase: an id string and an enum whose field
 * name comes from StringTable.
 */
package app.messaging;

public final class CommentMutationRequest extends GraphQLModelBase implements CommentIdSetter, CommentEnumSetter {
    public CommentMutationRequest(int i) {
        super(i);
    }

    @Override
    public CommentIdSetter setId(String str) {
        // Returns this so setId can be chained with setMutationEnum.
        setString("id", str);
        return this;
    }

    @Override
    public void setMutationEnum(MutationEnum mutationEnum) {
        setEnumField(mutationEnum, StringTable.lookupString(127));
    }
}
