/*
 * A node that holds a TagListWrapperFields.
 */
package app.messaging;

public interface TagListHolder3Fields {
    TagListWrapperFields getBlockListHolder();
}
