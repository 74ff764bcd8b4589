/*
 * Single-string view; the value is read through ModelRuntime by a fixed key.
 */
package app.messaging;

public final class MessageNode3 extends ReactionEntry implements NamedValue5 {
  @Override
  public String getValue() {
    return ModelRuntime.getStringField(-881218114);
  }

  public MessageNode3(ElementNode data) {
    super(data);
  }
}
