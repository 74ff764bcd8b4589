/*
 * URI-only view resolved by ContinuationHelper.getEntryUri on this entry.
 */
package app.messaging;

public final class UriNodeC2 extends ReactionEntry implements UriFieldsC {
  @Override
  public String getUri() {
    return ContinuationHelper.getEntryUri(this);
  }

  public UriNodeC2(ElementNode data) {
    super(data);
  }
}
