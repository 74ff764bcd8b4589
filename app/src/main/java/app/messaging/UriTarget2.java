/*
 * The interface that UriLinkB implements under the name UriTarget, which the first commit also
 * gives to a class (UriTarget.java); it stands here under its own name.
 */
package app.messaging;

public interface UriTarget2 {
    String getUri();
}
