/*
 * Innermost link of the status chain: one string read by a fixed key.
 */
package app.messaging;

public final class StatusTextNode extends ReactionEntry implements FetchValue {
  @Override
  public String getStatusText() {
    return ModelRuntime.getStringField(1930607596);
  }

  public StatusTextNode(ElementNode data) {
    super(data);
  }
}
