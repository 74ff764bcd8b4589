/*
 * A node with a mode and a count.
 */
package app.messaging;

public interface ModeSource {
    ModeEnum2 getMode();

    int getCount();
}
