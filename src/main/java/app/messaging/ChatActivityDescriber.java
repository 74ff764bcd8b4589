/*
 * Builds the subtitle text shown for a message thread. formatTitle first checks the preview flag
 * and the filter carried by contextRef. It then switches on the ordinal of the thread's settings
 * to pick a resource string, a relative time, a list of admin names or a plain formatted
 * timestamp. Branches that fall out of the switch are parsed as HTML and returned as a
 * SpannableString, while branches that return early give text without that parsing. Two formatter
 * providers are looked up once in the constructor and resolved on each use.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class ChatActivityDescriber implements TitleFormatter {
   public final boolean abbreviated;
   public final boolean compact;
   public final Context context;
   public final ServiceLocator7 durationFormatterProvider;
   public final ServiceLocator7 listFormatterProvider;
   public final FbUserSession session;
   public final boolean usePreviewSubtitleIfAvailable;

   public ChatActivityDescriber(Context context, FbUserSession session, boolean compact, boolean abbreviated, boolean usePreviewSubtitleIfAvailable) {
      this.context = context;
      this.session = session;
      this.compact = compact;
      this.abbreviated = abbreviated;
      this.usePreviewSubtitleIfAvailable = usePreviewSubtitleIfAvailable;
      this.durationFormatterProvider = ContextualProviderFactory.getProvider(context, 65694);
      this.listFormatterProvider = GlobalServices.getService(114788);
   }

   @Override
   public CharSequence formatTitle(Resources resources, MessageThreadInfo thread, ComponentContextRef contextRef, boolean isPreview) {
      // contextRef must be a FilterItemInput, or the cast throws. The switch runs unless
      // usePreviewSubtitleIfAvailable is set and the filter is empty; in that single case the
      // plain timestamp at the end is returned.
      if (!this.usePreviewSubtitleIfAvailable || !((FilterItemInput) contextRef).filter.isEmpty()) {
         String relativeTime;
         int formatResId;
         String text;
         // Ordinals 0 to 6 are handled, and any other value reaches the default branch and throws.
         switch (thread.getSettings().ordinal()) {
            case 0:
            case 4:
               // When compact is set, ordinals 0 and 4 skip the resource text and return the
               // formatted update time instead.
               if (!this.compact) {
                  int resId;
                  String formatted;
                  // Outside preview, the text depends on the thread's AdminInfo. In preview, it
                  // depends on whether the thread is archived.
                  if (!isPreview) {
                     AdminInfo adminInfo = (AdminInfo) thread.findByKey(AdminInfoKey.INSTANCE);
                     // A thread without AdminInfo falls back to the same default resource that the
                     // other fallbacks in this branch use.
                     if (adminInfo == null) {
                        resId = 2132028327;
                     } else if (adminInfo.isAllMode) {
                        resId = 2132028330;
                     } else {
                        List admins = adminInfo.adminIds;
                        // At most 256 names are listed; the rest are passed as a count
                        int overflow = admins.size() - 256;
                        // For example, 300 admins give an overflow of 44, so the list is cut to
                        // 256 names and 44 is passed as the remaining count. With 10 admins the
                        // overflow is -246, which is clamped to 0 below.
                        if (overflow > 0) {
                           admins = admins.subList(0, 256);
                        }

                        if (!admins.isEmpty()) {
                           String names = ((ParticipantFormatter) ServiceLocator.getInstance(this.listFormatterProvider)).formatNames(admins, overflow < 0 ? 0 : overflow);
                           // Names are escaped because the text is later parsed by Html.fromHtml,
                           // so a character such as < or & in a name shows as itself instead of
                           // becoming markup.
                           formatted = Html.escapeHtml(names);
                           text = MessagingHelpers.getCheckedString(resources, formatted, 2132028326);
                           break;
                        }

                        // An AdminInfo that is not in all mode and has an empty admin list uses
                        // the default resource.
                        resId = 2132028327;
                     }
                  } else {
                     if (thread.isArchived()) {
                        List tags = thread.getTags();
                        // A last-tag timestamp of 0 counts as no time and leads to the default
                        // resource. An empty tag list or a thread that is not archived leads there
                        // too.
                        if (!tags.isEmpty() && ((ComposerMessage) ListUtils.last(tags)).timestamp != 0L) {
                           formatted = RelativeTimeFormatter.formatRelativeTime((RelativeTimeFormatter) ServiceLocator.getInstance(this.durationFormatterProvider), ((ComposerMessage) ListUtils.last(tags)).timestamp, 600000L, true);
                           text = MessagingHelpers.getCheckedString(resources, formatted, 2132028329);
                           break;
                        }
                     }

                     resId = 2132028327;
                  }

                  text = resources.getString(resId);
                  break;
               }

               // Returned directly, so this timestamp skips the HTML parsing at the end.
               return ((RelativeTimeFormatter) ServiceLocator.getInstance(this.durationFormatterProvider)).formatTimestamp(thread.getUpdatedTime());
            case 1:
               text = resources.getString(2132028331);
               break;
            case 2:
               // Ordinal 2 inserts the relative update time as the format argument of its resource
               // string.
               relativeTime = RelativeTimeFormatter.formatRelativeTime((RelativeTimeFormatter) this.durationFormatterProvider.provider.get(), thread.getUpdatedTime(), 600000L, true);
               formatResId = 2132028333;
               text = resources.getString(formatResId, relativeTime);
               break;
            case 3:
               // Ordinal 3 formats like ordinal 2 but with a different resource, unless
               // abbreviated is set, in which case it returns the plain timestamp.
               if (!this.abbreviated) {
                  relativeTime = RelativeTimeFormatter.formatRelativeTime((RelativeTimeFormatter) this.durationFormatterProvider.provider.get(), thread.getUpdatedTime(), 600000L, true);
                  formatResId = 2132028320;
                  text = resources.getString(formatResId, relativeTime);
                  break;
               }

               return ((RelativeTimeFormatter) ServiceLocator.getInstance(this.durationFormatterProvider)).formatTimestamp(thread.getUpdatedTime());
            case 5:
            case 6:
               // Ordinals 5 and 6 return the raw resource string and skip HTML parsing.
               return resources.getString(2132028321);
            default:
               throw BlockScopeAccess.noWhenBranchMatched();
         }

         // Every branch that breaks out of the switch reaches this point, so any markup in the
         // resource string or inserted text becomes spans.
         Spanned spanned = Html.fromHtml(text);
         return new SpannableString(spanned);
      } else {
         return ((RelativeTimeFormatter) ServiceLocator.getInstance(this.durationFormatterProvider)).formatTimestamp(thread.getUpdatedTime());
      }
   }
}
