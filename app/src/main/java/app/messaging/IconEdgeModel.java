package app.messaging;

/**
 * What IconEdge gives (the interface its callers read it through).
 */
public interface IconEdgeModel {
    IconNodeModel getIconNode();
}
