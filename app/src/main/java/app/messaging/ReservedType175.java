/*
 * Empty final class, built only through the implicit no-argument constructor.
 */
package app.messaging;

public final class ReservedType175 {}
