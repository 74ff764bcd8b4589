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
}
