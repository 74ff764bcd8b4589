/*
 * A GraphQL item whose edge is a persona id card; NestedEdgeModel views its element as one.
 */
package app.messaging;

public interface NestedEdgeHolder {
    PersonaIdFields getEdge();
}
