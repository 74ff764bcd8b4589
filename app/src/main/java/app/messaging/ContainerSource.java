package app.messaging;

/**
 * What its implementers give: container.
 */
public interface ContainerSource {
    ItemDetails2 getContainer();
}
