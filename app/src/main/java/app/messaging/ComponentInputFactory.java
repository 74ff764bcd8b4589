/*
 * Builds a Component2 from either of two input types through separately named methods.
 */
package app.messaging;

public interface ComponentInputFactory
{
    Component2 build(ComponentInput input);
    Component2 buildOther(ComponentInput2 input);
}
