/*
 * The interface that SourceNode3 implements under the name SourceNode, which the first commit also
 * gives to a class (SourceNode.java); it stands here under its own name.
 */
package app.messaging;

public interface SourceNode7 {
    SourceUrl getSource();
}
