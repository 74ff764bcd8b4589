/*
 * A node that holds a TagListModel2Fields.
 */
package app.messaging;

public interface TagListWrapperFields {
    TagListModel2Fields getBlockList();
}
