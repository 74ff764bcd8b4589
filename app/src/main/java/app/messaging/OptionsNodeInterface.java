/*
 * A node as EntryNode4.getEntry returns it. Its members are the ones that OptionsNode implements.
 */
package app.messaging;

public interface OptionsNodeInterface extends GraphQlNodeMarker {
    EntityReference getOptions();

    String getId();
}
