/*
 * Opens a shared album screen from values captured when the action was built. On invoke it parses
 * the album id string into a long. It wraps that id with the thread key, the album name and the
 * default lazy mode into SharedAlbumArgs. It passes these with the fragment manager, session and
 * content view manager to SharedAlbumNavigator.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharedalbum.model.SharedAlbumArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;

public final class SharedAlbumOpenAction extends LambdaBase implements Function0 {
   public final String $albumId;
   public final String $albumName;
   public final ThreadKey $threadKey;
   public final FbUserSession $fbUserSession;
   public final Context $context;
   public final ActionsMenuConfig $contentViewManager;
   public final FragmentManager $fragmentManager;

   public SharedAlbumOpenAction(
         Context context,
         FragmentManager fragmentManager,
         FbUserSession fbUserSession,
         ActionsMenuConfig contentViewManager,
         ThreadKey threadKey,
         String albumId,
         String albumName) {
      super(0);
      this.$albumId = albumId;
      this.$albumName = albumName;
      this.$threadKey = threadKey;
      this.$fbUserSession = fbUserSession;
      this.$context = context;
      this.$contentViewManager = contentViewManager;
      this.$fragmentManager = fragmentManager;
   }

   @Override
   public Object invoke() {
      // Long.parseLong throws NumberFormatException for a null or non-numeric id, so a bad id
      // fails before any navigation; "12345" becomes 12345L.
      long albumId = Long.parseLong(this.$albumId);
      String albumName = this.$albumName;
      ThreadKey threadKey = this.$threadKey;
      Integer mode = LazyMode.DEFAULT_STATE;
      SharedAlbumArgs args = new SharedAlbumArgs(threadKey, mode, albumName, albumId);
      FbUserSession session = this.$fbUserSession;
      ActionsMenuConfig contentViewManager = this.$contentViewManager;
      SharedAlbumNavigator.open(this.$fragmentManager, session, contentViewManager, args);
      return Unit.INSTANCE;
   }
}
