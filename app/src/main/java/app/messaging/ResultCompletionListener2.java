package app.messaging;

/**
 * Forwards query results to the callback that backs the future built in GraphQlFutureHelper.
 */
public final class ResultCompletionListener2 implements ResponseHandler4 {

  /**
   * Callback to deliver the result to.
   */
  public final SettableFutureCallback2 callback;

  /**
   * Creates an instance.
   *
   * @param callback Callback to deliver the result to
   */
  public ResultCompletionListener2(SettableFutureCallback2 callback) {
    this.callback = callback;
  }

  @Override
  public final void onResult(ArchiveGridResult result) {
    Preconditions2.checkNotNullParameter(result, 0);

    // Only final responses, or responses without metadata, are delivered.
    ResponseMeta responseMeta = result.getResponseMeta();
    if (responseMeta != null && !responseMeta.isFinal()) {
      return;
    }

    // If the response metadata never reports a final result, nothing is ever delivered through
    // this listener.
    callback.deliver(result);
  }
}
