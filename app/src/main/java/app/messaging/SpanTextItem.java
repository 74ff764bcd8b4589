/*
 * Exposes one footer text string, read from the same field key that LinkSpanItem uses for its span
 * text.
 */
package app.messaging;

public final class SpanTextItem extends BaseModel implements FooterText {
  public SpanTextItem(ElementNode node) {
    super(node);
  }

  @Override
  public String getFooterText() {
    return model.getStringValue(-226345212);
  }
}
