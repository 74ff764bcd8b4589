/*
 * GraphQlNodeMarker node that gives access to an OptionContainer.
 */
package app.messaging;

public interface OptionHolder6 extends GraphQlNodeMarker {
   OptionContainer getOption();
}
