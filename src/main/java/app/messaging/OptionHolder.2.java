/*
 * GraphQlNodeMarker node that gives access to an OptionContainer.
 */
package app.messaging;

public interface OptionHolder extends GraphQlNodeMarker {
   OptionContainer getOption();
}
