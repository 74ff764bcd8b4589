/*
 * The interface that TimedRecordModel implements under the name IconInfo, which the first commit
 * also gives to a class (IconInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface IconInfo2 {
    AlignmentEnum getAlignment();
    ScaleEnum getShape();
    ShapeEnum getStyle();
    SizeEnum getSize();
    String getDescription();
    String getLabel();
    String getSubtitle();
    String getTitle();
    String getUrl();
    long getCreationTime();
}
