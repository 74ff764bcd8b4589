/*
 * The interface that MediaSetNode3 implements under the name MediaSet, which the first commit also
 * gives to a class (MediaSet.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaSet2 {
    LabelView getMediaLink();
    PermsView getMediaInfo();
    Promo3 getMediaPromo();
}
