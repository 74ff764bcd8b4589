/*
 * Annotator whose start, tag, stop, event, error and annotation calls return at once without
 * reading their arguments; with no fields, one INSTANCE can serve every caller.
 */
package app.messaging;

/**
 * No-op [Annotator]. Every call is a no-op.
 */
public final class NoOpTraceLogger implements Annotator {

  public static final NoOpTraceLogger INSTANCE = new NoOpTraceLogger(0);

  public NoOpTraceLogger() {}

  @Override
  public void onTraceStart(String msg) {}

  @Override
  public void onTraceTag(String msg) {}

  @Override
  public void onTraceStop() {}

  @Override
  public void onTraceEvent(String msg, String msg2) {}

  @Override
  public void onTraceError(String msg) {}

  @Override
  public void annotate(String msg, String msg2) {}

  @Override
  public void annotateEntryPoint(String msg) {}

  public NoOpTraceLogger(int i) {}
}
