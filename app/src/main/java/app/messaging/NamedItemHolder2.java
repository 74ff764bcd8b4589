/*
 * Wraps a node that holds an optional NamedItem child and an enabled flag.
 */
package app.messaging;

public final class NamedItemHolder2 extends BaseModel2 implements NamedItemHolder3 {
  @Override
  public final NamedItem8 getNamedItem() {
    // A missing child yields null rather than an empty wrapper, so callers must null-check.
    var node = this.ModelRuntime.getChildNode(1193469627);
    return node != null ? new NamedItem6(node) : null;
  }

  @Override
  public final boolean isEnabled() {
    return this.ModelRuntime.getBooleanField(-1667717276);
  }

  public NamedItemHolder2(ElementNode node) {
    super(node);
  }
}
