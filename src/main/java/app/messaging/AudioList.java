/*
 * Audio list: getEntries wraps each node from BaseModel2.getNodeList in an AudioEntry and returns
 * an immutable list, using the same loop as AlbumList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AudioList extends BaseModel2 implements AudioListModel {

  @Override
  public ImmutableList getEntries() {
    final AbstractCollection collection = BaseModel2.getNodeList(this);
    final AbstractCollection copy = ListCopier2.newMutableList(collection);
    final Iterator iterator = collection.iterator();

    // Order follows the source iterator; for example, nodes A and B give entries wrapping A and
    // then B.
    while (iterator.hasNext()) {
      final ElementNode child = MessagingHelpers2.nextElement(iterator);
      copy.add(new AudioEntry(child));
    }

    return ImmutableList.copyOf(copy);
  }

  public AudioList(final ElementNode node) {
    super(node);
  }
}
