/*
 * Album view: getEntries turns each raw element of a list field into a MediaEntry2, while options,
 * tag, creation time and id are single reads or wrapped children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Album2 extends BaseModel2 implements AlbumModel {

  @Override
  public ImmutableList getEntries() {
    final AbstractCollection collection = CommonHelpers.getListFieldTwo(this);
    final AbstractCollection copy = ListCopier2.newMutableList(collection);
    // Iterates the source collection, not the copy, so appending wrappers never disturbs the loop;
    // for example, three nodes yield three MediaEntry2 objects in the same order.
    final Iterator iterator = collection.iterator();

    while (iterator.hasNext()) {
      final ElementNode child = MessagingHelpers2.nextElement(iterator);
      copy.add(new MediaEntry2(child));
    }

    // ImmutableList.copyOf freezes the result for callers.
    return ImmutableList.copyOf(copy);
  }

  @Override
  public ThreadSettingsInterface getOptions() {
    final ElementNode child = modelRuntime.getChildNode(1862304409);
    return child != null ? new StatusNode11(child) : null;
  }

  @Override
  public TagModel2 getTag() {
    final ElementNode child = CommonHelpers.getObjectFieldFour(this);
    return child != null ? new Tag5(child) : null;
  }

  @Override
  public long getCreationTime() {
    return CommonHelpers.getLongField(this);
  }

  @Override
  public String getId() {
    return ContinuationHelper.readId(this);
  }

  public Album2(final ElementNode node) {
    super(node);
  }
}
