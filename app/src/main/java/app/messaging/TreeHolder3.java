/*
 * The interface that TreeWrapperNode implements under the name TreeHolder, which the first commit
 * also gives to a class (TreeHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface TreeHolder3 {
    TargetLike getTree();
}
