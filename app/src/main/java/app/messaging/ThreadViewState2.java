/*
 * Holds a thread view's id, root View, user session, ThreadKey, MigColorScheme, an EmojiTarget,
 * name and subtitle, and a raw item list.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ThreadViewState2 {
  public long viewId;
  public View rootView;
  public FbUserSession userSession;
  public ThreadKey threadKey;
  public MigColorScheme colorScheme;
  public EmojiTarget threadStore;
  public String threadName;
  public String threadSubtitle;
  /**
   * A WeakReference does not keep its referent alive; get() returns null once it has been
   * collected, so check before use.
   */
  public WeakReference viewRef;
  public List threadItems;
}
