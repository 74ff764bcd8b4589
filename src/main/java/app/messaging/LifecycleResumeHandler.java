package app.messaging;

/**
 * Lifecycle listener that dispatches to [MutableStateHolder2] on resume.
 */
public final class LifecycleResumeHandler implements LifecycleListener6 {

  public final MutableStateHolder2 host;

  public LifecycleResumeHandler(final MutableStateHolder2 host) {
    this.host = host;
  }

  @Override
  public void onPause() {}

  /**
   * Only resume dispatches to host; pause does nothing.
   */
  @Override
  public void onResume() {
    LambdaFactory3.dispatch(host, 134);
  }
}
