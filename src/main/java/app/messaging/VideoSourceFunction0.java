/*
 * Runs one of four actions, picked by caseIndex, using a captured object and a captured long whose
 * meaning depends on the case. Case 0 builds a looping, muted video config for a locally stored
 * uri with an aspect ratio of 1.0. Case 1 runs a replies fetch on the fragment's UI thread. Cases
 * 2 and up build drawables from a component context and the long.
 */
package app.messaging;

import android.app.Activity;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.publicchats.replies.MessageRepliesBottomSheetFragment;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoSourceFunction0 extends LambdaBase implements Function0 {
    public final Object source;
    public final long timestamp;
    public final int caseIndex;

    public VideoSourceFunction0(Object source, long timestamp, int index) {
        super(0);
        this.caseIndex = index;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                FabVideoHolder holder = (FabVideoHolder) this.source;
                FbUserSession userSession = holder.userSession;
                long timestamp = this.timestamp;
                Uri uri = holder.uri;
                PlayerOrigin origin = MainThreadRunner.DEFAULT_ORIGIN;
                VideoPlayerConfig config = new VideoPlayerConfig(userSession);
                VideoParamsBuilder params = new VideoParamsBuilder();
                RectF sentinel = VideoDataSource.DEFAULT_RECT;
                VideoDataSourceSpec props = new VideoDataSourceSpec();
                props.uri = uri;
                props.sourceType = SourceType.FROM_LOCAL_STORAGE;
                params.dataSource = new VideoDataSource(props);
                Preconditions2.checkNotNullArgument(uri, 1);
                // The id combines the uri string's hash with the timestamp, so the same file with
                // a different timestamp gets a different id.
                params.setVideoId(IdFormatter.format("muse_fab_", "_", uri.toString().hashCode(), timestamp));
                params.looping = true;
                params.muted = true;
                ViewHelpers4.setPlayerParams(params, config);
                // An aspect ratio of 1.0 means equal width and height, and it is set after the
                // params are applied.
                config.aspectRatio = 1.0;
                return config.build();
            }
            case 1: {
                MessageRepliesBottomSheetFragment fragment = (MessageRepliesBottomSheetFragment) this.source;
                Activity activity = fragment.getActivity();
                // A fragment that is not attached has no activity, so in that case no fetch is
                // run.
                if (activity != null) {
                    long similarFetchTimeMs = this.timestamp;
                    // runOnUiThread runs the runnable at once when already on the UI thread, and
                    // posts it otherwise.
                    activity.runOnUiThread(new RepliesFetchRunnable(fragment, similarFetchTimeMs));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                return ColorDrawables.create((ComponentContext3) this.source, -15976921, this.timestamp);
            }
            default: {
                // Index 3 and every other index outside 0 to 2 pass the long straight to
                // createDrawable.
                return DrawableFactory.createDrawable((ComponentContext3) this.source, this.timestamp);
            }
        }
    }
}
