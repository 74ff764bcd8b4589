/*
 * A view that PromotionalItemModel implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PromotionalItem {
    StyleNodeType getPreview();

    String getLabel();

    int getRank();

    ImmutableList getBadges();

    int getBadgeCount();

    ImmutableList getAnnotations();

    PromotionalStyle getStyle();

    String getId();

    String getName();
}
