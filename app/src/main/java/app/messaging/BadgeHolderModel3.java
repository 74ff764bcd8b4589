/*
 * The interface that BadgeHolder implements under the name BadgeHolderModel, which the first
 * commit also gives to a class (BadgeHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface BadgeHolderModel3 {
    BadgeListModel4 getBadges();
}
