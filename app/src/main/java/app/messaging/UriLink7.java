/*
 * The interface that UriLink5 implements under the name UriLink, which the first commit also gives
 * to a class (UriLink.java); it stands here under its own name.
 */
package app.messaging;

public interface UriLink7 {
    String getUri();
}
