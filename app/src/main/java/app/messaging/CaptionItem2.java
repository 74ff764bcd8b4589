/*
 * Exposes one help text string read straight from the wrapped node's model.
 */
package app.messaging;

public final class CaptionItem2 extends BaseModel implements HelpText {
  public CaptionItem2(ElementNode node) {
    super(node);
  }

  @Override
  public String getHelpText() {
    return model.getStringValue(951230092);
  }
}
