/*
 * Exposes the same query field as CodeItem under a label getter name.
 */
package app.messaging;

public final class CodeItemB extends BaseModel implements QueryLabel {
  public CodeItemB(ElementNode node) {
    super(node);
  }

  @Override
  public String getQueryLabel() {
    return model.getStringValue(816450959);
  }
}
