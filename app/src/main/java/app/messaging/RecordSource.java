/*
 * The interface that RecordData implements under this name, with the methods it overrides.
 */
package app.messaging;

/**
 * Implementers answer each of these getters; the Integer and Long results are boxed, so a caller
 * that unboxes one must allow for null.
 */
public interface RecordSource {
    Integer getIndex();
    Integer getLevel();
    Integer getOrder();
    Integer getPosition();
    Integer getPriority();
    Integer getSize();
    /**
     * Start and end times are boxed Longs, unlike getDuration, which returns a primitive long and
     * so cannot use null to mean absent.
     */
    Long getEndTime();
    Long getStartTime();
    String getCaption();
    String getCategory();
    String getDescription();
    String getDetail();
    String getExtra();
    String getFooter();
    String getFormat();
    String getHeader();
    String getHint();
    String getIcon();
    String getLabel();
    String getLink();
    String getLocale();
    String getName();
    String getNote();
    String getPrefix();
    String getSource();
    String getStatus();
    String getSubtitle();
    String getSuffix();
    String getSummary();
    String getTag();
    String getTarget();
    String getTitle();
    String getType();
    boolean isHidden();
    long getDuration();
}
