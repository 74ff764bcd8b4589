/*
 * A node whose target is a tag list; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface PostActionModel {
	TagListApi getTarget();
}
