/*
 * Wraps a node whose optional suggestion list child is returned as a NodeChildList, or as null
 * when absent.
 */
package app.messaging;

public final class NodeChildHolder extends BaseModel implements SuggestionListHolder {
  public NodeChildHolder(ElementNode node) {
    super(node);
  }

  @Override
  public SuggestionList3 getSuggestionList() {
    ElementNode node = model.getChild(-413756418);
    return node != null ? new NodeChildList(node) : null;
  }
}
