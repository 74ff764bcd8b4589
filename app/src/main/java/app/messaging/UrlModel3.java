/*
 * The interface that UrlFields implements under the name UrlModel, which the first commit also
 * gives to a class (UrlModel.java); it stands here under its own name.
 */
package app.messaging;

public interface UrlModel3 {
    UrlType getUrlType();
}
