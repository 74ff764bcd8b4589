/*
 * Produces a protobuf MessageLite from an EmptyValue2 argument through one method.
 */
package app.messaging;

import com.google.protobuf.MessageLite;

public interface MessageLiteProvider {
    MessageLite provide(EmptyValue2 emptyValue);
}
