package app.messaging;

/** The refresh state of a node, as Refreshable4.getRefreshState() hands it out. */
public interface RefreshStateRef {
}
