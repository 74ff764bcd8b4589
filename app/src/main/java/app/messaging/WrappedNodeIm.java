/*
 * Typed BaseModel2 that only forwards its ElementNode; ItemListConverter.toItemList builds one per
 * list item.
 */
package app.messaging;

public final class WrappedNodeIm extends BaseModel2 {
  public WrappedNodeIm(ElementNode elementNode) {
    super(elementNode);
  }
}
