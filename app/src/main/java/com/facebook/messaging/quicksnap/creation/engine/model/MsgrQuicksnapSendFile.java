package com.facebook.messaging.quicksnap.creation.engine.model;

/**
 * One captured quicksnap file that the creation engine sends to an audience. The fields are the
 * ones SendFileSerializer reads and writes, under the element names it gives them; lazyMode and
 * isDraft are not serialized and start as DEFAULT and false for a decoded file.
 */
public final class MsgrQuicksnapSendFile {
    public int format;
    public long ownerUserId;
    public String mutationId;
    public long seq;
    public MsgrQuicksnapDeviceTime madeAt;
    public String audienceId;
    public boolean isVideo;
    public long videoDurationMs;
    public long captureTimeMs;
    public MsgrQuicksnapDeviceTime holdEndsAt;
    public boolean isDualCamera;
    public String filterName;
    public MsgrQuicksnapCaptureRecipe recipe;
    public boolean isAudienceChosen;
    public String inheritedToken;
    public Integer lazyMode;
    public boolean isDraft;

    /** A copy of the file in the given state (lazyMode); every other field is kept. */
    public static MsgrQuicksnapSendFile withState(MsgrQuicksnapSendFile file, Integer state) {
        MsgrQuicksnapSendFile copy = new MsgrQuicksnapSendFile();
        copy.format = file.format;
        copy.ownerUserId = file.ownerUserId;
        copy.mutationId = file.mutationId;
        copy.seq = file.seq;
        copy.madeAt = file.madeAt;
        copy.audienceId = file.audienceId;
        copy.isVideo = file.isVideo;
        copy.videoDurationMs = file.videoDurationMs;
        copy.captureTimeMs = file.captureTimeMs;
        copy.holdEndsAt = file.holdEndsAt;
        copy.isDualCamera = file.isDualCamera;
        copy.filterName = file.filterName;
        copy.recipe = file.recipe;
        copy.isAudienceChosen = file.isAudienceChosen;
        copy.inheritedToken = file.inheritedToken;
        copy.isDraft = file.isDraft;
        copy.lazyMode = state;
        return copy;
    }
}
