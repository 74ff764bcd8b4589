package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable TimedSpec; timestamp and title are exposed through getters and index only as a field,
 * but equals needs all three to match.
 */
public final class TimedTitle extends DataClassSuper implements TimedSpec {

  @Override
  public long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(final Object obj) {
    return this == obj
        || obj instanceof TimedTitle
            && this.timestamp == ((TimedTitle) obj).timestamp
            && Preconditions2.areEqual(this.title, ((TimedTitle) obj).title)
            && this.index == ((TimedTitle) obj).index;
  }

  @Override
  public int hashCode() {
    // The hash of the long timestamp seeds the title hash, and index is then added unscaled; index
    // 2, for example, adds 2.
    int result = AppointmentEventHelper.hashLong(this.timestamp);
    return StringFormatter3.hashStringWithSeed(this.title, result) + this.index;
  }

  public TimedTitle() {
    super(0);
  }

  public long timestamp;

  public String title;

  public int index;
}
