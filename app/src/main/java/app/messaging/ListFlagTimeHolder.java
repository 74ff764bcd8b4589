/*
 * Nests a ListFlagHolder22 with a long time that defaults to 0.
 */
package app.messaging;

public final class ListFlagTimeHolder {
    public ListFlagHolder22 listFlag;
    public long time;
}
