/*
 * Turns one audience-dial item into the row model shown for it, or null for the hidden item.
 * Select-friends and family become text rows from fixed string resources. An EmptyDialSource
 * becomes either an enabled close-friends icon row or a text row. Empty and placeholder items
 * become blank text rows. An AudienceOptionItem becomes an icon row with a formatted display-name
 * title, a member subtitle and an icon chosen by kind. Any other item type throws.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.orca.sheul.R;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class AudienceRowFactory {
   public static final KeyProvider createRowModel(Resources resources, AudienceItem item, Integer mode) {
      Preconditions2.checkNotNull(resources);
      Preconditions2.checkNotNullValue(mode);
      // The hidden item gives null, so callers must cope with a missing row.
      if (item.equals(HiddenKind.INSTANCE)) {
         return null;
      }
      int titleRes;
      int subtitleRes;
      KeyProvider row;
      // Select-friends and family only choose resource ids here. Both use the shared text-row code
      // at the end.
      if (item.equals(SelectFriendsKind.INSTANCE)) {
         titleRes = 2132030603;
         subtitleRes = 2132030602;
      } else {
         if (!item.equals(FamilyKind.INSTANCE)) {
            if (item instanceof EmptyDialSource) {
               // An enabled close-friends source gets an icon row with the close-friends icon. A
               // disabled one gets a text row with different strings.
               if (((EmptyDialSource) item).enabled) {
                  String title = resources.getString(2132030572);
                  String subtitle = resources.getString(2132030571);
                  CloseFriendsIcon icon = CloseFriendsIcon.INSTANCE;
                  IconRowModel iconRow = new IconRowModel();
                  iconRow.title = title;
                  iconRow.subtitle = subtitle;
                  iconRow.icon = icon;
                  iconRow.enabled = true;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return iconRow;
               }
               String title = resources.getString(2132030574);
               String subtitle = resources.getString(2132030573);
               TextRowModel textRow = new TextRowModel();
               textRow.title = title;
               textRow.subtitle = subtitle;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return textRow;
            }
            // Empty and placeholder items skip to the blank text row below. Any item type not
            // handled by now throws.
            if (!item.equals(EmptyKind.INSTANCE) && !(item instanceof PlaceholderItem2)) {
               if (!(item instanceof AudienceOptionItem)) {
                  throw CoroutineUtils.unsupportedTypeError();
               }
               MsgrQuicksnapAudienceOption option = ((AudienceOptionItem) item).option;
               AudienceKind kind = option.type;
               AudienceKind friends = AudienceKind.FRIENDS;
               boolean enabledByDefault = true;
               boolean isFriends = CollectionFactory.areEqual(kind, friends);
               // The option's display name is formatted into a string-resource template to make
               // the title.
               String title = ResourceFormatter.formatString(resources, AudienceNames.getDisplayName(resources, option), 2132030594);
               String subtitle;
               // Friends rows use one fixed subtitle whatever their members are.
               if (isFriends) {
                  subtitle = resources.getString(2132030569);
               } else {
                  List members = option.audiences;
                  // With no members and a null status, the subtitle is empty. A set status gives a
                  // fixed string instead.
                  if (members.isEmpty()) {
                     if (option.status == null && option.type != friends) {
                        subtitle = "";
                     } else {
                        subtitle = resources.getString(2132030611);
                        Preconditions2.checkResultNotNull(subtitle);
                     }
                  } else {
                     // The count shown is the larger of status and member size, with a null status
                     // counting as zero. For example, a status of 10 with 3 loaded members reads
                     // as 10.
                     subtitle = PluralsHelper.getQuantityString(resources, Math.max(MessagingUtils2.intOrZero(option.status), members.size()),
                           R.plurals.plurals_0x7f120118);
                     Preconditions2.checkResultNotNull(subtitle);
                  }
               }
               Preconditions2.checkStringNotNull(subtitle);
               AudienceKind optionKind = option.type;
               AudienceIcon icon;
               // Close friends and friends use fixed icons. Other kinds use their image URI when
               // it is non-empty, otherwise a default list icon.
               if (optionKind == AudienceKind.CLOSE_FRIENDS) {
                  icon = CloseFriendsIcon.INSTANCE;
               } else if (optionKind == friends) {
                  icon = FriendsIcon.INSTANCE;
               } else {
                  String imageUri = option.imageUri;
                  if (!StringChecks.isNullOrEmpty(imageUri)) {
                     ImageIcon imageIcon = new ImageIcon();
                     icon = imageIcon;
                     imageIcon.uri = imageUri;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  } else {
                     icon = DefaultListIcon.INSTANCE;
                  }
               }
               // the friends row is only enabled in the second mode
               boolean enabled = isFriends && mode != LazyMode.SECOND ? false : enabledByDefault;
               // Every non-friends option row is enabled.
               IconRowModel iconRow = new IconRowModel();
               row = iconRow;
               iconRow.title = title;
               iconRow.subtitle = subtitle;
               iconRow.icon = icon;
               iconRow.enabled = enabled;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return row;
            }
            // Blank text row for empty and placeholder items.
            TextRowModel emptyRow = new TextRowModel();
            emptyRow.title = "";
            emptyRow.subtitle = "";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return emptyRow;
         }
         titleRes = 2132030576;
         subtitleRes = 2132030575;
      }
      // Shared path that builds the text row for select-friends and family from the chosen
      // resource ids.
      String title = resources.getString(titleRes);
      String subtitle = resources.getString(subtitleRes);
      TextRowModel textRow = new TextRowModel();
      row = textRow;
      textRow.title = title;
      textRow.subtitle = subtitle;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return row;
   }
}
