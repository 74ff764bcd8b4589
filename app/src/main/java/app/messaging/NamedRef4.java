/*
 * The interface that UriNode18 implements under the name NamedRef, which the first commit also
 * gives to a class (NamedRef.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedRef4 {
    String getUri();
}
