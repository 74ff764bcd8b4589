/*
 * The interface that Media2 implements under the name MediaInfo, which the first commit also gives
 * to a class (MediaInfo.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaInfo7 {
    ImmutableList getModes();
    LabelInfo getLabelInfo();
    SizeInfo2 getSizeInfo();
    TargetInfo getTarget();
    ThumbInfo getThumb();
    boolean isEnabled();
    double getAspectRatio();
    long getCreationTime();
}
