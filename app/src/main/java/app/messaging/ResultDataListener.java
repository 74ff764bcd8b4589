/*
 * Two separate callbacks, one for a Throwable and one for ResultData; implementers must handle
 * both.
 */
package app.messaging;

/** Result or error callback. */
public interface ResultDataListener {
  void onError(Throwable error);
  void onResult(ResultData data);
}
