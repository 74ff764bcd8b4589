/*
 * BaseModel2 subtype whose constructor forwards the ElementNode; no getters are declared here.
 */
package app.messaging;

public final class WrappedNodeI4 extends BaseModel2 {
  public WrappedNodeI4(ElementNode elementNode) {
    super(elementNode);
  }
}
