/*
 * Story view: getStory wraps an optional node field as PostRefNode, hasStory tests a field key for
 * presence, and isEdited comes from MessagingUiHelpers.hasFlag.
 */
package app.messaging;

public final class StoryNode9 extends BaseModel2 implements StoryFields3 {
  @Override
  public PostRef getStory() {
    ElementNode node = tree.getNodeField(860661479);
    if (node != null) {
      return new PostRefNode(node);
    }
    return null;
  }

  @Override
  public boolean hasStory() {
    return tree.hasFieldValue(2038328686);
  }

  @Override
  public boolean isEdited() {
    return MessagingUiHelpers.hasFlag(this);
  }

  public StoryNode9(ElementNode elementNode) {
    super(elementNode);
  }
}
