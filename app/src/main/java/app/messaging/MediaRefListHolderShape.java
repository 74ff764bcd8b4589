/*
 * A node that holds a list of media references: that list.
 */
package app.messaging;

public interface MediaRefListHolderShape {
    MediaRefListShape getMediaRefList();
}
