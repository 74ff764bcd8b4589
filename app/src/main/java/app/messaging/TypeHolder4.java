/*
 * Wraps an optional child as a TypeModel and returns null when no child node exists.
 */
package app.messaging;

public final class TypeHolder4 extends BaseModel2 implements FlagHolderB2 {
  @Override
  public FlagHolderA3 getFlagRefA() {
    ElementNode node = this.runtime.getNode(458743561);
    if (node != null) {
      return new TypeModel(node);
    }
    return null;
  }

  public TypeHolder4(ElementNode node) {
    super(node);
  }
}
