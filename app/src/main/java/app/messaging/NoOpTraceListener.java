/*
 * Gives every QuicksnapMarkerListener callback (span, phase, metric, trace and annotation) an
 * empty body, so code that requires a listener can run while nothing is recorded. Arguments are
 * never read, so null strings and any call order are accepted. The class holds no instance state.
 */
package app.messaging;

/**
 * No-op [QuicksnapMarkerListener]. Every call is a no-op.
 */
public final class NoOpTraceListener implements QuicksnapMarkerListener {

  /**
   * Built through the int constructor; both constructors leave the object empty, so this shared
   * instance behaves exactly like a new one.
   */
  public static final NoOpTraceListener INSTANCE = new NoOpTraceListener(0);

  public NoOpTraceListener() {}

  @Override
  public void onSpanStart(String msg) {}

  @Override
  public void onSpanTag(String msg) {}

  @Override
  public void onSpanStop() {}

  @Override
  public void onSpanEvent(String msg, String msg2) {}

  @Override
  public void onSpanFlush() {}

  @Override
  public void onPhaseOne() {}

  @Override
  public void onPhaseTwo() {}

  @Override
  public void onPhaseThree() {}

  @Override
  public void onPhaseFour() {}

  @Override
  public void onPhaseFive() {}

  @Override
  public void onPhaseSix() {}

  @Override
  public void onPhaseSeven() {}

  @Override
  public void onPhaseEight() {}

  @Override
  public void onMetricA(String msg, String msg2, boolean value) {}

  @Override
  public void onMetricB(String msg, String msg2, boolean value) {}

  @Override
  public void onMetricC(String msg, String msg2, boolean value) {}

  @Override
  public void onMetricD(String msg, String msg2, boolean value) {}

  @Override
  public void onMetricReset() {}

  @Override
  public void onMetricTag(String msg) {}

  @Override
  public void onMetricFlush() {}

  @Override
  public void onMetricStop() {}

  @Override
  public void onTraceError(String msg) {}

  @Override
  public void onTraceFinish() {}

  @Override
  public void annotate(String msg, String msg2) {}

  @Override
  public void annotateEntryPoint(String msg) {}

  public NoOpTraceListener(int i) {}
}
