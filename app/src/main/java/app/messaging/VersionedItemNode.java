/*
 * Versioned segment view made of an int version code, a status enum read with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default argument, and a label.
 */
package app.messaging;

public final class VersionedItemNode extends BaseModel2 implements VersionedItemProvider {
  public VersionedItemNode(ElementNode view) {
    super(view);
  }

  @Override
  public int getVersionCode() {
    return modelRuntime.getIntField(-1589682499);
  }

  @Override
  public VersionStatusEnum getStatus() {
    return (VersionStatusEnum) modelRuntime.getEnumField(
        1662702951, VersionStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Reads the same key as FlagItemNode.getLabel.
   */
  @Override
  public String getLabel() {
    return modelRuntime.getStringField(-1785530256);
  }
}
