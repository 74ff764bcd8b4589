/*
 * Three callbacks, each starting with an FbUserSession and followed by longs, two, two and then
 * three of them; all the longs share one type, so positional mistakes still compile.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session callbacks with long values. */
public interface FbSessionLongListener {
  void onLongPair(FbUserSession session, long position, long itemCount);
  void onOtherLongPair(FbUserSession session, long accountId, long unitCount);
  void onLongTriple(FbUserSession session, long accountId, long optimalValueCount, long unitCount);
}
