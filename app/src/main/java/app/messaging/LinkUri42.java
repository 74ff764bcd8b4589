/*
 * The interface that LinkUriTree implements under the name LinkUri4, which the first commit also
 * gives to a class (LinkUri4.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkUri42 {
    String getUri();
}
