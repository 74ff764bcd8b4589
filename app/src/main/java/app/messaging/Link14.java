/*
 * The interface that LinkModel9 implements under the name Link, which the first commit also gives
 * to a class (Link.java); it stands here under its own name.
 */
package app.messaging;

public interface Link14 {
    String getTitle();
    String getTarget();
}
