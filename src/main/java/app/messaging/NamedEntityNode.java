/*
 * Presents an entry of EntityContainerNode's secondary list: three keyed strings, two enums, a
 * list of NameNode4 headlines, an optional flag, and a name read through ContinuationHelper. Every
 * value is fetched from ModelRuntime or a helper on each call, and nothing is kept on the
 * instance.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NamedEntityNode extends BaseModel2 implements ProfileCard {
    @Override
    public final String getEntityA() {
        return ModelRuntime.getString(-160985414);
    }

    @Override
    public final String getEntityB() {
        return ModelRuntime.getString(-765250568);
    }

    @Override
    public final String getEntityC() {
        return ModelRuntime.getString(2013122196);
    }

    @Override
    public final StatusEnum getEntityType() {
        return (StatusEnum) ModelRuntime.getEnum(-1490656496, StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Reads the same key as EnumNode.getTextAction, so both views report the same KindEnum4 for a
     * given node.
     */
    @Override
    public final KindEnum4 getEntityEnum() {
        return (KindEnum4) ModelRuntime.getEnum(3530071, KindEnum4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final ImmutableList getEntityNames() {
        AbstractCollection collection = ModelRuntime.getCollection(-823812830);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            mutableCopy.add(new NameNode4(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    /**
     * isEntityX reads this key as a boolean that cannot show whether the field is set; call
     * hasEntityX first to tell false from absent.
     */
    @Override
    public final boolean hasEntityX() {
        return ModelRuntime.hasFieldValue(-396875142);
    }

    @Override
    public final boolean isEntityX() {
        return ModelRuntime.getBoolean(-396875142);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.readName(this);
    }

    public NamedEntityNode(ElementNode elementNode) {
        super(elementNode);
    }
}
