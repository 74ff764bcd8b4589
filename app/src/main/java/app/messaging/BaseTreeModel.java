package app.messaging;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Base of the tree-backed models that one class builds for many GraphQL types (StoryModelBuilder,
 * FeedUnitTreeModel). The type tag chooses the type; the factories copy field values into fields
 * by int field key, and serializeTo's case for the tag writes them back into a TreeBuilder, each
 * under its field name, with the write* member of the field's kind. A key that was never copied
 * has nothing to write and is left out. The copy* members read the field under key from the source
 * tree with the reader of the field's kind and keep it under the same key.
 */
public abstract class BaseTreeModel {
    /** The GraphQL type this model stands for; serializeTo switches on it. */
    public final int mTypeTag;

    /** The tree the fields are copied from, or null. */
    protected final TreeJNI mTree;

    /** The copied field values, by field key. */
    public final Map<Integer, Object> fields = new HashMap<>();

    /** The type name set from the source the fields are copied from, or null. */
    private String mTypeName;

    /** The tree the copied fields are written into by finishBuild, or null before it. */
    private TreeBuilder mBuilder;

    protected BaseTreeModel(TreeJNI tree, int typeTag) {
        this.mTree = tree;
        this.mTypeTag = typeTag;
    }

    public final void setTypeName(String typeName) {
        mTypeName = typeName;
    }

    /**
     * The name of the type this model is built as: the one set from its source, else its tree's
     * __typename (null when it has neither).
     */
    public final String getTypeName() {
        if (mTypeName != null) {
            return mTypeName;
        }
        return mTree == null ? null : mTree.getTypeName();
    }

    /** A string field (read back by writeString). */
    public static void copyString(BaseTreeModel model, TreeJNI source, int key) {
        model.fields.put(key, source.getCachedNullableString(key));
    }

    public static void copyBoolean(BaseTreeModel model, TreeJNI source, int key) {
        model.fields.put(key, source.getBooleanValue(key));
    }

    public static void copyInt(BaseTreeModel model, TreeJNI source, int key) {
        model.fields.put(key, source.getIntValue(key));
    }

    /** An int that may be absent: null when source holds no value under key (read back by writeInt). */
    public static void copyOptionalIntField(BaseTreeModel model, TreeJNI source, int key) {
        model.fields.put(key, source.hasFieldValue(key) ? (Integer) source.getIntValue(key) : null);
    }

    public static void copyDouble(BaseTreeModel model, TreeJNI source, int key) {
        model.fields.put(key, source.getDoubleValue(key));
    }

    /** A time field: seconds since the epoch, a long (read back by writeTime). */
    public static void copyTimeField(BaseTreeModel model, TreeJNI source, int key) {
        model.fields.put(key, source.getTimeValue(key));
    }

    /** A URI or URL field, kept as its string (read back by writeUri). */
    public static void copyUrl(BaseTreeModel model, TreeJNI source, int key) {
        model.fields.put(key, source.getCachedNullableString(key));
    }

    /** A string under key, and the model's url under 116079 (read back by writeModelUrl). */
    public static void copyStringAndUrl(BaseTreeModel model, TreeJNI source, int key) {
        copyString(model, source, key);
        copyUrl(model, source, 116079);
    }

    /** The id, under 3355 (read back by writeId). */
    public static void copyId(BaseTreeModel model, TreeJNI source) {
        copyString(model, source, 3355);
    }

    /** The name, under 3373707 (read back by writeName). */
    public static void copyName(BaseTreeModel model, TreeJNI source) {
        copyString(model, source, 3373707);
    }

    /** A list of strings (ids and URLs among them). */
    public static void copyStringList(BaseTreeModel model, TreeJNI source, int key) {
        model.fields.put(key, source.getCachedStringList(key));
    }

    public static void copyIntListField(BaseTreeModel model, GraphQlTree source, int key) {
        model.fields.put(key, source.getCachedIntList(key));
    }

