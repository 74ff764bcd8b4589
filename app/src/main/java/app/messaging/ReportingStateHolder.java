/*
 * Creates a fresh ReportingState for each holder inside its constructor.
 */
package app.messaging;

public final class ReportingStateHolder {
  public final ReportingState state;

  public ReportingStateHolder() {
    this.state = new ReportingState();
  }
}
