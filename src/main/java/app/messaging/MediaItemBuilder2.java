/*
 * Turns an attachment MediaResource into a MediaItem transcode description. It reads source
 * metadata from the photo or video reader and snapshots it. It then collects the overlays to burn
 * in and passes crop, mirroring, snapshot and overlays to MediaConfig.computeSegment. The
 * resulting segment is copied into a new MediaItem with fixed defaults, and an explicit source
 * override is applied last, changing output size and rotation.
 */
package app.messaging;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.AnimatedImageTranscodingData;
import com.facebook.ui.media.attachments.model.AnimatedMediaPreprocessData;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.videocodec.policy.VideoTranscodeProfileLevelParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaItemBuilder2 {
    /**
     * Used in place of a missing crop rectangle, so computeSegment never receives null.
     */
    public static final RectF DEFAULT_CROP = RectFactory.createRectF();
    public final Context context = AppContextProvider.get();
    public final MetadataSource videoMetadataSource;
    public final PhotoMetadataSource photoMetadataSource;
    public final ServiceLocator7 overlayConfigLocator;

    public MediaItemBuilder2() {
        NativeContext nativeContext = NativeContextHolder.INSTANCE;
        VideoMetadataSource metadataSource = new VideoMetadataSource();
        metadataSource.nativeContext = nativeContext;
        // The video metadata reader is built with the app context taken when the field is
        // initialised.
        metadataSource.infoReader = new VideoInfoReader(this.context, false, false);
        this.videoMetadataSource = metadataSource;
        this.photoMetadataSource = new PhotoMetadataSource(null);
        this.overlayConfigLocator = ProviderFactory2.forId(180497);
    }

    /**
     * session and mediaConfig are null-checked; mediaResource is dereferenced at once, so a null
     * one throws.
     */
    public final MediaItem buildMediaItem(FbUserSession session, MediaResource mediaResource, MediaConfig mediaConfig) {
        Checks.checkParameter(session, 0);
        Checks.checkParameter(mediaConfig, 2);
        SourceInfo sourceInfo;
        // Only PHOTO uses the photo reader; every other media type is read as video.
        if (mediaResource.type == MediaType.PHOTO) {
            sourceInfo = this.photoMetadataSource.read(mediaResource.uri);
        } else {
            sourceInfo = this.videoMetadataSource.read(mediaResource.uri);
        }
        long durationMs = sourceInfo.durationMs;
        int width = sourceInfo.width;
        int height = sourceInfo.height;
        int rotationDegrees = sourceInfo.rotationDegrees;
        // The bit rate is narrowed to int, so values above Integer.MAX_VALUE wrap.
        int bitRate = (int) sourceInfo.bitRate;
        long fileSize = sourceInfo.fileSize;
        int audioChannels = sourceInfo.audioChannels;
        String videoCodec = sourceInfo.videoCodec;
        String audioCodec = sourceInfo.audioCodec;
        String videoMimeType = sourceInfo.videoMimeType;
        String audioMimeType = sourceInfo.audioMimeType;
        String container = sourceInfo.container;
        String colorStandard = sourceInfo.colorStandard;
        String colorTransfer = sourceInfo.colorTransfer;
        String colorRange = sourceInfo.colorRange;
        ImmutableList transcodingList = null;
        SourceSnapshot snapshot = new SourceSnapshot(null, videoCodec, audioCodec, videoMimeType, audioMimeType, container, colorStandard, colorTransfer, colorRange, width, height, rotationDegrees, bitRate, audioChannels, durationMs, fileSize);
        JobLauncherHolder jobLauncherHolder = (JobLauncherHolder) ServiceLocator7.get(this.overlayConfigLocator);
        AnimatedMediaPreprocessData preprocessData = mediaResource.animatedMediaPreprocessData;
        if (preprocessData != null) {
            transcodingList = preprocessData.transcodingData;
        }
        ArrayList overlays;
        // The animated-image path is taken only when there is at least one transcoding entry;
        // otherwise the single overlay URI path below is used.
        if (MediaTypeChecker.isAnimatedImage(mediaResource) && transcodingList != null && !transcodingList.isEmpty()) {
            // A BaseOverlay always comes first, before the overlay image and the per-entry
            // overlays.
            overlays = ListUtils.toArrayList(new Overlay[]{new BaseOverlay(false)});
            if (preprocessData != null) {
                String overlayPath = preprocessData.overlayPath;
                if (overlayPath != null) {
                    Uri fbUri = null;
                    try {
                        // If the path cannot be parsed, the overlay item is still added, with a
                        // null URI.
                        fbUri = UriParser.parse(overlayPath);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // The overlay is still added, without a URI.
                    }
                    ServiceLocator7.preload(jobLauncherHolder.dependency);
                    float[] position = ExtrasBuilder.DEFAULT_POSITION;
                    ExtrasBuilder builder = new ExtrasBuilder(0);
                    builder.overlayUri = fbUri;
                    builder.positionData = position;
                    overlays.add(new OverlayItem(builder, false));
                }
            }
            // Each transcoding entry becomes its own overlay with that entry's position, rotation
            // and scale.
            Iterator it = ProviderFactory.iteratorOf(transcodingList);
            while (it.hasNext()) {
                AnimatedImageTranscodingData animatedImageTranscodingData = (AnimatedImageTranscodingData) it.next();
                String str = animatedImageTranscodingData.uriString;
                Uri uri2 = null;
                try {
                    uri2 = UriParser.parse(str);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // The overlay is still added, without a URI.
                }
                float[] position = FloatArrayConverter.convert(animatedImageTranscodingData.position);
                ExtrasBuilder builder = new ExtrasBuilder(0);
                builder.overlayUri = uri2;
                builder.positionData = position;
                ServiceLocator7.preload(jobLauncherHolder.dependency);
                OverlayItem overlay = new OverlayItem(builder, true);
                float rotation = animatedImageTranscodingData.rotation;
                float scaleX = animatedImageTranscodingData.scaleX;
                float scaleY = animatedImageTranscodingData.scaleY;
                overlay.rotation = rotation;
                overlay.scaleX = scaleX;
                overlay.scaleY = scaleY;
                // The matrix is rebuilt after rotation and scale are set, so the overlay draws
                // with this entry's transform.
                OverlayItem.updateMatrix(overlay);
                overlays.add(overlay);
            }
        } else {
            // For non-animated media, a resource overlay URI produces the same base plus overlay
            // pair; with no URI the list is empty.
            Uri uri = mediaResource.overlayUri;
            if (uri != null) {
                ServiceLocator7.preload(jobLauncherHolder.dependency);
                float[] position = ExtrasBuilder.DEFAULT_POSITION;
                Overlay[] overlayArray = new Overlay[2];
                ExtrasBuilder builder = new ExtrasBuilder(0);
                builder.overlayUri = uri;
                builder.positionData = position;
                OverlayItem overlayItem = new OverlayItem(builder, false);
                overlayArray[0] = new BaseOverlay(false);
                overlayArray[1] = overlayItem;
                overlays = ListUtils.toArrayList(overlayArray);
            } else {
                overlays = CommonHelpers.newArrayList();
            }
        }
        // A mirrored resource asks computeSegment for horizontal mirroring; otherwise no render
        // options are applied.
        RenderOptions renderOptions = mediaResource.isMirrored ? RenderOptions.MIRROR_HORIZONTALLY : RenderOptions.NONE;
        RectF rectF = mediaResource.cropRect;
        SegmentInfo segment = mediaConfig.computeSegment(rectF == null ? DEFAULT_CROP : rectF, snapshot, renderOptions, overlays);
        MediaItem mediaItem = new MediaItem();
        mediaItem.keyFrameInterval = segment.keyFrameInterval;
        mediaItem.bitRate = segment.bitRate;
        mediaItem.frameRate = segment.frameRate;
        mediaItem.outputHeight = segment.outputHeight;
        mediaItem.outputWidth = segment.outputWidth;
        mediaItem.skipTranscode = false;
        mediaItem.rotation = segment.rotation;
        mediaItem.startOffset = 0;
        mediaItem.codecName = segment.codecName;
        // The segment's mirror flag maps to LazyMode: NONE becomes FIRST and any other option
        // becomes SECOND.
        mediaItem.mirror = segment.mirror == RenderOptions.NONE ? LazyMode.FIRST : LazyMode.SECOND;
        mediaItem.cropX = segment.cropX;
        mediaItem.cropY = segment.cropY;
        float intervalSeconds = segment.intervalSeconds;
        mediaItem.interval = new IntervalConfig(intervalSeconds);
        VideoTranscodeProfileLevelParams videoTranscodeProfileLevelParams = segment.profileParams;
        VideoProfileParams videoProfileParams;
        // A profile and level from the segment are always tagged as H.264 and not forced; with
        // none, the item carries no profile.
        if (videoTranscodeProfileLevelParams != null) {
            int profile = videoTranscodeProfileLevelParams.profile;
            int level = videoTranscodeProfileLevelParams.level;
            CodecType codecType = CodecType.CODEC_VIDEO_H264;
            videoProfileParams = new VideoProfileParams();
            videoProfileParams.profile = profile;
            videoProfileParams.level = level;
            videoProfileParams.codecType = codecType;
            videoProfileParams.forced = false;
        } else {
            videoProfileParams = null;
        }
        mediaItem.profile = videoProfileParams;
        mediaItem.hasAudio = segment.hasAudio;
        mediaItem.audioBitRate = -1;
        // A source override discards the computed rotation and size: the width becomes the spec's
        // maxWidth and the height becomes maxWidth * 9 / 16, so 1280 gives 720.
        if (mediaResource.sourceOverride != null) {
            mediaItem.rotation = 0;
            mediaItem.outputWidth = mediaConfig.getVideoSpec().maxWidth;
            mediaItem.outputHeight = mediaConfig.getVideoSpec().maxWidth * 9 / 16;
        }
        return mediaItem;
    }
}
