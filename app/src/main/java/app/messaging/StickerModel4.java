/*
 * The interface that NamedList5 implements under the name StickerModel, which the first commit
 * also gives to a class (StickerModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StickerModel4 {
    ImmutableList getNamedItems();
}
