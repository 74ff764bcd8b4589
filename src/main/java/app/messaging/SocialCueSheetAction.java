/*
 * Shows the social cue post bottom sheet for a thread settings row when invoked. It first logs an
 * impression and records an event. It then reads the row's fragment manager and thread key plus
 * the captured cue data and strings, checks required values, and builds the fragment's argument
 * bundle. The sheet is shown only when no fragment with its tag exists and the fragment manager
 * can still commit. When it cannot commit, a non-null URL is opened through the row instead, and
 * if the sheet is already present only the logging happens.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.socialcues.plugins.row.ThreadDetailsSocialCuesRow;
import com.facebook.messaging.socialcues.sheet.SocialCuePostBottomSheetFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;

public final class SocialCueSheetAction extends LambdaBase implements Function0 {
   public final ThreadDetailsSocialCuesRow this$0;
   public final String $title;
   public final SocialCueData $socialCueData;
   public final String $imageUrl;
   public final String $url;
   public final String $authorName;
   public final String $authorId;

   public SocialCueSheetAction(
         SocialCueData socialCueData,
         ThreadDetailsSocialCuesRow row,
         String title,
         String imageUrl,
         String url,
         String authorName,
         String authorId) {
      super(0);
      this.this$0 = row;
      this.$title = title;
      this.$socialCueData = socialCueData;
      this.$imageUrl = imageUrl;
      this.$url = url;
      this.$authorName = authorName;
      this.$authorId = authorId;
   }

   @Override
   public Object invoke() {
      ThreadDetailsSocialCuesRow row = this.this$0;
      // Logging happens before any check, so every invoke is counted even when no sheet opens.
      row.eventLogger.logImpression(row.session, EntryPoint4.THREAD_SETTINGS_ROW, "thread_settings_row");
      ServiceLocator5.recordEvent(229801);
      ThreadDetailsSocialCuesRow currentRow = this.this$0;
      FragmentManager fragmentManager = currentRow.fragmentManager;
      ThreadKey threadKey = currentRow.threadKey;
      String title = this.$title;
      SocialCueData cueData = this.$socialCueData;
      String subtitle = cueData.subtitle;
      String imageUrl = this.$imageUrl;
      String url = this.$url;
      String postId = cueData.postId;
      String eventId = cueData.eventId;
      boolean isPost = CollectionFactory.isEqual(cueData.type, SocialCueType.POST);
      String authorName = this.$authorName;
      String authorId = this.$authorId;
      Number contentType = cueData.contentType;
      List suggestedMessages = cueData.suggestedMessages;
      // Title, author name and the suggested-message list are checked before the bundle is built.
      // A null one fails here after logging has already run.
      Preconditions2.checkParameterNotNull(title);
      Preconditions2.checkArgumentNotNull(authorName);
      Preconditions2.checkListNotNull(suggestedMessages, 12);
      // An existing sheet with this tag means it is already on screen, so a second tap neither
      // stacks another sheet nor opens the URL.
      if (fragmentManager.findFragmentByTag("SocialCuePostBottomSheetFragment") == null) {
         // A fragment cannot be shown after state is saved or once the manager is destroyed. In
         // that case the row falls back to opening the URL directly, or does nothing if the URL is
         // null.
         if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
            int xmaContentType = 3083;
            // A post cue gets 3084 as its content type argument and any other cue type gets 3083.
            if (isPost) {
               xmaContentType = 3084;
            }

            BottomSheetConfig6 bottomSheetConfig = BaseMigBottomSheetDialogFragment.defaultConfig;
            // The tag is looked up again just before the fragment is created.
            if (fragmentManager.findFragmentByTag("SocialCuePostBottomSheetFragment") == null) {
               SocialCuePostBottomSheetFragment fragment = new SocialCuePostBottomSheetFragment();
               Bundle arguments = MessagingHelpers.bundleThreadKeyChecked(threadKey);
               arguments.putString("title", title);
               arguments.putString("subtitle", subtitle);
               arguments.putString("image_url", imageUrl);
               arguments.putString("post_url", url);
               arguments.putString("post_id", postId);
               arguments.putString("event_id", eventId);
               arguments.putString("author_name", authorName);
               arguments.putString("author_id", authorId);
               arguments.putStringArrayList("suggested_messages", CollectionFactory.toArrayList(suggestedMessages));
               arguments.putInt("xma_content_type", xmaContentType);
               // The content type key is written only when the cue carries one, so the fragment
               // sees an absent key rather than a default number.
               if (contentType != null) {
                  int contentTypeValue = contentType.intValue();
                  arguments.putInt(StringTable13.getStringByIndex(208), contentTypeValue);
               }

               fragment.setArguments(arguments);
               fragment.show(fragmentManager, "SocialCuePostBottomSheetFragment");
            }
         } else if (url != null) {
            ThreadDetailsSocialCuesRow.openUrl(currentRow, url);
         }
      }

      return Unit.INSTANCE;
   }
}
