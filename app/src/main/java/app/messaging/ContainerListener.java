/*
 * Receives a container item together with an element item in one call.
 */
package app.messaging;

public interface ContainerListener
{
    void onContainer(ContainerItem container, ElementItem element);
}
