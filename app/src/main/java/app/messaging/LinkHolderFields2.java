/*
 * The interface that LinkHolderNode4 implements under the name LinkHolderFields, which the first
 * commit also gives to a class (LinkHolderFields.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkHolderFields2 {
    String getId();
    String getName();
    UriHolderFields getUriNode();
}
