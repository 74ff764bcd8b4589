/*
 * Keeps a fixed reference to one PublicChannelsInvitesFolderItem, supplied by the caller at
 * construction and never reassigned afterwards through this holder instance.
 */
package app.messaging;

import com.facebook.messaging.navigation.plugins.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem;

public final class PublicChannelsInvitesFolderItemHolder {
  public final PublicChannelsInvitesFolderItem item;
  public PublicChannelsInvitesFolderItemHolder(PublicChannelsInvitesFolderItem item) {
    this.item = item;
  }
}
