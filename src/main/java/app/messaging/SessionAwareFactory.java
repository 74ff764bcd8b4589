/*
 * Builds a StickerBaseModel data source for one list position, bound to the stored user session.
 * Positions that ItemFlags rejects get null. Other positions get a source from ThreadDataSources,
 * keyed by the session and the item's key and carrying the item's type and label.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class SessionAwareFactory implements MessageFormatter2 {
   public final FbUserSession userSession;

   public SessionAwareFactory(FbUserSession session) {
      this.userSession = session;
   }

   @Override
   public StickerBaseModel createDataSource(
      CqlRowSource cursorSource,
      IndexedItemList itemList,
      StringListProvider mediaSourceProvider,
      Capabilities availableMedia,
      LayoutParams messageListUtils,
      Extras stickerMessageBinderFactory,
      int position,
      int holderType
   ) {
      // Of the parameters, only itemList, availableMedia and stickerMessageBinderFactory are
      // checked against null.
      Preconditions2.checkParameterNotNull(itemList, 1);
      Preconditions2.checkParameterNotNull(availableMedia, 6);
      Preconditions2.checkParameterNotNull(stickerMessageBinderFactory, 7);

      if (!ItemFlags.isAllowed(itemList, position)) {
         return null;
      }

      // Primary or secondary items set flagC, which goes both to the DataSourceCallback and as the
      // last argument to create.
      boolean flagC =
         ItemFlags.isPrimary(itemList, position)
         || ItemFlags.isSecondary(itemList, position);

      ThreadDataSources sources = ThreadDataSources.INSTANCE;

      FbUserSession session = userSession;

      String key = itemList.getItemKey(position);

      SessionKey sessionKey = new SessionKey(session, key);

      String label = itemList.getItemLabel(position);

      return sources.create(
         userSession,
         cursorSource,
         sessionKey,
         true,
         itemList.getItemType(position),
         label,
         new DataSourceCallback(2, this, flagC),
         flagC
      );
   }
}
