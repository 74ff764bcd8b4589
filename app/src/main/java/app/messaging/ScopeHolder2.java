/*
 * The interface that ScopeNode implements under the name ScopeHolder, which the first commit also
 * gives to a class (ScopeHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface ScopeHolder2 {
    ListLikeC getScope();
}
