/*
 * A model that carries a count of errors.
 */
package app.messaging;

public interface ErrorCountModel {
    int getCount();
}
