/*
 * Exposes one boolean active flag read directly from the wrapped node.
 */
package app.messaging;

public final class EnabledNode3 extends BaseModel2 implements ActiveProvider {
  public EnabledNode3(ElementNode view) {
    super(view);
  }

  @Override
  public boolean isActive() {
    return modelRuntime.getBooleanField(1158995789);
  }
}
