/*
 * Told when a shared media item is picked, with the list it was picked from.
 */
package app.messaging;

import com.facebook.messaging.sharedimage.SharedMedia;

import java.util.List;

public interface SharedMediaSelectionCallback {
    void onSharedMediaSelected(SharedMedia sharedMedia, List list);
}
