/*
 * Supplies a name string through a single getter; usable as a lambda.
 */
package app.messaging;

public interface NameProvider {
    String getName();
}
