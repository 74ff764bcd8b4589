package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable timed window with start and end times, a title, an index and a visibility flag; all five
 * fields decide equality.
 */
public final class TimedWindow2 extends DataClassSuper implements TimedSpec {

  /**
   * Returns endTime as the TimedSpec timestamp, so callers of getTimestamp see when the window
   * ends, not startTime.
   */
  @Override
  public long getTimestamp() {
    return this.endTime;
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(final Object obj) {
    return this == obj
        || obj instanceof TimedWindow2
            && this.endTime == ((TimedWindow2) obj).endTime
            && Preconditions2.areEqual(this.title, ((TimedWindow2) obj).title)
            && this.startTime == ((TimedWindow2) obj).startTime
            && this.index == ((TimedWindow2) obj).index
            && this.visible == ((TimedWindow2) obj).visible;
  }

  @Override
  public int hashCode() {
    // Hashes endTime, then title, then startTime as a seeded chain; index is added, the sum is
    // scaled by 31, and that value seeds the step for the visible flag.
    int result = StringFormatter3.hashLong(this.endTime);
    result = StringFormatter3.hashStringWithSeed(this.title, result);
    result = (StringFormatter3.hashLongWithSeed(this.startTime, result) + this.index) * 31;
    return BooleanHashHelper.hashBooleanWithSeed(this.visible, result);
  }

  public TimedWindow2() {
    super(0);
  }

  public long endTime;

  public String title;

  public long startTime;

  public int index;

  public boolean visible;
}
