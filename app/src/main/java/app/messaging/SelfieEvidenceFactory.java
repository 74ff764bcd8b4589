/*
 * Builds a SelfieEvidence from capture data and, when a non-empty video file exists, from its
 * width, height, bitrate and duration as read through MediaMetadataRetriever. Each metadata string
 * is parsed on its own. A missing or malformed value leaves only that field null instead of
 * failing the whole record.
 */
package app.messaging;

import android.media.MediaMetadataRetriever;

import com.facebook.smartcapture.capture.SelfieEvidence;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public abstract class SelfieEvidenceFactory {
    public static final SelfieEvidence buildEvidence(ImmutableList items, Long startTimestamp, Long endTimestamp, Long elapsedTime, String label, String videoPath) {
        Long videoFileSize = null;
        String widthValue;
        String heightValue;
        String bitrateValue;
        String durationValue;
        if (videoPath != null) {
            long fileSize = AnalyticsUtils.fileLength(videoPath);
            // The file size is recorded for any non-null path, even when it is 0; only a positive
            // size leads to reading the metadata.
            videoFileSize = fileSize;
            if (fileSize > 0) {
                // Video width, video height, bitrate and duration in milliseconds
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(videoPath);
                widthValue = mediaMetadataRetriever.extractMetadata(18);
                heightValue = mediaMetadataRetriever.extractMetadata(19);
                bitrateValue = mediaMetadataRetriever.extractMetadata(20);
                durationValue = mediaMetadataRetriever.extractMetadata(9);
            } else {
                widthValue = null;
                heightValue = null;
                bitrateValue = null;
                durationValue = null;
            }
        } else {
            widthValue = null;
            heightValue = null;
            durationValue = null;
            bitrateValue = null;
        }
        Integer videoWidth = null;
        if (widthValue != null) {
            try {
                videoWidth = Integer.parseInt(widthValue);
            } catch (NumberFormatException unused) {
            }
        }
        Integer videoHeight = null;
        if (heightValue != null) {
            try {
                videoHeight = Integer.parseInt(heightValue);
            } catch (NumberFormatException unused) {
            }
        }
        Integer videoBitrate = null;
        if (bitrateValue != null) {
            try {
                videoBitrate = Integer.parseInt(bitrateValue);
            } catch (NumberFormatException unused) {
            }
        }
        Float videoDuration = null;
        if (durationValue != null) {
            try {
                // The duration arrives in milliseconds and is stored in seconds, so "2500" becomes
                // 2.5.
                videoDuration = Float.valueOf(Float.parseFloat(durationValue) * 0.001f);
            } catch (NumberFormatException unused) {
            }
        }
        // All fields are assigned from the values gathered above; the caller's timestamps, label
        // and items pass through unchanged.
        SelfieEvidence selfieEvidence = new SelfieEvidence();
        selfieEvidence.label = label;
        selfieEvidence.items = items;
        selfieEvidence.videoBitrate = videoBitrate;
        selfieEvidence.videoDuration = videoDuration;
        selfieEvidence.elapsedTime = elapsedTime;
        selfieEvidence.videoHeight = videoHeight;
        selfieEvidence.videoPath = videoPath;
        selfieEvidence.endTimestamp = endTimestamp;
        selfieEvidence.startTimestamp = startTimestamp;
        selfieEvidence.videoFileSize = videoFileSize;
        selfieEvidence.videoWidth = videoWidth;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return selfieEvidence;
    }
}
