/*
 * Takes a SuccessListenerQ, three strings and a boolean; because the three strings share one type,
 * their order matters.
 */
package app.messaging;

/** Request taking a success listener, three strings and a flag. */
public interface WatchPartyTeamSource {
  void request(SuccessListenerQ listener, String key, String userKey, String keyList, boolean value);
}
