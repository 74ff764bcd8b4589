/*
 * Attaches a title String to two int values named start and end.
 */
package app.messaging;

public final class IndexedTitle {
    public int start;

    public int end;

    public String title;
}
