/*
 * Owner interface returning a BadgeHolder and a ChoiceListSource side by side.
 */
package app.messaging;

public interface BadgeListOwner extends GraphQlNodeMarker {
    BadgeHolder getBadgeHolder();
    ChoiceListSource getChoiceList();
}
