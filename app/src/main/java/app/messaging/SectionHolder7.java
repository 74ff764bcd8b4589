/*
 * Gives typed access to two optional children of the wrapped node: a section viewed as
 * SectionSourceModel and an item list viewed as ItemList11, each null when the child is missing.
 */
package app.messaging;

public final class SectionHolder7 extends BaseModel implements SectionProvider3 {
  public SectionHolder7(ElementNode node) {
    super(node);
  }

  @Override
  public SectionSource getSection() {
    ElementNode node = model.getChild(219918082);
    return node != null ? new SectionSourceModel(node) : null;
  }

  @Override
  public ItemListProvider3 getItemList() {
    ElementNode node = model.getChild(-1353646647);
    return node != null ? new ItemList11(node) : null;
  }
}
