package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.google.common.collect.ImmutableList;

import java.io.File;

import kotlin.Unit;

/**
 * A eight-argument function that shows one local media file in the media viewer. invoke unboxes
 * the size, duration and position, and decides saveability through MediaSaveChecks. It wraps the
 * file as SharedMedia using the thread key from the shared MessengerPhotoState. It then launches
 * the viewer with the host fragment's parent FragmentManager and a one-item list, and returns
 * Unit.INSTANCE.
 */
public final class PhotoViewerLauncher extends LambdaBase implements EightArgFunction {

    /**
     * Supplies the thread key, session, context and host fragment for every launch.
     */
    public final MessengerPhotoState photoState;

    public PhotoViewerLauncher(MessengerPhotoState messengerPhotoState) {
        // The arity of eight matches the eight invoke parameters.
        super(8);
        this.photoState = messengerPhotoState;
    }

    @Override
    public Object invoke(Object origin, Object pathArg, Object mediaTypeArg, Object mediaIdArg, Object widthArg, Object heightArg, Object durationArg, Object positionArg) {
        String path = (String) pathArg;
        String mediaType = (String) mediaTypeArg;
        String mediaId = (String) mediaIdArg;
        int width = Unboxing.toInt(widthArg);
        int height = Unboxing.toInt(heightArg);
        long durationMs = Unboxing.toLong(durationArg);
        long positionMs = Unboxing.toLong(positionArg);
        MessengerPhotoState messengerPhotoState = this.photoState;
        boolean saveable = MediaSaveChecks.isSaveable(origin, path, mediaType);
        // Fall back to an id derived from the file path.
        if (mediaId == null || StringUtils.isBlank(mediaId)) {
            // Masking with Integer.MAX_VALUE clears the sign bit, so the id is never negative; for
            // example, a hash of -5 (0xFFFFFFFB) becomes 2147483643.
            mediaId = String.valueOf(path.hashCode() & Integer.MAX_VALUE);
        }
        SharedMediaFactory sharedMediaFactory = SharedMediaFactory.INSTANCE;
        Uri uri = Uri.fromFile(new File(path));
        ThreadKey mediaThreadKey = messengerPhotoState.getThreadKey();
        // The same thread key fills both thread-key slots and mediaId fills both id slots.
        // durationMs passes through MathUtils.clamp before the int cast.
        SharedMedia sharedMedia = sharedMediaFactory.createSharedMedia(uri, null, mediaThreadKey, mediaThreadKey, mediaType, mediaId, mediaId, null, null, width, height, (int) MathUtils.clamp(durationMs), 0L, false);
        MessengerPhotoState messengerPhotoState2 = this.photoState;
        FbUserSession fbUserSession = messengerPhotoState2.getFbUserSession();
        Context context = messengerPhotoState2.getContext();
        FragmentManager parentFragmentManager = messengerPhotoState2.getHostFragment().getParentFragmentManager();
        ThreadKey threadKey = this.photoState.getThreadKey();
        ImmutableList mediaList = ImmutableList.of(sharedMedia);
        // Start from the given position unless it is unset or within 500 ms of the end.
        MediaViewLauncher.launchMediaView(context, parentFragmentManager, fbUserSession, null, threadKey, null, SurfaceType.RICH_RESPONSE_MEDIA_VIEWER, sharedMedia, mediaList, "photo_view_fragment", null, (positionMs <= 0 || (durationMs > 0 && positionMs >= durationMs - 500)) ? 0 : (int) Math.min(positionMs, Integer.MAX_VALUE), saveable, saveable, false);
        return Unit.INSTANCE;
    }
}
