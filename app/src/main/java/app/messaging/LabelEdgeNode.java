/*
 * Label edge that pairs an optional LabelNode15, built from MessagingUiHelpers.getUserNode, with its own
 * id and name read through FieldReaders helpers.
 */
package app.messaging;

public final class LabelEdgeNode extends BaseModel2 implements LabelEdge {
  @Override
  public LabelNode getLabel() {
    ElementNode node = MessagingUiHelpers.getUserNode(this);
    if (node != null) {
      return new LabelNode15(node);
    }
    return null;
  }

  @Override
  public String getId() {
    return FieldReaders.readId(this);
  }

  @Override
  public String getName() {
    return FieldReaders.readName(this);
  }

  public LabelEdgeNode(ElementNode elementNode) {
    super(elementNode);
  }
}
