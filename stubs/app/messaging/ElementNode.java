/*
 * Stand-in for the GraphQL runtime's tree that the maker's data models (BaseModel2) wrap, which
 * can't be had. Its fields are read by the hash code of their names from the JSON the tree holds
 * (see TreeJNI): scalars, child trees (read as ElementNode), lists and enums. The many getter names
 * are the ones the models call; each group reads the same way.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ElementNode extends GraphQLTreeNode implements CachedTreeNode, ReinterpretableTree {
    public ElementNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    /** A tree over json, or null when json is null. */
    public static ElementNode of(JSONObject json) {
        return json == null ? null : fromJson(json, ElementNode.class, 0);
    }

    private ElementNode node(int key) {
        Object value = rawValue(key);
        return value instanceof JSONObject ? of((JSONObject) value) : null;
    }

    /** A fragment on typeName: the child keyed key, else this tree when it is of that type. */
    private ElementNode typed(String typeName, int key) {
        ElementNode child = node(key);
        if (child != null) {
            return child;
        }
        String ownType = getTypeName();
        if (ownType == null || typeName == null || ownType.equals(typeName) || ownType.hashCode() == key) {
            return this;
        }
        return null;
    }

    /** The list keyed key: child objects as ElementNode, scalars as they are; null when missing. */
    private ImmutableList list(int key) {
        JSONArray array = rawArray(key);
        if (array == null) {
            return null;
        }
        ImmutableList.Builder<Object> builder = ImmutableList.builder();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof JSONObject) {
                builder.add(of((JSONObject) item));
            } else if (item != null && item != JSONObject.NULL) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T enumNamed(Object value, T unset) {
        if (value == null) {
            return unset;
        }
        if (unset instanceof Enum) {
            try {
                return (T) Enum.valueOf(((Enum) unset).getDeclaringClass(), value.toString());
            } catch (IllegalArgumentException e) {
                return unset;
            }
        }
        return unset;
    }

    private <T> T enumOf(int key, T unset) {
        return enumNamed(rawValue(key), unset);
    }

    private <T> ImmutableList enumList(int key, T unset) {
        JSONArray array = rawArray(key);
        if (array == null) {
            return null;
        }
        ImmutableList.Builder<Object> builder = ImmutableList.builder();
        for (int i = 0; i < array.length(); i++) {
            T item = enumNamed(array.opt(i), unset);
            if (item != null) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    /** A string enum: its value as given, or null when it is missing. */
    private String stringDef(int key) {
        return getCachedNullableString(key);
    }

    public String getStringValue(int key) {
        return getCachedNullableString(key);
    }

    public String readString(int key) {
        return getCachedNullableString(key);
    }

    public String getText(int key) {
        return getCachedNullableString(key);
    }

    public String getOptionalString(int key) {
        return getCachedNullableString(key);
    }

    public boolean getBooleanField(int key) {
        return getBooleanValue(key);
    }

    public boolean readBoolean(int key) {
        return getBooleanValue(key);
    }

    public boolean isFieldFlagSet(int key) {
        return getBooleanValue(key);
    }

    public boolean getBoolField(int key) {
        return getBooleanValue(key);
    }

    public boolean hasField(int key) {
        return hasFieldValue(key);
    }

    public int getInt(int key) {
        return getIntValue(key);
    }

    public int getIntField(int key) {
        return getIntValue(key);
    }

    public int readInt(int key) {
        return getIntValue(key);
    }

    public int getInteger(int key) {
        return getIntValue(key);
    }

    public long getLong(int key) {
        return getLongValue(key);
    }

    public long getLongField(int key) {
        return getLongValue(key);
    }

    public long getFieldValue(int key) {
        return getLongValue(key);
    }

    public long readLong(int key) {
        return getLongValue(key);
    }

    public double getDouble(int key) {
        return getDoubleValue(key);
    }

    public double getDoubleField(int key) {
        return getDoubleValue(key);
    }

    public double readDouble(int key) {
        return getDoubleValue(key);
    }

    /** The field's value: a child tree for an object, else the plain value; null when unset. */
    public Object getValue(int key) {
        ElementNode child = node(key);
        return child != null ? child : rawValue(key);
    }

    public ElementNode get(int key) {
        return node(key);
    }

    public ElementNode getNode(int key) {
        return node(key);
    }

    public ElementNode getNodeField(int key) {
        return node(key);
    }

    public ElementNode getChildNode(int key) {
        return node(key);
    }

    public ElementNode getTreeField(int key) {
        return node(key);
    }

    public ElementNode getTree(int key) {
        return node(key);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getTree(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getNestedTree(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    public ElementNode getObjectField(int key) {
        return node(key);
    }

    public ElementNode getChild(int key) {
        return node(key);
    }

    /** The child keyed key; the callers check it is there. */
    public ElementNode getRequiredChild(int key) {
        return node(key);
    }

    public ElementNode getOptionalChild(int key) {
        return node(key);
    }

    public String getRequiredString(int key) {
        return getString(key);
    }

    public ElementNode getTreeValue(int key) {
        return node(key);
    }

    public ElementNode getTreeNode(int key) {
        return node(key);
    }

    public ElementNode getNullableNode(int key) {
        return node(key);
    }

    public ElementNode getObjectNode(int key) {
        return node(key);
    }

    public ElementNode getChildElement(int key) {
        return node(key);
    }

    public ElementNode readChild(int key) {
        return node(key);
    }

    public ElementNode getChildTree(int key) {
        return node(key);
    }

    public ElementNode readNode(int key) {
        return node(key);
    }

    public ElementNode getChildNodeById(int key) {
        return node(key);
    }

    public ElementNode getNestedTree(int key) {
        return node(key);
    }

    public ElementNode getChildField(int key) {
        return node(key);
    }

    public ElementNode getFragment(int key) {
        return node(key);
    }

    public ElementNode getLinkedNode(int key) {
        return node(key);
    }

    public ElementNode getElement(int key) {
        return node(key);
    }

    public ElementNode getDirectTreeField(int key) {
        return node(key);
    }

    public ElementNode getRootNode(int key) {
        return node(key);
    }

    public ElementNode getNodeByKey(int key) {
        return node(key);
    }

    public ElementNode getOptionalNode(int key) {
        return node(key);
    }

    public ElementNode getNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTreeField(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNamedNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTreeByName(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNamedChild(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getObjectFieldByName(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNodeFieldByName(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getChildNodeByName(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getOptionalNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTypedChildNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getChildTreeOfType(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNodeByName(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNamedObjectField(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTypedNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNamedObjectNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTreeIfType(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNodeOfType(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTypedChild(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNodeByType(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getChildOfType(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNamedTreeField(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode readNamedChild(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getInlineFragment(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode findNamedChild(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTypedTreeNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNamedTreeFieldNullable(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTypedTreeField(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNamedObjectNodeAlt(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTypedNodeField(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNamedNodeField(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTreeOfType(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getInterfaceTreeField(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNodeOrDefault(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode resolveNodeField(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getChildNodeOf(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getOptionalTypedChild(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getDefaultNamedNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode resolveNamedNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNamedChildNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTreeFieldByType(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTreeValueOfType(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode resolveNode(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode resolveChild(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getChildByName(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTypedFragment(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getField(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getFieldByName(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getNestedFields(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getChild(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode findChild(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getChildAs(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode findChildAs(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getTypedChildNodeByName(String typeName, int key) {
        return typed(typeName, key);
    }

    public ImmutableList getNodeList(int key) {
        return list(key);
    }

    public ImmutableList getTreeList(int key) {
        return list(key);
    }

    public ImmutableList getNodeCollection(int key) {
        return list(key);
    }

    public ImmutableList getList(int key) {
        return list(key);
    }

    public ImmutableList getCollection(int key) {
        return list(key);
    }

    public ImmutableList getTreeCollection(int key) {
        return list(key);
    }

    public ImmutableList getObjectList(int key) {
        return list(key);
    }

    public ImmutableList getNodeListField(int key) {
        return list(key);
    }

    public ImmutableList getImmutableList(int key) {
        return list(key);
    }

    public ImmutableList getChildList(int key) {
        return list(key);
    }

    public ImmutableList getChildElements(int key) {
        return list(key);
    }

    public ImmutableList getTreeListField(int key) {
        return list(key);
    }

    public ImmutableList getValueList(int key) {
        return list(key);
    }

    public ImmutableList getRequiredTreeListField(int key) {
        return list(key);
    }

    public ImmutableList readNodeCollection(int key) {
        return list(key);
    }

    public ImmutableList getElementList(int key) {
        return list(key);
    }

    public ImmutableList getChildTreeList(int key) {
        return list(key);
    }

    public ImmutableList getChildNodes(int key) {
        return list(key);
    }

    public ImmutableList getListValue(int key) {
        return list(key);
    }

    public ImmutableList getListField(int key) {
        return list(key);
    }

    public ImmutableList getRequiredValueList(int key) {
        return list(key);
    }

    public ImmutableList getScalarList(int key) {
        return list(key);
    }

    public ImmutableList getImmutableListField(int key) {
        return list(key);
    }

    public ImmutableList getNodes(int key) {
        return list(key);
    }

    public ImmutableList getCollectionField(int key) {
        return list(key);
    }

    public ImmutableList getOptionalNodeList(int key) {
        return list(key);
    }

    public ImmutableList getChildNodeList(int key) {
        return list(key);
    }

    public ImmutableList getNullableNodes(int key) {
        return list(key);
    }

    public ImmutableList getCollectionValue(int key) {
        return list(key);
    }

    public ImmutableList getCollectionOrNull(int key) {
        return list(key);
    }

    public ImmutableList getGraphListField(int key) {
        return list(key);
    }

    public ImmutableList readGraphListField(int key) {
        return list(key);
    }

    public ImmutableList getOptionalChildList(int key) {
        return list(key);
    }

    public ImmutableList getListFieldA(int key) {
        return list(key);
    }

    public ImmutableList getListFieldB(int key) {
        return list(key);
    }

    public ImmutableList getNullableNodeList(int key) {
        return list(key);
    }

    public ImmutableList getChildren(int key) {
        return list(key);
    }

    public ImmutableList readList(int key) {
        return list(key);
    }

    public ImmutableList getNullableTreeList(int key) {
        return list(key);
    }

    public ImmutableList getRequiredListField(int key) {
        return list(key);
    }

    public ImmutableList getItemList(int key) {
        return list(key);
    }

    public ImmutableList getAliasListField(int key) {
        return list(key);
    }

    public ImmutableList getPrimitiveList(int key) {
        return list(key);
    }

    public ImmutableList getRawList(int key) {
        return list(key);
    }

    public ImmutableList getEdges(int key) {
        return list(key);
    }

    public ImmutableList getIdList(int key) {
        return list(key);
    }

    public ImmutableList getKeyNodes(int key) {
        return list(key);
    }

    public ImmutableList getListOrNull(int key) {
        return list(key);
    }

    public ImmutableList getStringListField(int key) {
        return getCachedStringList(key);
    }

    public <T> T getEnumField(int key, T unset) {
        return enumOf(key, unset);
    }

    public <T> T getEnum(int key, T unset) {
        return enumOf(key, unset);
    }

    public <T> T getEnumValue(int key, T unset) {
        return enumOf(key, unset);
    }

    public <T> T readEnum(int key, T unset) {
        return enumOf(key, unset);
    }

    public <T> T getEnumOrDefault(int key, T unset) {
        return enumOf(key, unset);
    }

    public <T> T getOptionalEnumValue(int key, T unset) {
        return enumOf(key, unset);
    }

    public <T> T getObjectField(int key, T unset) {
        return enumOf(key, unset);
    }

    public <T> ImmutableList getEnumList(int key, T unset) {
        return enumList(key, unset);
    }

    /** An enum list read without an enum type: the values' names as the tree holds them. */
    public ImmutableList getEnumList(int key) {
        return list(key);
    }

    public <T> ImmutableList getEnumListField(int key, T unset) {
        return enumList(key, unset);
    }

    public <T> ImmutableList getListValueWithDefault(int key, T unset) {
        return enumList(key, unset);
    }

    public String getStringEnum(Object stringDefs, String typeName, int key) {
        return stringDef(key);
    }

    public String getEnumStringField(Object stringDefs, String typeName, int key) {
        return stringDef(key);
    }

    public String getStringEnumField(Object stringDefs, String typeName, int key) {
        return stringDef(key);
    }

    public String getStringDefValue(Object stringDefs, String typeName, int key) {
        return stringDef(key);
    }

    public String getStringDef(Object stringDefs, String typeName, int key) {
        return stringDef(key);
    }

    public String getStringDefField(Object stringDefs, String typeName, int key) {
        return stringDef(key);
    }

    public String getEnumString(Object stringDefs, String typeName, int key) {
        return stringDef(key);
    }

    public String getStringFieldWithDefs(Object stringDefs, String typeName, int key) {
        return stringDef(key);
    }

    public String getEnumField(Object stringDefs, String typeName, int key) {
        return stringDef(key);
    }

    public String getStringWithDefault(Object stringDefs, String typeName, int key) {
        return stringDef(key);
    }

    public ImmutableList getStringEnumList(Object stringDefs, String typeName, int key) {
        return getCachedStringList(key);
    }

    public ImmutableList getStringDefListField(Object stringDefs, String typeName, int key) {
        return getCachedStringList(key);
    }

    public ImmutableList getStringDefList(Object stringDefs, String typeName, int key) {
        return getCachedStringList(key);
    }

    public ImmutableList getEnumList(Object stringDefs, String typeName, int key) {
        return getCachedStringList(key);
    }

    public ImmutableList getEnumListField(Object stringDefs, String typeName, int key) {
        return getCachedStringList(key);
    }

    public boolean getBool(int key) {
        return getBooleanValue(key);
    }

    /** The version field of the tree (0 when it has none). */
    public int getVersion() {
        return getIntValue("version".hashCode());
    }

    /** An audience edge's candidate: its node child, else the edge's own tree, read as an audience candidate. */
    public static AudienceCandidate getCandidate(BaseModel2 edge) {
        return (AudienceCandidate) edge.tree.fragment(DetailedNode.class, 0, "node", "candidate");
    }

    /** A model's own child, read without a key like BaseModel2.getChildNode: the same tree. */
    public static ElementNode getOwnChild(BaseModel2 model) {
        return BaseModel2.getChildNode(model);
    }

    /** The child tree of a model that holds one: the first object field of its tree, or null. */
    public static ElementNode findNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The single child tree of a model that holds one, as findNode reads it. */
    public static ElementNode getSingleChild(BaseModel2 model) {
        return findNode(model);
    }
    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode findChildNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode findParentNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getNodeOf(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getNodeRef(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode subtreeOf(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getRef(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode fromEntry(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode fromModel(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getContentRef(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getHolderChild(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getWrappedChild(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getFirstChild(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getSecondChild(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getThirdChild(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode readChildNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getNodeAt(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getNodeFrom(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the model holds (its unkeyed child), or null. */
    public static ElementNode readChildNode(BaseModel model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The game's assets: the one child tree that the model holds, or null. */
    public static ElementNode readAssetsNode(BaseModel model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The tree's one list (its first list field, read like getList), empty when it has none. */
    public ImmutableList getDefaultList() {
        JSONObject json = getJson();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.startsWith("__") && json.opt(key) instanceof JSONArray) {
                return list(key.hashCode());
            }
        }
        return ImmutableList.of();
    }

    /** The numeric field keyed key, or null when it is missing. */
    public Number getNumber(int key) {
        Object value = rawValue(key);
        return value instanceof Number ? (Number) value : null;
    }

    public String getCachedStringValue(int key) {
        return getCachedNullableString(key);
    }

    public ElementNode getNamedTreeAlt(String typeName, int key) {
        return typed(typeName, key);
    }

    public ElementNode getFragmentNode(int key) {
        return node(key);
    }

    /** The prompt's text. */
    public String getPromptText() {
        return named("prompt_text", "text");
    }

    /** The media's URL. */
    public String getMediaUrl() {
        return named("media_url", "url", "uri");
    }
    public ImmutableList getEnumStringList(Object stringDefs, String typeName, int key) {
        return getCachedStringList(key);
    }

    /** The connection keyed key with its paging state, its items read as ElementNode (see getCachedPaginableTreeList). */
    public PaginableList getGraphList(int key) {
        String name = fieldName(key);
        return name == null ? null : getCachedPaginableTreeList(name, ElementNode.class, 0);
    }
}
