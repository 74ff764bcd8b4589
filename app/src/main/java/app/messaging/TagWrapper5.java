/*
 * The interface that TagWrapper2 implements under the name TagWrapper, which the first commit also
 * gives to a class (TagWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface TagWrapper5 {
    TagHolder8 getTagHolder();
}
