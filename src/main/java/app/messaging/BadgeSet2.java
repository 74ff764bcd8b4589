/*
 * Holds two node lists, wrapped element by element as BadgeNode5 and BadgeOption, and a
 * PrivacyLevel enum read under the same key as KindNode7.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class BadgeSet2 extends BaseModel2 implements BadgeSet2Api {
    @Override
    public ImmutableList getBadges() {
        AbstractCollection list = node.getNodeList(1975729792);
        // Each element becomes a new wrapper in the copy target, which ImmutableList.copyOf then
        // freezes.
        AbstractCollection createCopyTarget = ListCopier2.createCopyTarget(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            createCopyTarget.add(new BadgeNode5(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopyTarget);
    }

    @Override
    public ImmutableList getBadgeOptions() {
        AbstractCollection list = node.getNodeList(1403067169);
        // Same pattern for the second list under its own key; the two lists are independent and
        // may differ in length.
        AbstractCollection createCopyTarget = ListCopier2.createCopyTarget(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            createCopyTarget.add(new BadgeOption(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopyTarget);
    }

    @Override
    public PrivacyLevel getKind() {
        return (PrivacyLevel) node.getEnumValue(-390933201, PrivacyLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public BadgeSet2(ElementNode elementNode) {
        super(elementNode);
    }
}
