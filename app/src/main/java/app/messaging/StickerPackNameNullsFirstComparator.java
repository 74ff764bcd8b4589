/*
 * Orders sticker packs by name with String.compareTo, placing packs that are null or have a null
 * name before all others and treating two such packs as equal.
 */
package app.messaging;

import com.facebook.stickers.model.StickerPack;

import java.util.Comparator;

public final class StickerPackNameNullsFirstComparator implements Comparator {
  public static final StickerPackNameNullsFirstComparator INSTANCE =
      new StickerPackNameNullsFirstComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    StickerPack stickerPack = (StickerPack) obj;
    StickerPack stickerPack2 = (StickerPack) obj2;

    String result = null;
    String result2 = null;
    if(stickerPack != null) result = stickerPack.name;
    if(stickerPack2 != null) result2 = stickerPack2.name;
    if(result == null) {
      if(result2 == null) return  0;
      return -1; 
    }
    if(result2 == null) return  1;
    // An empty name is not merged with null here, so "" sorts after a null name but before any
    // non-empty name.
    return result.compareTo(result2);

  }
}
