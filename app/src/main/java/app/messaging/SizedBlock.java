/*
 * Reads a header, a footer and an optional width from the wrapped node.
 */
package app.messaging;

public final class SizedBlock extends BaseModel implements SizedBlockProvider {
  public SizedBlock(ElementNode node) {
    super(node);
  }

  @Override
  public String getHeader() {
    return model.getStringValue(-730047437);
  }

  @Override
  public int getWidth() {
    return model.getIntValue(1635686852);
  }

  @Override
  public String getFooter() {
    return model.getStringValue(1176240459);
  }

  @Override
  public boolean hasWidth() {
    // Checks the same field key that getWidth reads, so callers can tell whether a width is
    // present before trusting getWidth.
    return model.hasFieldValue(1635686852);
  }
}
