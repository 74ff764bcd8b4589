package com.facebook.smartcapture.capture;

import com.google.common.collect.ImmutableList;

/**
 * What a selfie capture leaves as evidence: the captured items with their label, the capture's
 * start and end timestamps and elapsed time, and, when a video was recorded, its path, file size,
 * width, height, bitrate and duration in seconds. Any field may be null when it was not recorded.
 */
public final class SelfieEvidence {
    public String label;
    public ImmutableList items;
    public Long startTimestamp;
    public Long endTimestamp;
    public Long elapsedTime;
    public String videoPath;
    public Long videoFileSize;
    public Integer videoWidth;
    public Integer videoHeight;
    public Integer videoBitrate;
    public Float videoDuration;
}
