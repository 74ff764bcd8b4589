/*
 * Playlist view whose two list getters follow one pattern: fetch a raw collection, wrap each
 * element in an entry type, then freeze the result. Tracks become StickerSetEntry and playlists
 * become StickerRefEntry; info, animation and checksum are single optional children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Playlist2 extends BaseModel2 implements StoryModel3 {

  @Override
  public ImmutableList getTracks() {
    final AbstractCollection collection = modelRuntime.getCollectionField(-1422944994);
    final AbstractCollection copy = ListCopier2.newMutableList(collection);
    // The loop runs over the source collection while wrappers go into the separate copy, so the
    // source is never modified; for example, two source nodes give a two-element immutable list.
    final Iterator iterator = collection.iterator();

    while (iterator.hasNext()) {
      final ElementNode child = MessagingHelpers2.nextElement(iterator);
      copy.add(new StickerSetEntry(child));
    }

    return ImmutableList.copyOf(copy);
  }

  @Override
  public ImmutableList getPlaylists() {
    // Uses CommonHelpers.getListFieldTwo, the same list source as Album2.getEntries, but wraps the
    // elements as StickerRefEntry instead.
    final AbstractCollection collection = CommonHelpers.getListFieldTwo(this);
    final AbstractCollection copy = ListCopier2.newMutableList(collection);
    final Iterator iterator = collection.iterator();

    while (iterator.hasNext()) {
      final ElementNode child = MessagingHelpers2.nextElement(iterator);
      copy.add(new StickerRefEntry(child));
    }

    return ImmutableList.copyOf(copy);
  }

  @Override
  public SubtitleModel getInfo() {
    final ElementNode child = modelRuntime.getChildNode(-2020953226);
    return child != null ? new Subtitle6(child) : null;
  }

  @Override
  public PreviewModel getAnimation() {
    final ElementNode child = CommonHelpers.getObjectFieldTwo(this);
    return child != null ? new Preview2(child) : null;
  }

  @Override
  public ChecksumModel getChecksum() {
    final ElementNode child = CommonHelpers.getObjectFieldFour(this);
    return child != null ? new Checksum(child) : null;
  }

  public Playlist2(final ElementNode node) {
    super(node);
  }
}
