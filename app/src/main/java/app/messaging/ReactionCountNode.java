/*
 * Exposes a single int read by GraphQLKotlinHelper.readIntValue on this node.
 */
package app.messaging;

public final class ReactionCountNode extends GraphQlTree implements CountAccessor {
  public ReactionCountNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public int getCount() {
    return GraphQLKotlinHelper.readIntValue(this);
  }
}
