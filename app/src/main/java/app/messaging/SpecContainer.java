package app.messaging;

/**
 * Middle link in the chain that passes through SpecHolder to reach SpecNode.
 */
public interface SpecContainer extends GraphQlNodeMarker {
    SpecHolder getSpecHolder();
}
