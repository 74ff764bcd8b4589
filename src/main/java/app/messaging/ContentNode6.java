/*
 * Gathers the fields of one content record: six strings read by key, four nested records each
 * wrapped in its own node class on demand, and a summary that comes from a shared helper. The
 * nested getters build a new wrapper on every call and return null when the reader yields no node.
 */
package app.messaging;

public final class ContentNode6   extends BaseModel2 implements ContentApi  {
  @Override
  public final TextHolderApi getTextContainer() {
    final ElementNode node = treeReader.getTreeField(3053931);
    return node != null ? new TextHolderNode2(node) : null;
  }

  @Override
  public final String getLabel() {
    return treeReader.getStringField(-1106393889);
  }

  @Override
  public final String getDescription() {
    // This same key is read as a tree field by ChoiceOptionSet.getOption09, on that class's own
    // node.
    return treeReader.getStringField(1481386388);
  }

  @Override
  public final MeasureApi getMeasure() {
    final ElementNode node = treeReader.getTreeField(1901043637);
    return node != null ? new MeasureNode(node) : null;
  }

  @Override
  public final IdentifiedApi getIdentified() {
    final ElementNode node = treeReader.getTreeField(3433103);
    return node != null ? new IdentifiedNode7(node) : null;
  }

  @Override
  public final UriApi getUri() {
    final ElementNode node = treeReader.getTreeField(341399802);
    return node != null ? new UriNode32(node) : null;
  }

  @Override
  public final String getCaption() {
    return treeReader.getStringField(-2053263135);
  }

  @Override
  public final String getSubtitle() {
    return treeReader.getStringField(87218496);
  }

  @Override
  public final String getHint() {
    return treeReader.getStringField(-227761799);
  }

  @Override
  public final String getPlaceholder() {
    return treeReader.getStringField(-1921392712);
  }

  @Override
  public final String getSummary() {
    // The value comes from MessengerUtils.getAvatarUrl applied to this wrapper, not from a key
    // read in this class.
    return MessengerUtils.getAvatarUrl(this);
  }

  public ContentNode6(ElementNode node) {
    super(node);
  }
}
