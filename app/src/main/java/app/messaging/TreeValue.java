/*
 * The child tree value that ElementNode3.getTreeValue returns; callers read no field of it.
 */
package app.messaging;

public interface TreeValue {
}
