/*
 * Section view with key and name strings plus two optional list children, one wrapped as a
 * TitledListNode and the other as a TitledListVariantNode. Each child getter returns null when its
 * field yields no node.
 */
package app.messaging;

public final class SectionNode3 extends BaseModel2 implements SectionProvider {
  public SectionNode3(ElementNode view) {
    super(view);
  }

  @Override
  public TitledListProvider getTitledList() {
    ElementNode child = modelRuntime.getChildField(333768922);
    return child != null ? new TitledListNode(child) : null;
  }

  @Override
  public String getSectionKey() {
    return modelRuntime.getStringField(-842613072);
  }

  @Override
  public String getSectionName() {
    return modelRuntime.getStringField(553998845);
  }

  @Override
  public TitledListVariantProvider getVariantList() {
    ElementNode child = modelRuntime.getChildField(780198403);
    return child != null ? new TitledListVariantNode(child) : null;
  }
}
