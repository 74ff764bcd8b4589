/*
 * Groups avatar size, ScaleType, session, loader, request and flags for circular and loaded. The
 * padding array is null until assigned, and nothing fixes its length.
 */
package app.messaging;

import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;

public final class AvatarState {
    public int size;
    public ImageView.ScaleType scaleType;
    public FbUserSession userSession;
    public MediaLimits loader;
    public ControlsDelegate request;
    public boolean circular;
    public boolean loaded;
    public int[] padding;
}
