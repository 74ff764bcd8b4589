/*
 * Maps lowercase scene label strings to SceneCategory values in a single static lookup built when
 * the class loads.
 */
package app.messaging;

import java.util.Map;

public final class EmojiCategoryMap {
   /**
    * Keys use spaces, as in "happy special event", while SceneScoreParser's table uses
    * underscores. Several labels map to differently named categories, such as "animal" to PETS and
    * "clothing" to FASHION.
    */
   public static final Map emojiCategories = MapFactory2.mapOf(Pair2.of("people", SceneCategory.PEOPLE), Pair2.of("food", SceneCategory.FOOD), Pair2.of("drink", SceneCategory.DRINKS), Pair2.of("outdoors", SceneCategory.OUTDOOR), Pair2.of("plant", SceneCategory.NATURE), Pair2.of("waterside", SceneCategory.WATERSIDE), Pair2.of("animal", SceneCategory.PETS), Pair2.of("vehicle", SceneCategory.VEHICLES), Pair2.of("landmark", SceneCategory.LANDMARKS), Pair2.of("happy special event", SceneCategory.CELEBRATIONS), Pair2.of("sports", SceneCategory.SPORTS), Pair2.of("art", SceneCategory.ART), Pair2.of("beauty", SceneCategory.BEAUTY), Pair2.of("clothing", SceneCategory.FASHION), Pair2.of("music", SceneCategory.MUSIC), Pair2.of("animation", SceneCategory.ANIMATION));

   public EmojiCategoryMap() {
   }

   public EmojiCategoryMap(int unused) {
   }
}
