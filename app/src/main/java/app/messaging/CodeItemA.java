/*
 * Exposes one query text string, read from the same field key that CodeItem and CodeItemB use.
 */
package app.messaging;

public final class CodeItemA extends BaseModel implements QueryText {
  public CodeItemA(ElementNode node) {
    super(node);
  }

  @Override
  public String getQueryText() {
    return model.getStringValue(816450959);
  }
}
