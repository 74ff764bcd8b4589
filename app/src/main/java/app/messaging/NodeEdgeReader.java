package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * Readers of fields shared by several models, and the parcel helpers of the structured
 * parcelables and their binder proxies. A structured parcelable is written as a block: an int
 * holding the block's size (the int included), then its fields.
 */
public final class NodeEdgeReader {
    private NodeEdgeReader() {
    }

    /** Reserves the block's size int and returns where the block starts. */
    public static int beginObjectHeader(Parcel parcel) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        return start;
    }

    /** Writes the size of the block begun at start, now that its fields are written. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Writes a binder call's arguments: the interface token, then value as a typed object (a
     * presence int, then the value). Returns whether the call is one-way: it is not, the caller
     * reads a reply.
     */
    public static boolean writeParcelableWithToken(Parcel parcel, Parcelable value, String descriptor) {
        parcel.writeInterfaceToken(descriptor);
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
        return false;
    }

    /** The model's autofill data type (its "source" field), as AutofillDataNode reads it. */
    public static AutofillDataType getDataType(BaseModel2 model) {
        return model.treeReader.getCachedEnum(-896505829, AutofillDataType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * The model's parody status (the TypedInfo enum that PersonaMetaWrapper and Video read under
     * the same key), as ImageIdNode, LinkNode41 and MediaNode33 read it.
     */
    public static TypedInfo getTypedInfo(BaseModel2 model) {
        return model.treeReader.getEnumField(-306608466, TypedInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Whether the viewer follows the model (its "is_following" field), as TagNode14 reads it. */
    public static boolean isFollowing(BaseModel2 model) {
        return model.treeReader.getBoolean(-545190468);
    }

    /**
     * The model itself when its tree is a valid native model, else null: the tree that a builder
     * rebuilding the model starts from (as MediaNode4.nullIfInvalid and PageNode.validOrNull).
     */
    public static <T extends TreeJNI> T readNode(T model) {
        return model.isValidGraphServicesJNIModel() ? model : null;
    }

    /** The model's "page_info" child, or null. */
    public static ElementNode readPageInfo(BaseModel2 model) {
        return model.runtime.getChild(883555422);
    }

    /** The model's "slot" child, or null. */
    public static ElementNode getSlotNode(BaseModel2 model) {
        return model.runtime.getChild(3533310);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getEdgeNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getStickerEdgeNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode readActorNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The tree's one list of child trees (its unkeyed list), empty when it has none. */
    public static com.google.common.collect.ImmutableList getEdgeList(BaseModel2 model) {
        return model.runtime.getDefaultList();
    }

    /** The model's is_pinned flag, as ProfileMediaNodeAlt reads it. */
    public static boolean isPinnedFlag(BaseModel2 model) {
        return model.treeReader.getBoolean(-524107635);
    }

    /** The model's is_hidden flag, as ProfileMediaNodeAlt reads it. */
    public static boolean isHiddenFlag(BaseModel2 model) {
        return model.treeReader.getBoolean(-753448353);
    }
}
