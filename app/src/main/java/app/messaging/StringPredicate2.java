/*
 * Tests one String and returns a boolean through its single method.
 */
package app.messaging;

public interface StringPredicate2 {
	boolean matches(String value);
}
