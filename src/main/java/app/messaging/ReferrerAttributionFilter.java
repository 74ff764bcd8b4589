/*
 * Rewrites the title of an XMA message whose link carries an allowlisted referrer query parameter.
 * decorateMessage reads the primary URI, or the fallback when it is null. It returns the thread
 * info unchanged unless the content is a ContentSubtype with an XmaPayload2, a hierarchical URI,
 * an allowlisted referrer, and non-null metadata and items. A mobile config flag then chooses
 * between replacing the metadata and setting a title chosen by how many entries carry one
 * particular key.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class ReferrerAttributionFilter implements MessageDecorator {
   /**
    * Set.contains matches exactly. The first entry is lowercased with Locale.ROOT, while the other
    * two are kept exactly as toString returns them.
    */
   public static final java.util.Set referrerAllowlist = SetFactory2.setOf(new String[]{ThreadReferrer.MESSENGER_DXMA.toString().toLowerCase(Locale.ROOT), ThreadReferrer.GAMING_MESSENGER_DXMA_HZW_E2EE_GROUP_THREAD.toString(), ThreadReferrer.GAMING_UNKNOWN_MESSENGER_DXMA_OPEN.toString()});
   public final FbUserSession userSession;
   public final Context appContext;

   public ReferrerAttributionFilter(FbUserSession session, Context appContext) {
      this.userSession = session;
      this.appContext = appContext;
   }

   @Override
   public MessageThreadInfo decorateMessage(BidiWrapper bidiWrapper, Capabilities capabilities, MessageThreadInfo threadInfo) {
      if (threadInfo instanceof ContentSubtype) {
         ContentSubtype contentSubtype = (ContentSubtype) threadInfo;
         ContentPayload payload = contentSubtype.payload;
         if (payload instanceof XmaPayload2) {
            XmaPayload2 xmaPayload2 = (XmaPayload2) payload;
            if (xmaPayload2 != null) {
               Uri referrerUri = xmaPayload2.primaryUri;
               // Only when the primary URI is null is the fallback used; with neither URI the
               // input is returned unchanged.
               if (referrerUri == null) {
                  referrerUri = xmaPayload2.fallbackUri;
                  if (referrerUri == null) {
                     return threadInfo;
                  }
               }

               // Only hierarchical URIs are queried, since Uri.getQueryParameter throws
               // UnsupportedOperationException on opaque ones.
               if (referrerUri.isHierarchical()) {
                  String referrer = referrerUri.getQueryParameter("referrer");
                  if (referrer != null && referrerAllowlist.contains(referrer)) {
                     ContentMetadata metadata = contentSubtype.contentMetadata;
                     if (metadata != null) {
                        ContentItemList items = metadata.items;
                        if (items != null) {
                           ContentSubtypeBuilder builder;
                           // With the flag off, the copy gets new metadata holding null in place
                           // of the items, with the old default title kept.
                           if (!CoroutineUtils.isEnabled(MobileConfigProvider.getInstance(), 72343630270051973L)) {
                              builder = new ContentSubtypeBuilder(contentSubtype);
                              builder.metadata = new ContentMetadata(null, metadata.defaultTitle);
                           } else {
                              List entries = items.entries;
                              int matchCount;
                              // Counts the entries whose key equals one fixed string constant; an
                              // empty list gives 0 directly.
                              if (entries instanceof Collection && entries.isEmpty()) {
                                 matchCount = 0;
                              } else {
                                 matchCount = 0;
                                 for (ContentEntry entry : (List<ContentEntry>) entries) {
                                    String key = entry.key;
                                    // The throw can happen only if the count wraps past
                                    // Integer.MAX_VALUE.
                                    if (StringTable8.getConstant(47).equals(key) && ++matchCount < 0) {
                                       IterationGuard.check();
                                       throw ExceptionFactory.createAndThrow();
                                    }
                                 }
                              }

                              // This cast throws ClassCastException for content that is not an
                              // XmaMessageContent. The display name is preferred over the name.
                              XmaMessageContent group = (XmaMessageContent) contentSubtype;
                              String name = group.message.displayName;
                              if (name == null) {
                                 name = group.message.name;
                              }

                              Context context = this.appContext;
                              // With more than one match, resource 2132025980 is used as is.
                              // Exactly one match formats the name into 2132025981, and zero
                              // matches format it into 2132025979. For example, two matching
                              // entries give the unformatted string, without the name.
                              String title = matchCount > 1 ? context.getString(2132025980)
                                    : RuntimeHelpers.formatString(context, name, matchCount == 1 ? 2132025981 : 2132025979);
                              builder = new ContentSubtypeBuilder(contentSubtype);
                              builder.title = title;
                           }

                           // The result is a new ContentSubtype built from a builder constructed
                           // over the original content.
                           return new ContentSubtype(builder);
                        }
                     }
                  }
               }
            }
         }
      }

      return threadInfo;
   }
}
