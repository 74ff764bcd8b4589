/*
 * A model that hands out its KeyHolderA child.
 */
package app.messaging;

public interface KeyHolderB {
    KeyHolderA getKeyRefA();
}
