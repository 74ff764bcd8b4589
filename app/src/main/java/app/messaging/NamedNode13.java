/*
 * Exposes only a name, obtained through ContinuationHelper.readName on this wrapper.
 */
package app.messaging;

public final class NamedNode13   extends BaseModel2 implements NamedApi  {
  @Override
  public final String getName() {
    return ContinuationHelper.readName(this);
  }

  public NamedNode13(ElementNode node) {
    super(node);
  }
}
