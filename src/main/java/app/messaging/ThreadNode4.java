/*
 * Presents one node of the model runtime as a ProfileLike view. The scalar getters read fields by
 * integer key from modelRuntime on every call, and the participant and owner getters wrap child
 * nodes in the ParticipantModel and RootNode22 views. This class holds no state of its own beyond
 * what BaseModel keeps, so every call reads the node again.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadNode4 extends BaseModel implements ProfileLike {
    @Override
    public ImmutableList getItems() {
        return this.modelRuntime.getImmutableList(-1422653284);
    }

    @Override
    public long getTimestamp() {
        return this.modelRuntime.getLongField(766686014);
    }

    @Override
    public String getSubtitle() {
        return this.modelRuntime.getStringField(757376421);
    }

    @Override
    public ImmutableList getParticipants() {
        // Builds a new list on each call. The stored collection is sized into a fresh buffer, each
        // element is wrapped, and the result is copied into an ImmutableList, so callers get a
        // separate list every time.
        AbstractCollection participants = this.modelRuntime.getCollection(1596155767);
        AbstractCollection copyParticipants = CollectionFactory.newSized(participants);
        Iterator iterator = participants.iterator();
        // Wrap every child node in its typed model
        while (iterator.hasNext()) {
            ElementNode node = IteratorUtil.nextTree(iterator);
            copyParticipants.add(new ParticipantModel(node));
        }
        return ImmutableList.copyOf(copyParticipants);
    }

    @Override
    public GarvoriaSection getOwner() {
        ElementNode actualNode = this.modelRuntime.getChildNode(-1249574770);
        // A missing owner child gives null, so callers must check the result before using it.
        if (actualNode != null) {
            return new RootNode22(actualNode);
        }
        return null;
    }

    @Override
    public String getId() {
        return ModelAccessors.readId(this);
    }

    @Override
    public String getName() {
        return ModelAccessors.readName(this);
    }

    @Override
    public String getTag() {
        return this.modelRuntime.getStringField(114586);
    }

    public ThreadNode4(ElementNode node) {
        super(node);
    }
}
