/*
 * Exposes two configs, a TripleListHolder and a TripleListHolderAlt, each holding three lists.
 */
package app.messaging;

public interface ConfigContainer extends GraphQlNodeMarker {
    TripleListHolder getConfigA();

    TripleListHolderAlt getConfigB();
}
