/*
 * A node of a dumped view hierarchy: an Android view (AndroidViewInfo), a compose layout node
 * (LayoutNodeInfo) or a subcomposition (SubcompositionInfo). The dumper sorts children by these
 * kinds.
 */
package app.messaging;

public abstract class ViewNodeInfo {
}
