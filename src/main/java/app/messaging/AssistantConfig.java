/*
 * Typed view of an assistant configuration node: a required persona config, an optional named
 * badge set, three label strings, an icon and two flags. The persona config is always built, while
 * the badge set may be null.
 */
package app.messaging;

public final class AssistantConfig extends BaseModel2 implements AssistantConfigBase {
  @Override
  public final PersonaConfigBase getPersonaConfig() {
    // No null check is made; the code relies on MessagingHelpers2.getNonNullChild to supply a
    // node, and every call wraps it in a new PersonaConfig.
    var node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, -150463546);
    return new PersonaConfig(node);
  }

  @Override
  public final BadgeSet getConfig() {
    // This uses the same name-qualified lookup as PersonaConfig's named children, returning null
    // when absent.
    var node = this.ModelRuntime.getChildNodeByName("XFBGenAIPersonaVersion", -1296403423);
    return node != null ? new BadgeSet2(node) : null;
  }

  @Override
  public final String getPrimaryLabel() {
    return this.ModelRuntime.getStringField(-1807731308);
  }

  @Override
  public final String getSecondaryLabel() {
    return this.ModelRuntime.getStringField(-1807731307);
  }

  @Override
  public final String getTertiaryLabel() {
    return this.ModelRuntime.getStringField(-1807731306);
  }

  @Override
  public final TypedInfo getIcon() {
    // The icon is produced by NodeEdgeReader.readTypedInfo, so its shape and nullability come from
    // that helper.
    return NodeEdgeReader.readTypedInfo(this);
  }

  @Override
  public final boolean isOptedIn() {
    return this.ModelRuntime.getBooleanField(1342992051);
  }

  @Override
  public final boolean isShown() {
    return this.ModelRuntime.getBooleanField(352613808);
  }

  public AssistantConfig(ElementNode node) {
    super(node);
  }
}
