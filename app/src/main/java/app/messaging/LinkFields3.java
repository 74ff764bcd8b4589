/*
 * The interface that LinkNode24 implements under the name LinkFields, which the first commit also
 * gives to a class (LinkFields.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkFields3 {
    String getId();
    String getName();
    UriFields getUriNode();
}
