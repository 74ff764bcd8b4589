/*
 * Composer section that only carries a context, user session, view-model helper and data source as
 * public, mutable fields.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ComposerState4 implements ComposerSection {
  public Context context;
  public FbUserSession userSession;
  public ThreadViewModel2 helper;
  public LazyValue4 dataSource;
}
