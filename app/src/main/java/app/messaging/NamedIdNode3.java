/*
 * Id and name view; both values are resolved by ContinuationHelper on this entry, not by key.
 */
package app.messaging;

public final class NamedIdNode3 extends ReactionEntry implements NamedIdFields {
  @Override
  public String getId() {
    return ContinuationHelper.getEntryId(this);
  }

  @Override
  public String getName() {
    return ContinuationHelper.getEntryName(this);
  }

  public NamedIdNode3(ElementNode data) {
    super(data);
  }
}
