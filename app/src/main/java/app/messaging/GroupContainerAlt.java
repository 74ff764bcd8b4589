/*
 * Same shape as GroupContainer, but it yields a ListHolderBeta through getGroupList.
 */
package app.messaging;

public interface GroupContainerAlt extends GraphQlNodeMarker {
    ListHolderBeta getGroupList();
}
