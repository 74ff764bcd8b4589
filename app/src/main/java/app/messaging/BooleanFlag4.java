/*
 * Single boolean view whose isPreferred value is read from the runtime by key.
 */
package app.messaging;

public final class BooleanFlag4 extends BaseModel2 implements BooleanFlag6 {
  @Override
  public final boolean isPreferred() {
    return ModelRuntime.getBooleanField(797854486);
  }

  public BooleanFlag4(ElementNode so) {
    super(so);
  }
}
