/*
 * The interface that UrlMedia implements under the name Url, which the first commit also gives to
 * a class (Url.java); it stands here under its own name.
 */
package app.messaging;

public interface Url8 {
    String getUri();
}
