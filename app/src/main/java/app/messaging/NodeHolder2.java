/*
 * Reads the optional child under the same key that NestedGroupHolder uses, but views it as a
 * NodeChildHolder, and returns null when it is absent.
 */
package app.messaging;

public final class NodeHolder2 extends BaseModel implements SuggestionListSource {
  public NodeHolder2(ElementNode node) {
    super(node);
  }

  @Override
  public SuggestionListHolder getSuggestionListHolder() {
    ElementNode node = model.getChild(1026442562);
    return node != null ? new NodeChildHolder(node) : null;
  }
}
