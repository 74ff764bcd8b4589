/*
 * Maps a keyed list field into a PaginableList through PaginableListMapper, using a
 * DatabaseQueryFunction built with argument 2. It returns null when the reader has no such list
 * field.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class PaginatedListImpl extends ReactionEntry implements PaginatedList {
   public PaginatedListImpl(ElementNode node) {
      super(node);
   }

   public PaginableList getPaginableList() {
      GraphListField listField = this.treeReader.getListField(-1626377166);
      return listField != null?PaginableListMapper.mapItems(listField, new DatabaseQueryFunction(2)):null;
   }
}
