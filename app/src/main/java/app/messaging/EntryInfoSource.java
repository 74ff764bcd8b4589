package app.messaging;

/**
 * One entry of a list that EntryInfoList reads by index: its time, key, code, label, description,
 * id and count (EntryInfo).
 */
public interface EntryInfoSource {
    long getTimestamp();

    String getKey();

    Integer getCode();

    String getLabel();

    String getDescription();

    Long getId();

    int getCount();
}
