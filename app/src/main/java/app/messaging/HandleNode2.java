/*
 * The interface that HandleNodeModel implements under the name HandleNode, which the first commit
 * also gives to a class (HandleNode.java); it stands here under its own name.
 */
package app.messaging;

public interface HandleNode2 {
    String getDisplayName();
    String getHandle();
}
