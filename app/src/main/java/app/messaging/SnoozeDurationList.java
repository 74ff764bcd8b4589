/*
 * Five snooze durations in ascending order: 1, 2, 5, 15 and 60.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class SnoozeDurationList {

  public static final List<Long> snoozeDurationsMinutes =
          Arrays.asList(1L, 2L, 5L, 15L, 60L);
}
