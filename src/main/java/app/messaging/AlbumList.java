/*
 * List of albums: getEntries wraps every node from BaseModel2.getNodeList in an AlbumEntry and
 * returns them as an immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AlbumList extends BaseModel2 implements AlbumListModel {

  @Override
  public ImmutableList getEntries() {
    final AbstractCollection collection = BaseModel2.getNodeList(this);
    final AbstractCollection copy = ListCopier2.newMutableList(collection);
    final Iterator iterator = collection.iterator();

    // One wrapper per source node, in source iteration order; an empty source gives an empty list.
    while (iterator.hasNext()) {
      final ElementNode child = MessagingHelpers2.nextElement(iterator);
      copy.add(new AlbumEntry(child));
    }

    return ImmutableList.copyOf(copy);
  }

  public AlbumList(final ElementNode node) {
    super(node);
  }
}
