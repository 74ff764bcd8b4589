/*
 * Settings3 view holding four strings and one enum, all read through inherited cached readers.
 */
package app.messaging;

public final class ReactionStateNode extends GraphQlTree implements Settings3 {
  public ReactionStateNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public String getText11() {
    return getCachedNullableString(1762784166);
  }

  @Override
  public String getText12() {
    return getCachedNullableString(1763018969);
  }

  @Override
  public GraphQLEnumType getSourceAD() {
    // GraphQLEnumType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the default passed to getCachedEnum, as
    // QuicksnapSource's is in ReactionDataNode.
    return (GraphQLEnumType) getCachedEnum(372840943, GraphQLEnumType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public String getText13() {
    return getCachedNullableString(332531117);
  }

  @Override
  public String getText14() {
    return getCachedNullableString(-243562735);
  }
}
