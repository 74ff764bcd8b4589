/*
 * The second kind of input that a ComponentInputFactory builds a component from (buildOther); the
 * factory's implementations read what they need of it.
 */
package app.messaging;

public interface ComponentInput2 {
}
