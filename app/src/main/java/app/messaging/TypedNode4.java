/*
 * Reads a typed entry: an alias list, key and type strings, an integer order and an optional
 * parent wrapped as a TypedValueNode, each through one keyed lookup on modelRuntime.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TypedNode4 extends BaseModel2 implements TypedType {
    public TypedNode4(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ImmutableList getTypedAliases() {
        return modelRuntime.getAliasListField(-850454366);
    }

    @Override
    public String getTypedKey() {
        return modelRuntime.getStringField(1865269620);
    }

    @Override
    public TypedValueType getTypedParent() {
        ElementNode nodeField = modelRuntime.getNodeField(1839654540);
        if (nodeField != null) {
            return new TypedValueNode(nodeField);
        }
        return null;
    }

    @Override
    public String getTypedType() {
        return modelRuntime.getStringField(-538310583);
    }

    @Override
    public int getOrder() {
        // Unlike the width in StringFieldsNode and the score in ScoreNode6, this int field has no
        // matching presence check.
        return modelRuntime.getIntField(106006350);
    }
}
