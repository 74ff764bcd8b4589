/*
 * The target that an AttachableSource attaches to; its callers read no members from it.
 */
package app.messaging;

public interface AttachTarget {
}
