/*
 * The interface that QueryNode2 implements under the name BodyHolder, which the first commit also
 * gives to a class (BodyHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface BodyHolder6 {
    BodyItemHolder getBody();
}
