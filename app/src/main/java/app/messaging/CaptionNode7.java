/*
 * Exposes one string field of the wrapped tree as getCaption for CaptionSource3.
 */
package app.messaging;

public final class CaptionNode7 extends BaseModel2 implements CaptionSource3 {

  @Override
  public final String getCaption() {
    return this.TreeReader.getString(116079);
  }

  public CaptionNode7(ElementNode elementNode) {
    super(elementNode);
  }
}
