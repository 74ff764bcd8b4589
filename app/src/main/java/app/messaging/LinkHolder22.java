/*
 * The interface that LinkNode2 implements under the name LinkHolder2, which the first commit also
 * gives to a class (LinkHolder2.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkHolder22 {
    UriHolderK getUriNode();
}
