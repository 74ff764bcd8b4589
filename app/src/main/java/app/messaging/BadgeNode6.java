/*
 * Reads an enum list by key, passing PriorityEnum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
 * fallback for unset or unknown entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BadgeNode6 extends ReactionEntry implements BadgeFields {
  @Override
  public ImmutableList getBadgeList() {
    return ModelRuntime.getEnumList(-1447227282, PriorityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public BadgeNode6(ElementNode data) {
    super(data);
  }
}
