/*
 * Reads a Listener-typed enum and a text string from one node, and the enum getter passes
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
 */
package app.messaging;

public final class ThreadPreviewModel2 extends BaseModel2 implements ThreadPreviewView {
  @Override
  public Listener getPreviewType() {
    return (Listener) this.runtime.getEnum(
        1874684019,
        Listener.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public String getPreviewText() {
    return this.runtime.getString(1818719468);
  }

  public ThreadPreviewModel2(ElementNode node) {
    super(node);
  }
}
