/*
 * A node that holds a reference to a node carrying a kind and an id; the reference may be absent.
 */
package app.messaging;

public interface KindIdHolderModel {
    KindIdModel getIdRef();
}
