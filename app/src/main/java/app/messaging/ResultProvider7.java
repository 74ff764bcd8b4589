/*
 * Supplies a result for a continuation, a set of flags, a permission check and a profile.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface ResultProvider7 {
  Object getResult(Continuation continuation);

  java.util.Set getFlags();

  boolean isAllowed();

  ProfileInfo getProfile();
}
