/*
 * An action node that combines status, kind and priority enums, a visibility flag, tag strings,
 * child references and an owner list. Enum getters pass a fallback constant to getCachedEnum, and
 * nested trees are built as NextRefModel and ItemListModel8.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionModel5 extends GraphQlTree implements ActionHolder28 {
  public ActionModel5(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public StatusEnum3 getStatus() {
    return (StatusEnum3) getCachedEnum(
      0x60475897,
      StatusEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public ImmutableList getChildRefs() {
    return getCachedTreeList(
      0x05FDE7C0,
      NextRefModel.class,
      0x1648DF71);
  }

  @Override
  public String getTitle() {
    return getCachedNullableString(0x19E14CB5);
  }

  /**
   * The second argument is the fallback passed to getCachedEnum: kind passes DEFAULT_VALUE, while
   * status and priority pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
   */
  @Override
  public KindEnum5 getKind() {
    return (KindEnum5) getCachedEnum(
      0xB1FC847E,
      KindEnum5.DEFAULT_VALUE);
  }

  @Override
  public PriorityEnum2 getPriority() {
    return (PriorityEnum2) getCachedEnum(
      0x26C65054,
      PriorityEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public boolean isVisible() {
    return getBooleanValue(
      0x9681A5B7);
  }

  @Override
  public ImmutableList getTags() {
    return getCachedStringList(
      0xEF14FB35);
  }

  @Override
  public ItemListHolder19 getOwnerRef() {
    return (ItemListHolder19) getCachedNullableTree(
      0xDB2ED7C8,
      ItemListModel8.class,
      0x8CE1B889);
  }

  @Override
  public String getName() {
    return getNameField();
  }
}
