/*
 * The interface that UrlNode7 implements under the name UrlNode, which the first commit also gives
 * to a class (UrlNode.java); it stands here under its own name.
 */
package app.messaging;

public interface UrlNode5 {
    String getUri();
}
