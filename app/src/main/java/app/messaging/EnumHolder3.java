/*
 * The interface that EnumHolder2 implements under the name EnumHolder, which the first commit also
 * gives to a class (EnumHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface EnumHolder3 {
    StoryText getKind();
}
