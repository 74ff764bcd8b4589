package app.messaging;

/**
 * Top holder combining three optional children, a labelled list, a label and a section, each read
 * by its own key and wrapped as a LabelledItemsNode, a LabelNode4 or a SectionNode3. A missing
 * child gives null, so callers must check each getter's result.
 */
public final class SectionHolderNode extends BaseModel2 implements ProfileData {
  public SectionHolderNode(ElementNode view) {
    super(view);
  }

  @Override
  public LabelledItemsProvider getLabelledList() {
    ElementNode child = modelRuntime.getChildField(-309425751);
    return child != null ? new LabelledItemsNode(child) : null;
  }

  @Override
  public LabelProvider getLabelNode() {
    ElementNode child = modelRuntime.getChildField(289881849);
    return child != null ? new LabelNode4(child) : null;
  }

  @Override
  public SectionProvider getSection() {
    ElementNode child = modelRuntime.getChildField(110250375);
    return child != null ? new SectionNode3(child) : null;
  }
}
