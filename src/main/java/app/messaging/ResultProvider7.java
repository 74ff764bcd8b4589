/*
 * Supplies a result for a continuation, a set of flags, a permission check and a profile.
 */
package app.messaging;

public interface ResultProvider7 {
  Object getResult(Continuation2 continuation);

  java.util.Set getFlags();

  boolean isAllowed();

  ProfileInfo getProfile();
}
