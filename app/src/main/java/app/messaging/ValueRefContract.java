/*
 * A model that hands out its value leaf child.
 */
package app.messaging;

public interface ValueRefContract {
    ValueLeafContract getValueRef();
}
