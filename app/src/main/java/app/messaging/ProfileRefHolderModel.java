/*
 * Graph node interface that gives access to the ProfileRefModel node.
 */
package app.messaging;

public interface ProfileRefHolderModel extends GraphQlNodeMarker {
   ProfileRefModel getProfileRefs();
}
