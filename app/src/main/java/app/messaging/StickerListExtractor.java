/*
 * Digs the image list out of an ArchiveGridResult and returns it as an ImmutableList, falling back
 * to an empty list rather than null.
 */
package app.messaging;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class StickerListExtractor implements Function {
    public static final StickerListExtractor INSTANCE = new StickerListExtractor();

    @Override
    public final Object apply(Object obj) {
        ImmutableList immutableList;
        ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
        // Each level is checked in turn: a null result, null data, null image list or null copy
        // all end at the empty list below.
        if (archiveGridResult != null) {
            ImageListHolder5 imageListHolder = (ImageListHolder5) archiveGridResult.getData();
            if (imageListHolder != null) {
                ImmutableList images = imageListHolder.getImages();
                if (images != null) {
                    immutableList = ImmutableList.copyOf(images);
                    if (immutableList != null) {
                        return immutableList;
                    }
                }
            }
        }
        immutableList = ImmutableList.of();
        return immutableList;
    }
}
