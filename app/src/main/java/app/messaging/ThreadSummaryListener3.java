/*
 * Delivers an FbUserSession, a ThreadSummary and two strings in one call; only the parameter names
 * primaryLine and secondaryLine tell the strings apart, so argument order matters.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

/**
 * Passes the current user session plus the {@link ThreadSummary} and two strings.
 */
public interface ThreadSummaryListener3 {

  void onThreadSummary(
      FbUserSession session,
      ThreadSummary summary,
      String primaryLine,
      String secondaryLine);
}
