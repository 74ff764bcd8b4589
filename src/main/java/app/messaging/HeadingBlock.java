/*
 * Reads a heading string and two value lists straight from the model, and takes a summary from
 * MessengerUtils.getAvatarUrl.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class HeadingBlock extends BaseModel implements HeadingProvider {
  public HeadingBlock(ElementNode node) {
    super(node);
  }

  @Override
  public String getHeading() {
    return model.getStringValue(1285315495);
  }

  @Override
  public ImmutableList getItems() {
    // Returns the list as the model gives it, without wrapping its elements, unlike the copy loops
    // in the other views.
    return model.getValueList(292171393);
  }

  @Override
  public ImmutableList getOtherItems() {
    return model.getValueList(-1002388554);
  }

  @Override
  public String getSubtitle() {
    return MessengerUtils.getAvatarUrl(this);
  }
}
