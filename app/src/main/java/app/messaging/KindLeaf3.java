/*
 * The interface that KindNode8 implements under the name KindLeaf, which the first commit also
 * gives to a class (KindLeaf.java); it stands here under its own name.
 */
package app.messaging;

public interface KindLeaf3 {
    StoryText getKind();
}
