/*
 * Workflow view over an item. The scalar fields (name, step index, approval and schedule flags)
 * are read by fixed keys. Five children are wrapped in their own views, each getter returning null
 * when its child is absent, and those views resolve their text through ContinuationHelper or
 * MessengerUtils.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MarketplaceItemNode extends ReactionEntry implements ItemWorkflow {
  @Override
  public String getWorkflowName() {
    return ModelRuntime.getStringField(1025801609);
  }

  @Override
  public UriRef getStageA() {
    ElementNode node = ModelRuntime.getObjectField(-58807444);
    return node != null ? new UriNode34(node) : null;
  }

  @Override
  public UriAlias getStageB() {
    ElementNode node = ModelRuntime.getObjectField(-386955096);
    return node != null ? new UriNodeB2(node) : null;
  }

  @Override
  public int getStepIndex() {
    return ModelRuntime.getIntField(-478065615);
  }

  @Override
  public boolean isApproved() {
    return ModelRuntime.getBooleanField(1988432185);
  }

  @Override
  public ImmutableList getTransitions() {
    // Unlike the tree lists elsewhere, transitions come from getRawList and are returned without
    // wrapping each element.
    return ModelRuntime.getRawList(357304895);
  }

  @Override
  public TitleText4 getReviewer() {
    ElementNode node = ModelRuntime.getObjectField(-1559577924);
    return node != null ? new LinkNode42(node) : null;
  }

  @Override
  public SubLabel getApprover() {
    ElementNode node = ModelRuntime.getObjectField(-2060497896);
    return node != null ? new LinkLabelNode(node) : null;
  }

  @Override
  public HeaderLabel getPublisher() {
    // The publisher child is located by CommonHelpers.getObjectFieldThree on this entry rather
    // than by a key passed to ModelRuntime.
    ElementNode node = CommonHelpers.getObjectFieldThree(this);
    return node != null ? new LinkLabelNodeB(node) : null;
  }

  @Override
  public boolean isScheduled() {
    return ModelRuntime.getBooleanField(1630845353);
  }

  public MarketplaceItemNode(ElementNode data) {
    super(data);
  }
}
