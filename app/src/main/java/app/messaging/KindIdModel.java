/*
 * A node that carries an id together with the kind of node that the id names.
 */
package app.messaging;

public interface KindIdModel extends IdRef4 {
    NodeKind getKind();
}
