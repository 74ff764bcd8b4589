/*
 * URI-only view; the value comes from ContinuationHelper.getEntryUri on this entry.
 */
package app.messaging;

public final class UriNode34 extends ReactionEntry implements UriRef {
  @Override
  public String getUri() {
    return ContinuationHelper.getEntryUri(this);
  }

  public UriNode34(ElementNode data) {
    super(data);
  }
}
