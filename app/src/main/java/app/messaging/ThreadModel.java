/*
 * A thread node holding three raw lists of id models, title, thread-title and subtitle strings, a
 * LevelModel meta node, an EmptyModel2 badge, a render state enum, two flags and an id. Lists come
 * from getCachedTreeList, nested nodes from the cached nullable tree lookup, and flags from
 * getBooleanValue. HintModel2 returns these threads as its entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadModel extends GraphQlTree implements ListingConnectionFields {
  public ThreadModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  /**
   * The elements are HeaderIdModel instances, and because the list type is raw, callers must cast
   * them.
   */
  @Override
  public ImmutableList getThreadItems() {
    return getCachedTreeList(
      0xD3CBE3A4,
      HeaderIdModel.class,
      0x93F89546);
  }

  @Override
  public String getThreadTitle() {
    return getCachedNullableString(0xBE15CE19);
  }

  @Override
  public NamedFields getHeaderRef() {
    return (NamedFields) getCachedNullableTree(
      0xF63D4A15,
      TitleModel3.class,
      0xAF27531B);
  }

  @Override
  public ImmutableList getFooterItems() {
    return getCachedTreeList(
      0xD7813496,
      IdModelX.class,
      0xFE7F6FA0);
  }

  /**
   * The title text comes from the shared title field, unlike the thread title, which is a separate
   * cached string read by its own constant.
   */
  @Override
  public String getTitleText() {
    return getTitleField();
  }

  @Override
  public String getSubtitle() {
    return getCachedNullableString(0x51E41395);
  }

  @Override
  public Level getMeta() {
    return (Level) getCachedNullableTree(
      0x656A7D2E,
      LevelModel.class,
      0x19A6F370);
  }

  @Override
  public Empty getBadgeRef() {
    return (Empty) getCachedNullableTree(
      0xE28140C3,
      EmptyModel2.class,
      0x9EEC79A0);
  }

  @Override
  public RenderTypeEnum getState() {
    return (RenderTypeEnum) getCachedEnum(
      0xD85F7590,
      RenderTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public ImmutableList getExtras() {
    return getCachedTreeList(
      0x727047FD,
      IdModelA.class,
      0x74E06397);
  }

  @Override
  public boolean isLocked() {
    return getBooleanValue(
      0x46A9F7ED);
  }

  @Override
  public boolean isArchived() {
    return getBooleanValue(
      0x1B364610);
  }

  @Override
  public String getId() {
    return getIdField();
  }
}
