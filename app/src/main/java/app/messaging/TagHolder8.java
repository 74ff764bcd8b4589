/*
 * The interface that TagHolder3 implements under the name TagHolder, which the first commit also
 * gives to a class (TagHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface TagHolder8 {
    TagList getTagList();
}
