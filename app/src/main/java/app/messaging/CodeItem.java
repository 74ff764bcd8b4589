/*
 * Exposes one query string read straight from the wrapped node's model.
 */
package app.messaging;

public final class CodeItem extends BaseModel implements QuerySource {
  public CodeItem(ElementNode node) {
    super(node);
  }

  @Override
  public String getQuery() {
    return model.getStringValue(816450959);
  }
}
