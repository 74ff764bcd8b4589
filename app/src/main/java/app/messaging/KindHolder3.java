/*
 * The interface that KindNode implements under the name KindHolder, which the first commit also
 * gives to a class (KindHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface KindHolder3 {
    TextListHolder getKindNode();

    String getId();
}
