/*
 * A model that carries a status label text.
 */
package app.messaging;

public interface StatusLabel2 {
    String getStatusLabel();
}
