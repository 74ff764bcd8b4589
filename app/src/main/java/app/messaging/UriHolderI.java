/*
 * A model that hands out its UriHolderH child.
 */
package app.messaging;

public interface UriHolderI {
    UriHolderH getUriRefG();
}
