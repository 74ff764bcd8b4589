package app.messaging;

/**
 * An account's labels, subtitles and counts, as AccountNode reads them from its tree.
 */
public interface AccountValue {
    String getHandle();
    String getPrimaryLabel();
    int getPrimaryCount();
    String getPrimaryDetail();
    String getPrimarySubtitle();
    String getStatusText();
    String getSubtitle();
    String getSecondaryLabel();
    String getSecondaryDetail();
    String getSecondarySubtitle();
    String getSecondaryText();
    boolean hasPrimaryCount();
}
