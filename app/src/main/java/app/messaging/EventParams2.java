/*
 * Immutable holder for an event's type, id, flags and payload, with a toString for logging.
 */
package app.messaging;

public final class EventParams2 {

  public final Object value;
  public final byte flags;
  public final long id;
  public final int type;

  /**
   * The parameter order is value, flags, type, id, which differs from the field order, so callers
   * must pass type before id.
   */
  public EventParams2(
      Object value,
      byte flags,
      int type,
      long id) {
    this.type = type;
    this.id = id;
    this.flags = flags;
    this.value = value;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("Params{");
    sb.append("mType=").append(type);
    sb.append(", mId=").append(id);
    sb.append(", mFlags=").append(flags);
    sb.append(", mValue=").append(value);
    return sb.toString();
  }
}
