/*
 * Exposes a single boolean field of the wrapped tree as isEnabled.
 */
package app.messaging;

public final class FlagNode28 extends BaseModel2 implements FlagSource {

  @Override
  public final boolean isEnabled() {
    return this.TreeReader.getBoolean(766461912);
  }

  public FlagNode28(ElementNode elementNode) {
    super(elementNode);
  }
}
