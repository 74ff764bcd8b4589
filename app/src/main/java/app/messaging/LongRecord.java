/*
 * Groups a StringRecord, a long id and two Strings.
 */
package app.messaging;

public final class LongRecord {
    public StringRecord model;

    public long id;

    public String first;

    public String second;
}
