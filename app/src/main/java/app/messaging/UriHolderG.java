/*
 * A model that hands out its UriHolderF child.
 */
package app.messaging;

public interface UriHolderG {
    UriHolderF getUriRefE();
}
