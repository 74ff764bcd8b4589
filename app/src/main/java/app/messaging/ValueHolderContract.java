/*
 * A model that hands out its value child.
 */
package app.messaging;

public interface ValueHolderContract {
    ValueContract getValueHolder();
}
