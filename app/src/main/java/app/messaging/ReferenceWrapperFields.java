/*
 * A node that holds a reference.
 */
package app.messaging;

public interface ReferenceWrapperFields {
    ReferenceModelFields getDetail();
}
