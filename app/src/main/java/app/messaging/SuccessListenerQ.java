/*
 * onEvent and onSuccess, both parameterless; WatchPartyTeamSource.request takes an instance of
 * this type.
 */
package app.messaging;

/** Success/end callback. */
public interface SuccessListenerQ {
  void onEvent();
  void onSuccess();
}
