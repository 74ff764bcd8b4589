/*
 * Items sorted into folders: the list of folders and the list of items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemsInfo {
    ImmutableList getFolderList();

    ImmutableList getItemList();
}
