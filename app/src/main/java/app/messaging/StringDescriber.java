/*
 * Builds a String from a DescribeContext through one method.
 */
package app.messaging;

public interface StringDescriber {
    String describe(DescribeContext context);
}
