/*
 * Creates reaction input builders and fills in their sender, reaction, style and timestamp from
 * model data.
 */
package app.messaging;

public final class ReactionBuilderFactory extends BaseModel2 {

  public static final ReactionInput createReactionBuilder() {
    GraphQLTreeUpdater treeUpdater = Utils.createWrapper("MessagingReaction");
    ReactionInput builder = new ReactionInput(treeUpdater);
    return builder;
  }


  public static void fillReactionBuilder(
      ElementNode params,
      ReactionInput builder,
      ReactionBuilderFactory source) {
    builder.setSenderFbid(params.getString(870027937));
    builder.setReaction(params.getString(-867509719));
    // Only the style comes from source's own runtime, while the string fields come from params, so
    // the two inputs may be different objects.
    builder.setReactionStyle(
        (ReactionStyle) source.runtime.getEnum(
            482760731,
            ReactionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.setReactionTimestampMs(params.getString(-409877563));
  }

  public ReactionBuilderFactory(ElementNode node) {
    super(node);
  }
}
