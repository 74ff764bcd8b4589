/*
 * View combining four boolean flags read by fixed keys, an id resolved by ContinuationHelper, and
 * four optional children. The children are wrapped as PriorityNode, SubtextNode, NamedIdNode3 and
 * BadgeNode6, and each is returned as null when absent.
 */
package app.messaging;

public final class MessagingPillsNode extends ReactionEntry implements MessagingPills {
  @Override
  public PriorityFields getPillsNode() {
    // Unlike the other children, this one is fetched with getObjectFieldByName, which takes a name
    // string as well as the key.
    ElementNode node = ModelRuntime.getObjectFieldByName("XFBMarketplaceListingWithGenAIMessagingPills", 576332283);
    return node != null ? new PriorityNode(node) : null;
  }

  @Override
  public SubtextFields getPillNode() {
    ElementNode node = ModelRuntime.getObjectField(-1088955442);
    return node != null ? new SubtextNode(node) : null;
  }

  @Override
  public NamedIdFields getNamedNode() {
    ElementNode node = ModelRuntime.getObjectField(1446715341);
    return node != null ? new NamedIdNode3(node) : null;
  }

  @Override
  public BadgeFields getPillList() {
    ElementNode node = ModelRuntime.getObjectField(1014244451);
    return node != null ? new BadgeNode6(node) : null;
  }

  @Override
  public boolean isPillsEnabled() {
    // The four flag reads return primitive booleans, so an absent field cannot surface as null
    // here.
    return ModelRuntime.getBooleanField(-753448353);
  }

  @Override
  public boolean isMessagingEnabled() {
    return ModelRuntime.getBooleanField(817722242);
  }

  @Override
  public boolean isAutoSuggest() {
    return ModelRuntime.getBooleanField(2082228937);
  }

  @Override
  public boolean isShown() {
    return ModelRuntime.getBooleanField(1158123511);
  }

  @Override
  public String getId() {
    return ContinuationHelper.getEntryId(this);
  }

  public MessagingPillsNode(ElementNode data) {
    super(data);
  }
}
