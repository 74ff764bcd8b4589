/*
 * An entry's detail: its label.
 */
package app.messaging;

public interface EntryDetail {
    String getLabel();
}
