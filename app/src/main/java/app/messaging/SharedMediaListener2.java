package app.messaging;

import com.facebook.messaging.sharedimage.SharedMedia;

import java.util.List;

/**
 * The items List is raw, so its element type goes unchecked at compile time.
 */
public interface SharedMediaListener2
{
    void onSharedMedia(SharedMedia media, List items);
}
