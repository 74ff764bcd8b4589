/*
 * An abstract base type that declares EventHandler4 and adds no members of its own.
 */
package app.messaging;

public abstract class AbstractThreadEventHandler implements EventHandler4 {
}
