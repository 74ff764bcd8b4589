/*
 * The second of the two owners that an ActionTriple holds beside its action.
 */
package app.messaging;

public interface SecondOwner {
}
