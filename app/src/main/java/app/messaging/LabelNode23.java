/*
 * Returns a single label string read from one key of the wrapped node.
 */
package app.messaging;

public final class LabelNode23   extends BaseModel2 implements AiBotTextHolder  {
  @Override
  public final String getLabelText() {
    return treeReader.getStringField(601564825);
  }

  public LabelNode23(ElementNode node) {
    super(node);
  }
}
