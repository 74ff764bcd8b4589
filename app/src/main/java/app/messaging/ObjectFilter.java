/*
 * Tests one untyped object and answers with a boolean.
 */
package app.messaging;

public interface ObjectFilter {
    boolean test(Object filter);
}
