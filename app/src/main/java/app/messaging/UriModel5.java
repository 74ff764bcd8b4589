/*
 * The interface that UriNode3 implements under the name UriModel, which the first commit also
 * gives to a class (UriModel.java); it stands here under its own name.
 */
package app.messaging;

public interface UriModel5 {
    String getUri();
}
