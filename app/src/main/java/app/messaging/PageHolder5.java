/*
 * The interface that Page implements under the name PageHolder, which the first commit also gives
 * to a class (PageHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface PageHolder5 {
    AvatarContainer getPageLink();
    String getId();
    String getPageTitle();
}
