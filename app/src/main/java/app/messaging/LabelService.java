/*
 * The service that a LabelState3 holds with its label, name and camera mode.
 */
package app.messaging;

public interface LabelService {
}
