/*
 * A zero-rating opt-in node that may be any of eight opt-in types; each getOptin view gives the
 * node as that type, or null when it is another. CachedStringResolver reads the same eight views,
 * in order, as the primary to septenary trees and the fallback tree.
 */
package app.messaging;

public interface MessageSources extends GraphQlNodeMarker {
    GraphQlTreeType getOptinA();

    GraphQlTreeType getOptinB();

    GraphQlTreeType getOptinC();

    GraphQlTreeType getOptinD();

    GraphQlTreeType getOptinE();

    GraphQlTreeType getOptinF();

    GraphQlTreeType getOptinG();

    GraphQlTreeType getOptinH();

    String getTypeName();

    default GraphQlTree getPrimaryTree() {
        return getOptinA();
    }

    default GraphQlTree getSecondaryTree() {
        return getOptinB();
    }

    default GraphQlTree getTertiaryTree() {
        return getOptinC();
    }

    default GraphQlTree getQuaternaryTree() {
        return getOptinD();
    }

    default GraphQlTree getQuinaryTree() {
        return getOptinE();
    }

    default GraphQlTree getSenaryTree() {
        return getOptinF();
    }

    default GraphQlTree getSeptenaryTree() {
        return getOptinG();
    }

    default GraphQlTree getFallbackTree() {
        return getOptinH();
    }
}
