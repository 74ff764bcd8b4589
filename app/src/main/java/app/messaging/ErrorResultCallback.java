package app.messaging;

/** Callback that ignores both failure and success. */
public final class ErrorResultCallback extends ResultCallback9 {
  @Override
  public void onError(Throwable throwable) {
  }

  @Override
  public void onSuccess(final Object result) {
  }
}
