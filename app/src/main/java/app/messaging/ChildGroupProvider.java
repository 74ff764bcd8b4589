/*
 * What ChildGroup gives: its optional child group, or null when there is none.
 */
package app.messaging;

public interface ChildGroupProvider {
    ChildListProvider getChildGroup();
}
