/*
 * The scene categories that emoji categories map to (EmojiCategoryMap): people, food and drinks,
 * places, animals, events and interests.
 */
package app.messaging;

public enum SceneCategory {
    PEOPLE,
    FOOD,
    DRINKS,
    OUTDOOR,
    NATURE,
    WATERSIDE,
    PETS,
    VEHICLES,
    LANDMARKS,
    CELEBRATIONS,
    SPORTS,
    ART,
    BEAUTY,
    FASHION,
    MUSIC,
    ANIMATION
}
