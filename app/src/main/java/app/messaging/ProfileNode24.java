/*
 * The interface that ProfileNodeModel implements under the name ProfileNode, which the first
 * commit also gives to a class (ProfileNode.java); it stands here under its own name.
 */
package app.messaging;

public interface ProfileNode24 {
    logAbsolutePosition getContent();
}
