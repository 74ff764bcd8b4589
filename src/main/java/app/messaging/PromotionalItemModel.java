/*
 * Describes a promotional item: a required preview, label, rank, wrapped badge list, stored badge
 * count, raw annotation list, style enum, id and name. Only badges are wrapped per element, as
 * BadgeModel2, while annotations come back as the tree gives them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Active now promotional item with preview, badges, and style.
 */
public final class PromotionalItemModel extends BaseModel2 implements PromotionalItem {

    @Override
    public StyleNodeType getPreview() {
        // The child is passed to DetailWrapperModel with no null check, just as in HighlightModel.
        ElementNode node = MessagingHelpers2.getNonNullChild(tree, 1172569888);
        return new DetailWrapperModel(node);
    }

    @Override
    public String getLabel() {
        return tree.getStringField(-117963195);
    }

    @Override
    public int getRank() {
        return tree.getIntField(-867317389);
    }

    @Override
    public ImmutableList getBadges() {
        AbstractCollection collection = tree.getTreeList(-1245929617);
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copier.add(new BadgeModel2(node));
        }
        return ImmutableList.copyOf(copier);
    }

    @Override
    public int getBadgeCount() {
        // Read apart from getBadges; nothing here ties this count to that list's size.
        return tree.getIntField(-365879286);
    }

    @Override
    public ImmutableList getAnnotations() {
        return tree.getImmutableList(-261834318);
    }

    @Override
    public PromotionalStyle getStyle() {
        // getEnumField gets UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default, and the cast narrows
        // its result to PromotionalStyle.
        return (PromotionalStyle) tree.getEnumField(-441961269, PromotionalStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public PromotionalItemModel(ElementNode node) {
        super(node);
    }
}
