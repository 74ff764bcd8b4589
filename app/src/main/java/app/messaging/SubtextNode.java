/*
 * Single-string view; the subtext is read through ModelRuntime by a fixed key.
 */
package app.messaging;

public final class SubtextNode extends ReactionEntry implements SubtextFields {
  @Override
  public String getSubtext() {
    return ModelRuntime.getStringField(-1413853096);
  }

  public SubtextNode(ElementNode data) {
    super(data);
  }
}
