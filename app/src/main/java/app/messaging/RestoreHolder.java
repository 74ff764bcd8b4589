package app.messaging;

public final class RestoreHolder implements StateHolder {
  public LogEvent2 logEvent;
  /**
   * Java defaults this to false until a caller sets it.
   */
  public boolean restored;
}
