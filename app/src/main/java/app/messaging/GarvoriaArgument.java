/*
 * One argument of a Garvoria screen; ContextGarvoriaHolder keeps an array of them.
 */
package app.messaging;

public interface GarvoriaArgument {
}
