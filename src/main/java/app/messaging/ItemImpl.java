/*
 * Post view with many scalar fields (strings, one double, booleans, enums and an enum list), all
 * read by key from modelRuntime on each call, plus one optional action child. Presence checks
 * exist only for visibility and score.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemImpl extends BaseModel2 implements PostModel {

  @Override
  public String getBadge() {
    return modelRuntime.getStringField(1852205030);
  }

  @Override
  public String getColor() {
    return modelRuntime.getStringField(-1650554971);
  }

  @Override
  public String getHeadline() {
    return modelRuntime.getStringField(1923206571);
  }

  @Override
  public String getSubhead() {
    return modelRuntime.getStringField(1116694660);
  }

  @Override
  public String getFootnote() {
    return modelRuntime.getStringField(1617198734);
  }

  @Override
  public PostMode getMode() {
    // Enum reads pass the target enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant as the fallback
    // argument, and the result is cast back to that enum type.
    return (PostMode) modelRuntime.getEnumField(-815886327, PostMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public PostStyle getStyle() {
    return (PostStyle) modelRuntime.getEnumField(186133958, PostStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public String getTemplate() {
    return modelRuntime.getStringField(526729220);
  }

  @Override
  public String getLocale() {
    return modelRuntime.getStringField(-1255839857);
  }

  @Override
  public boolean isVisible() {
    return modelRuntime.getBooleanField(340916090);
  }

  @Override
  public PostPlacement getPlacement() {
    return (PostPlacement) modelRuntime.getEnumField(-808278830, PostPlacement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public ActionBindingModel getAction() {
    // Null when AlertBuilderFactory.getChildNode finds no child; otherwise a new ActionBinding3.
    final ElementNode child = AlertBuilderFactory.getChildNode(this);
    return child != null ? new ActionBinding3(child) : null;
  }

  @Override
  public String getTrailer() {
    return modelRuntime.getStringField(1782139044);
  }

  @Override
  public double getScore() {
    return modelRuntime.getDoubleField(-1716261559);
  }

  @Override
  public String getSummary() {
    return modelRuntime.getStringField(-2060497896);
  }

  @Override
  public String getCategory() {
    return modelRuntime.getStringField(-1562235024);
  }

  @Override
  public String getSlogan() {
    return modelRuntime.getStringField(1825632156);
  }

  @Override
  public String getDisplayName() {
    // Delegates to MessengerUtils.getAvatarUrl rather than reading a keyed field directly.
    return MessengerUtils.getAvatarUrl(this);
  }

  @Override
  public ImmutableList getChoices() {
    // Passes PostChoice.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback argument for the list
    // read.
    return modelRuntime.getEnumListField(-201289077, PostChoice.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Uses the same key as isVisible; hasVisible and hasScore are the only presence checks here, so
   * isExpired has none.
   */
  @Override
  public boolean hasVisible() {
    return modelRuntime.hasFieldValue(340916090);
  }

  @Override
  public boolean hasScore() {
    return modelRuntime.hasFieldValue(-1716261559);
  }

  @Override
  public boolean isExpired() {
    return modelRuntime.getBooleanField(-995619244);
  }

  @Override
  public String getId() {
    return ContinuationHelper.readId(this);
  }

  public ItemImpl(final ElementNode node) {
    super(node);
  }
}
