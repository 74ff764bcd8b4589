package app.messaging;

/**
 * The renderer a Garvoria template is bound to (GarvoriaTemplate.getRenderer); stream bindings and
 * evaluators carry it on to the nodes they build. No caller reads a member of it through this type.
 */
public interface Renderer4 {
}
