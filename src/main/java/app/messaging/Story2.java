/*
 * Models one story node by reading fields straight from the reader and wrapping child trees in
 * their own models. Topics and tags come back from the reader as ready lists, while items are
 * built here into StatusElementsModel wrappers. Counters, refs, author, owner and ref data are
 * optional children that are null when absent. Enum fields are cast from the reader's result, with
 * each enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the second argument.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Story2 extends BaseModel2 implements RegionValueType {

     @Override
     public ImmutableList getTopics() {
        // Taken from getListFieldA as is, while getTags uses getListFieldB; neither wraps its
        // elements.
        return reader.getListFieldA(1764178723);
    }

     @Override
     public long getViews() {
        return reader.getLongField(767170141);
    }

     @Override
     public CounterView getCounters() {
         ElementNode counter = reader.getTreeField(1780259146);

        return counter !=null? new CounterLeaf(counter):null;
    }

     @Override
     public RefListView getRefs() {
         ElementNode refs = reader.getTreeField(-604069943);

        return refs !=null? new RefList(refs):null;
    }

     @Override
     public ImmutableList getTags() {
        return reader.getListFieldB(-344957557);
    }

     @Override
     public MetaView getAuthor() {
         ElementNode authorNode = reader.getTreeField(384096265);

        return authorNode !=null? new MetaNode(authorNode):null;
    }

     @Override
     public NoteKind getState() {
        return (NoteKind) reader.getEnumField(1780989799, NoteKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

     @Override
     public OwnerView getOwner() {
         ElementNode owner = reader.getTreeField(106164915);

        return owner !=null? new StoryRefEdgeImpl(owner):null;
    }

     @Override
     public NoteVisibility getScope() {
        return (NoteVisibility) reader.getEnumField(1052233881, NoteVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

     @Override
     public ImmutableList getItems() {
         AbstractCollection items = reader.getTreeList(1620964004);
         AbstractCollection itemModels = CollectionHelpers.newList(items);
         Iterator iterator = items.iterator();

        // Unlike topics and tags, items are wrapped one by one; copyOf then freezes the list and
        // throws on a null element.
        while (iterator.hasNext()) {
            itemModels.add(new StatusElementsModel(NodeUtils.nextNode(iterator)));
        }

        return ImmutableList.copyOf(itemModels);
    }

     @Override
     public String getTitle() {
        return MessengerUtils.getDisplayName(this);
    }

     @Override
     public RefUriHolderView getRefData() {
         ElementNode refData = reader.getTreeField(1856518207);

        return refData !=null? new RefUriHolder(refData):null;
    }

     /**
      * Checks the key that getCreationTime reads, so call it before trusting that primitive long.
      */
     @Override
     public boolean hasTimestamp() {
        return reader.hasFieldValue(1932333101);
    }

     /**
      * Presence check for getViews, which returns a primitive long.
      */
     @Override
     public boolean hasViews() {
        return reader.hasFieldValue(767170141);
    }

     @Override
     public long getCreationTime() {
        return reader.getLongField(1932333101);
    }

     @Override
     public String getId() {
        return BooleanStringHelper.getIdString(this);
    }


    public Story2(ElementNode node) {
        super(node);
    }
}
