/*
 * Both callbacks receive a ThreadMemberEntry; only the parameter names, role and prior, differ.
 */
package app.messaging;

/** Member entry payload. */
public interface MemberEntryListener {
  void onMemberEntry(ThreadMemberEntry role);
  void onMemberEntryChanged(ThreadMemberEntry prior);
}
