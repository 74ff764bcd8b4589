/*
 * Groups a user session and a ServiceLocator7 with composer, reader, sticker, overlay,
 * upload-callback and capture-option objects and an active flag. It only stores references; no
 * call order is enforced here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MontageState {
    public FbUserSession userSession;
    public ServiceLocator7 repository;
    public ImageHolder13 composer;
    public MediaSource5 reader;
    public StickerController sticker;
    public TrackInfoProvider overlay;
    public MediaUploadCallback drawer;
    public CaptureOptions capture;
    public boolean active;
}
