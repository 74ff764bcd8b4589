/*
 * An empty final class with no members beyond the implicit default constructor.
 */
package app.messaging;

public final class UtilityHolderD {}
