/*
 * Receives changes from a form, and is what ItemRowFactory takes to wire row updates back:
 * session-scoped ResultParams updates, clears, GraphQLOperationModel events and CardFormListener
 * updates.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface FormUpdateListener {
  /**
   * Called with an update for the given session.
   *
   * @param cardBgColor the user session
   * @param cardPhotoData the update data
   */
  void onUpdate(FbUserSession cardBgColor, ResultParams cardPhotoData);

  void onCleared();

  void onEvent(GraphQLOperationModel cardFormStatusData);

  void onFormUpdated(CardFormListener cardFormUpdateData);
}
