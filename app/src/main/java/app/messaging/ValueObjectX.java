/*
 * The value that a ValueObjectXHolder wraps and compares.
 */
package app.messaging;

public class ValueObjectX {
}
