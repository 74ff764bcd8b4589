/*
 * Holds a Context, a PlayerHelper and an Android MediaPlayer.
 */
package app.messaging;

import android.content.Context;
import android.media.MediaPlayer;

public final class PlayerState {
    public Context context;
    public PlayerHelper helper;
    public MediaPlayer player;
}
