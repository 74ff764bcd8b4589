/*
 * Returns a raw androidx LiveData for a session and thread type, narrowed by four string
 * parameters whose order matters because they all share one type.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;

/** Supplies LiveData. */
public interface LiveDataProvider {
  LiveData getLiveData(
      FbUserSession session,
      ThreadType threadType,
      String tab,
      String filter,
      String sort,
      String source);
}
