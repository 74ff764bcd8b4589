/*
 * A single int index accessor, usable as a lambda target.
 */
package app.messaging;

public interface IndexProvider {
    int getIndex();
}
