/*
 * Reads a label string, using the same key as LabelNodeJ8, plus a VariantEnum that falls back to
 * its unset value.
 */
package app.messaging;

public final class VariantLabelNode extends BaseModel2 implements getMobileConfigString {

  @Override
  public final String getLabel() {
    return this.TreeReader.getString(1615086568);
  }

  @Override
  public final VariantEnum getVariant() {
    return (VariantEnum)
        this.TreeReader.getEnum(1185969164, VariantEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public VariantLabelNode(ElementNode elementNode) {
    super(elementNode);
  }
}