    /** A list of enum values; a name that isn't one of unset's constants is read as unset. */
    public static <E extends Enum<E>> void copyEnumList(BaseTreeModel model, GraphQlTree source, E unset, int key) {
        model.fields.put(key, source.getCachedEnumList(key, unset));
    }

    /** An image: the nested tree under key, read as a plain tree (read back by writeNode). */
    public static void copyImage(BaseTreeModel model, BaseModelWithTree source, int key) {
        model.fields.put(key, source.A09(key));
    }

    /** A text with entities, read with the tag its own model is built with (-618821372). */
    public static void copyTextTree(BaseTreeModel model, TreeJNI source, int key) {
        copyTree(model, source, GraphQLTextWithEntities.class, key, -618821372);
    }

    /** A nested tree read as cls with the child tag typeTag (read back by writeNode). */
    public static void copyTree(BaseTreeModel model, TreeJNI source, Class cls, int key, int typeTag) {
        model.fields.put(key, source.getCachedNullableTree(key, cls, typeTag));
    }

    /** A list of nested trees, each read as cls with the child tag typeTag. */
    public static void copyTreeList(BaseTreeModel model, TreeJNI source, Class cls, int key, int typeTag) {
        model.fields.put(key, source.getCachedTreeList(key, cls, typeTag));
    }

    /** Writes this model's fields into tb, each under its name: the case of mTypeTag. */
    public abstract void serializeTo(TreeBuilder tb);

    /**
     * Called once every field is copied: writes the copied fields into the tree being built
     * (serializeTo), so nothing is left pending when it is built.
     */
    public final void finishBuild() {
        mBuilder = new TreeBuilder((Tree) null);
        serializeTo(mBuilder);
    }

    /**
     * Builds the model as a tree of cls under typeName and typeTag: the fields written by
     * finishBuild, or, when it wasn't called, the fields copied so far.
     */
    public final Tree buildTreeSafe(Class cls, String typeName, int typeTag) {
        if (mBuilder == null) {
            finishBuild();
        }
        mBuilder.put("__typename", typeName);
        return (Tree) mBuilder.getResult(cls, typeTag);
    }

    /** The last copy of a model: a string, then finishBuild. */
    public static void copyStringAndFinish(BaseTreeModel model, TreeJNI source, int key) {
        copyString(model, source, key);
        model.finishBuild();
    }

    public static void copyBooleanAndFinish(BaseTreeModel model, TreeJNI source, int key) {
        copyBoolean(model, source, key);
        model.finishBuild();
    }

    public static void copyIntAndFinish(BaseTreeModel model, TreeJNI source, int key) {
        copyInt(model, source, key);
        model.finishBuild();
    }

    public static void copyUrlAndFinish(BaseTreeModel model, TreeJNI source, int key) {
        copyUrl(model, source, key);
        model.finishBuild();
    }

    public static void copyTextTreeAndFinish(BaseTreeModel model, TreeJNI source, int key) {
        copyTextTree(model, source, key);
        model.finishBuild();
    }

    public static void copyTreeAndFinish(BaseTreeModel model, TreeJNI source, Class cls, int key, int typeTag) {
        copyTree(model, source, cls, key, typeTag);
        model.finishBuild();
    }

    public static void copyTreeListAndFinish(BaseTreeModel model, TreeJNI source, Class cls, int key, int typeTag) {
        copyTreeList(model, source, cls, key, typeTag);
        model.finishBuild();
    }

    /** Stores an enum field's value under key, as writeEnum writes it back. */
    public final void putEnum(Enum<?> value, int key) {
        fields.put(key, value);
    }

    /** Writes the value copied under key as name, in the form scalar gives it; null stays null. */
    private void writeValue(TreeBuilder tb, String name, int key, Function<Object, ?> scalar) {
        if (fields.containsKey(key)) {
            Object value = fields.get(key);
            tb.put(name, value == null ? null : scalar.apply(value));
        }
    }

