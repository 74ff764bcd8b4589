/*
 * Fields are public and non-final, so EMPTY stays all-null only while no caller assigns to it.
 */
package app.messaging;

/**
 * Record whose shared instance has every field unset.
 */
public final class EmptyRecord {
    public static final EmptyRecord EMPTY = new EmptyRecord();
    public ErrorInfo3 state;
    public String title;
    public String body;
}
