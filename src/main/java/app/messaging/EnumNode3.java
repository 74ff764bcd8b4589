/*
 * Serves as the element of EnumCollectionNode.getItems9 and mixes several kinds of read on
 * modelRuntime. These are two enums with UNSET_OR_UNRECOGNIZED_ENUM_VALUE fallbacks, a string-def
 * list, plain strings, string-def strings and a nested list of EnumLabelNode wrappers. Every
 * getter performs a fresh lookup, and the item list is rebuilt on each call in source order.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EnumNode3 extends BaseModel2 implements ThreadDetails3 {
    public EnumNode3(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ReachabilityType getSourceAQ() {
        return (ReachabilityType) modelRuntime.getEnumField(932952525, ReachabilityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getItems16() {
        // Uses the same string-def table and lookupString(7) argument as getText34, but returns
        // the whole list stored under its own key.
        return modelRuntime.getStringDefListField(GraphQLStringDefUtil.A00(), StringTable12.lookupString(7), 376551433);
    }

    @Override
    public String getText30() {
        return modelRuntime.getStringField(-323798376);
    }

    @Override
    public ImmutableList getItems17() {
        AbstractCollection nodeListField = modelRuntime.getNodeListField(-292918657);
        AbstractCollection models = ListCopier2.createList(nodeListField);
        // Builds one EnumLabelNode per node in iteration order, so an empty node list gives an
        // empty ImmutableList.
        Iterator it = nodeListField.iterator();
        while (it.hasNext()) {
            models.add(new EnumLabelNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public String getText31() {
        return modelRuntime.getStringField(68016673);
    }

    @Override
    public String getText32() {
        return modelRuntime.getStringField(1426913395);
    }

    @Override
    public String getText33() {
        return modelRuntime.getStringField(1897645849);
    }

    @Override
    public EnumValueEnum getSourceAR() {
        return (EnumValueEnum) modelRuntime.getEnumField(1970241253, EnumValueEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getText34() {
        return modelRuntime.getStringDefField(GraphQLStringDefUtil.A00(), StringTable12.lookupString(7), -1715965556);
    }

    @Override
    public String getName() {
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public String getEnumValue() {
        // Reads the key that EnumFieldNode.getEnumValue reads, but passes
        // StringTable12.lookupString(183) where that method passes lookupString(7).
        return modelRuntime.getStringDefField(GraphQLStringDefUtil.A00(), StringTable12.lookupString(183), 3575610);
    }
}
