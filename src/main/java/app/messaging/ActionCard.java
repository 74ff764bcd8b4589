/*
 * Gives flat access to a card node. Most getters read one boolean, int, string or enum field
 * straight from the model. The role, limit and policy come from optional child nodes, each wrapped
 * in its own view or returned as null. No state is held beyond the wrapped node.
 */
package app.messaging;

public final class ActionCard extends BaseModel implements ItemAccess {
  public ActionCard(ElementNode node) {
    super(node);
  }

  @Override
  public boolean isReadable() {
    return model.getBooleanValue(-126715847);
  }

  @Override
  public boolean isWritable() {
    return model.getBooleanValue(-1294833533);
  }

  @Override
  public String getAccessPath() {
    return model.getStringValue(1687324835);
  }

  @Override
  public String getIconUrl() {
    return model.getStringValue(-1724546052);
  }

  @Override
  public UriHolder17 getRole() {
    // The role node is found through MessengerUtils.getMediaTree rather than through a direct
    // child key, and a null node gives a null role.
    ElementNode node = MessengerUtils.getMediaTree(this);
    return node != null ? new UriItem2(node) : null;
  }

  @Override
  public String getGrant() {
    return model.getStringValue(-2144848803);
  }

  @Override
  public int getLevel() {
    return model.getIntValue(601798447);
  }

  @Override
  public String getRevokeReason() {
    return model.getStringValue(3321850);
  }

  @Override
  public ExpiryType getExpiry() {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback value, and the result is cast to
    // ExpiryType; getScopeSet follows the same pattern.
    return (ExpiryType) model.getEnumValue(822644522, ExpiryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public TimedProvider2 getLimit() {
    ElementNode node = model.getChild(-1903115020);
    return node != null ? new TimedItem2(node) : null;
  }

  @Override
  public int getRemaining() {
    return model.getIntValue(98662759);
  }

  @Override
  public boolean isEnforced() {
    return model.getBooleanValue(1231457764);
  }

  @Override
  public SubtitleText getPolicy() {
    ElementNode node = model.getChild(-1184643414);
    return node != null ? new DescriptionItem(node) : null;
  }

  @Override
  public ScopeSet getScopeSet() {
    return (ScopeSet) model.getEnumValue(276611015, ScopeSet.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public String getFormat() {
    // The format string comes from MessengerUtils.getAvatarUrl, the same helper that other views
    // here use for their summaries.
    return MessengerUtils.getAvatarUrl(this);
  }

  @Override
  public boolean isInherited() {
    return model.getBooleanValue(-450791782);
  }

  @Override
  public boolean isCached() {
    return model.getBooleanValue(1085609615);
  }
}
