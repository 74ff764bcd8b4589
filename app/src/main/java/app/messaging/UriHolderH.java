/*
 * A model that hands out its UriHolderG child.
 */
package app.messaging;

public interface UriHolderH {
    UriHolderG getUriRefF();
}
