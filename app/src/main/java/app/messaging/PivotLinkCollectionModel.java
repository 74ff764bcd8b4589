/*
 * The pivot link collection that PivotLinkCollection implements: its list of home actions.
 */
package app.messaging;

public interface PivotLinkCollectionModel {
    HomeActionListModel getCollection();
}
