/*
 * A model that hands out its value list child.
 */
package app.messaging;

public interface ValueListContract {
    ValueRefContract getValueList();
}
