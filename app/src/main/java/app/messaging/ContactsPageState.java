/*
 * Mutable holder for a contacts page: Context, user session, a ReadinessController, two
 * ServiceLocator7 references, helper, loader, an IntentReceiver and the current User, each null
 * until set.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;

public final class ContactsPageState {
  public Context context;
  public FbUserSession userSession;
  public ReadinessController contactsStore;
  public ServiceLocator7 contactsList;
  public ServiceLocator7 contactsFilter;
  public ContactsHelper contactsHelper;
  public ContactsLoader contactsLoader;
  public IntentReceiver contactsLogger;
  public User currentUser;
}
