/*
 * Top-level assistant node view. Flags and the toggle holder are treated as always present and are
 * built through getNonNullChild. Toggles, the text node and the assistant config are optional and
 * come back as null when absent. The remaining getters read enums, booleans and the id straight
 * from the runtime, with each call returning fresh wrappers.
 */
package app.messaging;

public final class AssistantRoot extends BaseModel2 implements AssistantRootBase {
  @Override
  public final FlagsBase2 getFlags() {
    // This is wrapped without a null check, relying on getNonNullChild to return a node.
    var node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, -600909677);
    return new Flags5(node);
  }

  @Override
  public final ToggleHolder getToggleHolder() {
    var node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, 1214374101);
    return new ToggleHolder11(node);
  }

  @Override
  public final TogglesBase getToggles() {
    // This is optional, unlike getFlags and getToggleHolder, so callers must handle null.
    var node = this.ModelRuntime.getChildNode(-2019253621);
    return node != null ? new Toggles3(node) : null;
  }

  @Override
  public final AssistantState getAssistantState() {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback, so this never returns null.
    return (AssistantState) this.ModelRuntime.getEnumField(530507286, AssistantState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final TextNodeIBase getTextNode() {
    var node = this.ModelRuntime.getChildNode(-28707597);
    return node != null ? new TextNodeI(node) : null;
  }

  @Override
  public final AssistantConfigBase getAssistantConfig() {
    var node = this.ModelRuntime.getChildNode(-2045132926);
    return node != null ? new AssistantConfig(node) : null;
  }

  @Override
  public final boolean hasState() {
    // The key here is the one isBusy reads, so this reports whether that flag is stored at all,
    // letting callers tell a stored false from an unset field.
    return this.ModelRuntime.hasFieldValue(-198775986);
  }

  @Override
  public final boolean isActive() {
    return this.ModelRuntime.getBooleanField(1936694917);
  }

  @Override
  public final boolean isReady() {
    return this.ModelRuntime.getBooleanField(-936846722);
  }

  @Override
  public final boolean isBusy() {
    return this.ModelRuntime.getBooleanField(-198775986);
  }

  @Override
  public final String getId() {
    return ContinuationHelper.readId(this);
  }

  public AssistantRoot(ElementNode node) {
    super(node);
  }
}
