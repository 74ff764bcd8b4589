/*
 * Id-only view; the id is resolved by ContinuationHelper.getEntryId on this entry.
 */
package app.messaging;

public final class AvatarNode4 extends ReactionEntry implements AvatarFields {
  @Override
  public String getId() {
    return ContinuationHelper.getEntryId(this);
  }

  public AvatarNode4(ElementNode data) {
    super(data);
  }
}
