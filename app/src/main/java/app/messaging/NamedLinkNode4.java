/*
 * The interface that LinkNode5 implements under the name NamedLinkNode, which the first commit
 * also gives to a class (NamedLinkNode.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedLinkNode4 {
    String getId();
    String getName();
    UriHolder5 getUriTarget();
}
