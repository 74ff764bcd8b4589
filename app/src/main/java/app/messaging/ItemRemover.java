/*
 * The remover that a ResultFactory3 is given second; the factory only hands it on.
 */
package app.messaging;

public interface ItemRemover {
}