    /** Writes the list copied under key as name, each item in the form item gives it. */
    private void writeList(TreeBuilder tb, String name, int key, Function<Object, ?> item) {
        if (fields.containsKey(key)) {
            List<?> values = (List<?>) fields.get(key);
            List<Object> items = null;
            if (values != null) {
                items = new ArrayList<>(values.size());
                for (Object value : values) {
                    items.add(value == null ? null : item.apply(value));
                }
            }
            tb.putList(name, items);
        }
    }

    private static String enumName(Object value) {
        return ((Enum<?>) value).name();
    }

    protected final void writeString(TreeBuilder tb, String name, int key) {
        writeValue(tb, name, key, String.class::cast);
    }

    /** A URI or URL field, written as its string form. */
    protected final void writeUri(TreeBuilder tb, String name, int key) {
        writeValue(tb, name, key, Object::toString);
    }

    protected final void writeBoolean(TreeBuilder tb, String name, int key) {
        writeValue(tb, name, key, Boolean.class::cast);
    }

    protected final void writeInt(TreeBuilder tb, String name, int key) {
        writeValue(tb, name, key, Integer.class::cast);
    }

    protected final void writeDouble(TreeBuilder tb, String name, int key) {
        writeValue(tb, name, key, Double.class::cast);
    }

    /** A time field: seconds since the epoch, a long (as TreeJNI.getTimeValue reads it back). */
    protected final void writeTime(TreeBuilder tb, String name, int key) {
        writeValue(tb, name, key, Long.class::cast);
    }

    /** An enum field, written as its constant's name (as TreeJNI.getCachedEnum reads it back). */
    protected final void writeEnum(TreeBuilder tb, String name, int key) {
        writeValue(tb, name, key, BaseTreeModel::enumName);
    }

    /** A nested tree (a node) field. */
    protected final void writeNode(TreeBuilder tb, String name, int key) {
        if (fields.containsKey(key)) {
            tb.setTree(name, (Tree) fields.get(key));
        }
    }

    /** A list of nested trees. */
    protected final void writeNodeList(TreeBuilder tb, String name, int key) {
        if (fields.containsKey(key)) {
            tb.setTreeList(name, (ImmutableList) fields.get(key));
        }
    }

    /** A list of strings (ids among them). */
    protected final void writeStringList(TreeBuilder tb, String name, int key) {
        writeList(tb, name, key, String.class::cast);
    }

    protected final void writeIntList(TreeBuilder tb, String name, int key) {
        writeList(tb, name, key, Integer.class::cast);
    }

    /** A list of URIs or URLs, each written as its string form. */
    protected final void writeUrlList(TreeBuilder tb, String name, int key) {
        writeList(tb, name, key, Object::toString);
    }

    /** A list of enum values, each written as its constant's name. */
    protected final void writeEnumList(TreeBuilder tb, String name, int key) {
        writeList(tb, name, key, BaseTreeModel::enumName);
    }

    /** Writes the id that copyId stores under 3355, as the "id" string. */
    public static void writeId(BaseTreeModel model, TreeBuilder tb) {
        model.writeString(tb, "id", 3355);
    }

    /** Writes the name that copyName stores under 3373707, as the "name" string. */
    public static void writeName(BaseTreeModel model, TreeBuilder tb) {
        model.writeString(tb, "name", 3373707);
    }

    /** Writes a connection's total under 94851343, as the "count" int. */
    public static void writeCount(BaseTreeModel model, TreeBuilder tb) {
        model.writeInt(tb, "count", 94851343);
    }

    /** Writes the model's url under 116079, as "url". */
    public static void writeModelUrl(BaseTreeModel model, TreeBuilder tb) {
        model.writeUri(tb, "url", 116079);
    }

    /** Writes the feedback tree under -191501435, as "feedback". */
    public static void writeFeedback(BaseTreeModel model, TreeBuilder tb) {
        model.writeNode(tb, "feedback", -191501435);
    }

    /** Writes the id, then the "image" tree under 100313435 (copied by copyId and copyImage). */
    public static void writeIdAndImage(BaseTreeModel model, TreeBuilder tb) {
        writeId(model, tb);
        model.writeNode(tb, "image", 100313435);
    }
}
