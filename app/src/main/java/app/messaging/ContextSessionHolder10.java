/*
 * Bundles an Android Context with an FbUserSession in two mutable fields.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionHolder10 {

  public Context context;
  public FbUserSession userSession;
}
