/*
 * The interface that Link5 implements under the name LinkInfo, which the first commit also gives
 * to a class (LinkInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkInfo3 {
    String getUri();
}
