/*
 * Implements several value-holder interfaces over one node whose typed value depends on mTypeTag.
 * Both getters choose an int for each tag, then read the same field key as a GraphQLUriModel. Four
 * tags are handled, and any other tag yields null. The two methods have identical mappings, so a
 * new tag has to be added to both.
 */
package app.messaging;

public final class TaggedNode extends GraphQlTree implements TypedValueHolder, AlternateValueHolder, TaggedValueSource, TaggedMarker, TypedMarker, ValueMarker {
    public TaggedNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ProfileRefData getTypedValue() {
        int i;
        // The field key and class are the same in every case; the switch only chooses the third
        // argument, for example tag -1302680980 selects 2014285224.
        switch (this.mTypeTag) {
            case -1302680980:
                i = 2014285224;
                return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, i);
            case -1196085924:
                i = -2039374485;
                return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, i);
            case -131404097:
                i = 503215035;
                return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, i);
            case 1244452821:
                i = 789440629;
                return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, i);
            // An unknown tag returns null without reading the field.
            default:
                return null;
        }
    }
    @Override
    public final GraphQLUriModel getTaggedAlternate() {
        int i;
        // Must list the same tags and ints as getTypedValue.
        switch (this.mTypeTag) {
            case -1302680980:
                i = 2014285224;
                return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, i);
            case -1196085924:
                i = -2039374485;
                return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, i);
            case -131404097:
                i = 503215035;
                return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, i);
            case 1244452821:
                i = 789440629;
                return (GraphQLUriModel) getCachedNullableTree(-1774719603, GraphQLUriModel.class, i);
            default:
                return null;
        }
    }
}
