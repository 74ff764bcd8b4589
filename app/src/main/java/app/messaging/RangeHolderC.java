/*
 * A GraphQL node that holds one child node under key -1556656192 (ButtonHolderFields,
 * ThreadFlagHolder); each holder narrows the child's type.
 */
package app.messaging;

public interface RangeHolderC {
    Object getRangeC();
}
