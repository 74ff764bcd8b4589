/*
 * Turns each position of an ImmersiveDialAdapter into the avatar model for that audience row,
 * choosing image, icon, tint and background by the kind of audience list. getItemCount passes
 * straight through, so row count and models stay aligned with the adapter. getRowModel reads the
 * adapter's picker view for a Context, its bitmap map under its lock, its color cache and its icon
 * provider. A missing single-member thumbnail triggers a prefetch through the adapter, so a later
 * call for the same row can return the bitmap instead of the generic icon.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

import java.util.Map;

/**
 * Builds an [ImageHolder5] row model for each audience row of an
 * [ImmersiveDialAdapter].
 */
public final class AudienceRowAdapter implements ItemCounterProvider {
  public final ImmersiveDialAdapter adapter;

  public AudienceRowAdapter(final ImmersiveDialAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public int getItemCount() {
    return adapter.getItemCount();
  }

  @Override
  public ImageHolder5 getRowModel(final int position) {
    final MsgrQuicksnapAudienceList audieceList = adapter.getAudience(position);
    // A position the adapter cannot map to a list yields null rather than a placeholder, so
    // callers must handle a null model.
    if (audieceList == null) {
      return null;
    }
    final View picker = adapter.picker;
    // Without a picker there is no Context for icons or resource colors, so a blank white-tinted
    // placeholder is returned with the callback's background color.
    if (picker == null) {
      return new ImageHolder5(
          /* imageSource= */ null,
          /* iconDrawable= */ null,
          /* iconTintColor= */ android.graphics.Color.WHITE,
          /* backgroundColor= */ RuntimeHelpers.resolveBackgroundColor(adapter.viewHolderCallback),
          /* isRecipient= */ false);
    }
    final Context context = picker.getContext();
    // Same blank placeholder when the picker reports no Context.
    if (context == null) {
      return new ImageHolder5(
          /* imageSource= */ null,
          /* iconDrawable= */ null,
          /* iconTintColor= */ android.graphics.Color.WHITE,
          /* backgroundColor= */ RuntimeHelpers.resolveBackgroundColor(adapter.viewHolderCallback),
          /* isRecipient= */ false);
    }

    final String uuid = audieceList.id;
    // Branches run in order and the first match wins; for example, a list flagged both
    // close-friends and family gets the star icon. Only the create_close_friends entry sets
    // isRecipient true, while an existing close-friends list shows the same star with false.
    if ("create_close_friends".equals(uuid) || audieceList.isCloseFriends) {
      return new ImageHolder5(
          /* imageSource= */ null,
          /* iconDrawable= */ ImmersiveDialAdapter.getTintedIcon(context, IconType.STAR, adapter),
          /* iconTintColor= */ android.graphics.Color.WHITE,
          /* backgroundColor= */ context.getColor(2132345447),
          /* isRecipient= */ "create_close_friends".equals(audieceList.id));
    } else if ("create_family".equals(uuid) || audieceList.isFamily) {
      return new ImageHolder5(
          /* imageSource= */ null,
          /* iconDrawable= */ ImmersiveDialAdapter.getTintedIcon(context, IconType.FAMILY_CENTER, adapter),
          /* iconTintColor= */ android.graphics.Color.WHITE,
          /* backgroundColor= */ DrawableFactory.resolveColor(context, BackgroundType.RATING_STAR_ACTIVE),
          /* isRecipient= */ false);
    } else if (audieceList.isFriendsList) {
      return new ImageHolder5(
          /* imageSource= */ null,
          /* iconDrawable= */ ImmersiveDialAdapter.getTintedIcon(context, IconType.FRIENDS, adapter),
          /* iconTintColor= */ android.graphics.Color.WHITE,
          /* backgroundColor= */ UiHelpers3.getBrandBlueArgb(),
          /* isRecipient= */ false);
    } else if ("select_friends".equals(uuid)) {
      return new ImageHolder5(
          /* imageSource= */ null,
          /* iconDrawable= */ ImmersiveDialAdapter.getTintedIcon(context, IconType.FRIEND_GENERIC_ADD, adapter),
          /* iconTintColor= */ android.graphics.Color.WHITE,
          /* backgroundColor= */ context.getColor(2132345010),
          /* isRecipient= */ false);
    } else if ("practice_round".equals(uuid)) {
      // The practice entry inverts the usual scheme: no icon, black tint on a white background.
      return new ImageHolder5(
          /* imageSource= */ null,
          /* iconDrawable= */ null,
          /* iconTintColor= */ android.graphics.Color.BLACK,
          /* backgroundColor= */ android.graphics.Color.WHITE,
          /* isRecipient= */ false);
    } else if (audieceList.members.size() == 1) {
      final MsgrQuicksnapAudience audience =
          (MsgrQuicksnapAudience) ListUtils.firstOrNull(audieceList.members);
      // The bitmap cache is keyed by the audience id, or "" when there is none.
      final String audienceKey = audience != null && audience.id != null ? audience.id : "";
      final Bitmap bitmap;
      // The read holds adapter.lock, so writers to loadedUris that take the same lock cannot
      // interleave with it.
      synchronized (adapter.lock) {
        bitmap = (Bitmap) adapter.loadedUris.get(audienceKey);
      }
      final String audienceUriStr = audience != null ? audience.profilePictureUri : null;
      if (bitmap != null) {
        return new ImageHolder5(
            /* imageSource= */ bitmap,
            /* iconDrawable= */ null,
            /* iconTintColor= */ android.graphics.Color.WHITE,
            /* backgroundColor= */ context.getColor(2132345010),
            /* isRecipient= */ false);
      } else {
        // Start loading the picture so a later bind can show it.
        if (audienceUriStr != null && audienceUriStr.length() != 0) {
          // Runs only for a non-empty URI; a member without one keeps the generic friend icon on
          // every bind.
          ImmersiveDialAdapter.prefetchThumbnail(adapter, audienceKey, audienceUriStr);
        }
        return new ImageHolder5(
            /* imageSource= */ null,
            /* iconDrawable= */ ImmersiveDialAdapter.getTintedIcon(context, IconType.FRIEND_GENERIC, adapter),
            /* iconTintColor= */ android.graphics.Color.WHITE,
            /* backgroundColor= */ context.getColor(2132345010),
            /* isRecipient= */ false);
      }
    } else {
      // Group row: icon from the icon loader, background color cached per key.
      final IconLoader iconLoader = ExecutorHolder4.getIconLoader(adapter.audienceIconProvider);
      final String iconKey = audieceList.iconKey;
      // iconKey is passed on as is, null included; only the color path below treats null
      // specially.
      final Drawable icon = IconLoaders.loadIcon(iconLoader, iconKey);

      final int backgroundColor;
      // With no key there is nothing to cache under, so the group falls back to a white
      // background.
      if (iconKey == null) {
        backgroundColor = android.graphics.Color.WHITE;
      } else {
        Map cache = adapter.colorCache;
        Object cached = cache.get(iconKey);
        // Filled lazily: the first row with a given key computes AudienceColor.forKey and stores
        // it, and later rows with the same key reuse the stored object.
        if (cached == null) {
          cached = AudienceColor.forKey(iconKey);
          cache.put(iconKey, cached);
        }
        // The cache holds Objects, so the stored color is converted back to an int before use.
        backgroundColor = CollectionFactory.toInt(cached);
      }
      return new ImageHolder5(
          /* imageSource= */ null,
          /* iconDrawable= */ icon,
          /* iconTintColor= */ android.graphics.Color.WHITE,
          /* backgroundColor= */ backgroundColor,
          /* isRecipient= */ false);
    }
  }
}
