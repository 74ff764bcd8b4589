/*
 * Final class with no fields, no methods and no explicit constructor.
 */
package app.messaging;

public final class Placeholder {
}
