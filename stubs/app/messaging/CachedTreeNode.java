/*
 * Stand-in for an interface of the GraphQL runtime's trees, which can't be had: a tree that reads
 * its fragments as model classes (ElementNode is one).
 */
package app.messaging;

public interface CachedTreeNode {
    <T> T getCachedReinterpret(int key, Class cls, int typeTag);
}
