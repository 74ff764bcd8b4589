/*
 * Wraps an option node with a subtext, an OptionType enum, a name and an enabled flag.
 */
package app.messaging;

public final class Option8 extends BaseModel2 implements OptionBase {
  @Override
  public final String getSubtext() {
    // The subtext comes from ApprovalFields.readSubtext, the same reader PersonaConfig.getSubtext
    // uses.
    return ApprovalFields.readSubtext(this);
  }

  @Override
  public final OptionType getType() {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback, so this never returns null.
    return (OptionType) this.ModelRuntime.getEnumField(3575610, OptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final String getName() {
    return ContinuationHelper.readName(this);
  }

  @Override
  public final boolean isEnabled() {
    return this.ModelRuntime.getBooleanField(-109284052);
  }

  public Option8(ElementNode node) {
    super(node);
  }
}
