/*
 * A filter that tests a FilterInput and reports its own name.
 */
package app.messaging;

public interface NamedFilter {
    boolean matches(FilterInput input);
    String getName();
}
