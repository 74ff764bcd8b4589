/*
 * Wraps an ElementNode and reads its name through the shared ContinuationHelper reader.
 */
package app.messaging;

public final class NamedItem6 extends BaseModel2 implements NamedItem8 {
  @Override
  public final String getName() {
    return ContinuationHelper.readName(this);
  }

  public NamedItem6(ElementNode node) {
    super(node);
  }
}
