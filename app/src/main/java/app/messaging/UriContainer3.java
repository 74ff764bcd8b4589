/*
 * The interface that UriContainer2 implements under the name UriContainer, which the first commit
 * also gives to a class (UriContainer.java); it stands here under its own name.
 */
package app.messaging;

public interface UriContainer3 {
    UriHolderC getUriHolder();
}
