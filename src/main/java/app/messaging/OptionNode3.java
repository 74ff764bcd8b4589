/*
 * Reads an option node's fields straight from its tree and keeps no state. The string getters look
 * up fixed field ids, and the two enum getters pass GraphQLStringDefUtil.A00() and a StringTable12
 * entry along with their id. The list getters wrap each child object as ValueNode2 or
 * ValueLabelNode and return an immutable copy, so every call builds new wrappers.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Plain strings, two enum-as-string fields, a flag and two lists, all read from the node on each
 * call.
 */
public final class OptionNode3 extends BaseModel2 implements OptionNodeModel {
    @Override
    public String getTagKey() {
        // Same field id as TagHolder.getTagKey.
        return tree.getStringField(-1724546052);
    }

    @Override
    public String getKey() {
        // Same field id as ValueNode2.getKey.
        return tree.getStringField(-1938755376);
    }

    @Override
    public String getOptionName() {
        return tree.getStringField(-929008000);
    }

    @Override
    public String getOptionLabel() {
        // The second argument here is entry 186 of StringTable12; getOptionGroup uses entry 187
        // with its own field id.
        return tree.getEnumField(GraphQLStringDefUtil.A00(), StringTable12.lookupString(186), 576861023);
    }

    @Override
    public String getOptionValue() {
        return tree.getStringField(102727412);
    }

    @Override
    public String getOptionHint() {
        return tree.getStringField(598246771);
    }

    @Override
    public ImmutableList getValues() {
        // The local named tree shadows the field, so the field must be reached as this.tree.
        // getLabels does the same.
        AbstractCollection tree = this.tree.getObjectList(2117924273);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            lite.add(new ValueNode2(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }

    @Override
    public String getOptionGroup() {
        return tree.getEnumField(GraphQLStringDefUtil.A00(), StringTable12.lookupString(187), 2043344200);
    }

    @Override
    public ImmutableList getLabels() {
        AbstractCollection tree = this.tree.getObjectList(-823812830);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            lite.add(new ValueLabelNode(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }

    @Override
    public boolean isOptional() {
        return tree.getBooleanField(-814047531);
    }

    /**
     * The node is handed to BaseModel2, whose tree field every getter reads.
     */
    public OptionNode3(ElementNode tree) {
        super(tree);
    }
}
