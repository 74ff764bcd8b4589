package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The attributes of an item: key values, options, participants, a label pair, names, an active
 * flag and a range. Tree models (ItemAttributes) and element models (ViewerConnection2) read the
 * same fields by key under other names: key values or edges, options or nodes, label pair or
 * primary item, range or owner, so each name hands on to its pair. getTags is the participants in
 * the tree model and the names in the element model, so each model's other name reads its getTags.
 */
public interface ItemAttributesType extends GraphQlNodeMarker {
    default ImmutableList getKeyValues() {
        return getEdges();
    }

    default ImmutableList getEdges() {
        return getKeyValues();
    }

    default ImmutableList getOptions() {
        return getNodes();
    }

    default ImmutableList getNodes() {
        return getOptions();
    }

    ImmutableList getTags();

    default ImmutableList getParticipants() {
        return getTags();
    }

    default ImmutableList getNames() {
        return getTags();
    }

    default LabelPair7 getLabelPair() {
        return getPrimaryItem();
    }

    default LabelPair7 getPrimaryItem() {
        return getLabelPair();
    }

    boolean isActive();

    default ActionHolder20 getRange() {
        return getOwner();
    }

    default ActionHolder20 getOwner() {
        return getRange();
    }
}
