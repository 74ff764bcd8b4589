/*
 * A node with two optional child trees, read by field: its profile tree and its contact tree
 * (the pay theme, TreeModelThemeLookup). Either may be null.
 */
package app.messaging;

public interface TreeAccessors extends GraphQlNodeMarker {
    ProfileTree getProfileTree();

    TreeModelThemeLookup getContactTree();
}
