/*
 * Orders sticker packs by name in String.compareTo order, treating a null pack the same as a pack
 * whose name is null.
 */
package app.messaging;

import com.facebook.stickers.model.StickerPack;

import java.util.Comparator;

public final class StickerPackNameComparator implements Comparator {
  public static final StickerPackNameComparator INSTANCE = new StickerPackNameComparator();
  // Compares StickerPacks, where null sticker pack names are considered equal to empty strings
  @Override
  public final int compare(Object obj, Object obj2) {
    StickerPack stickerPack = (StickerPack) obj;
    StickerPack stickerPack2 = (StickerPack) obj2;

    String result = null;
    if(stickerPack != null) result = stickerPack.name;
    if(result == null) result = "";
    String result2 = "";
    if(stickerPack2 != null && stickerPack2.name != null) result2 = stickerPack2.name;
    // compareTo compares UTF-16 code units, so case matters: "Zoo" sorts before "apple" because
    // 'Z' is below 'a'.
    return result.compareTo(result2);

  }
}
