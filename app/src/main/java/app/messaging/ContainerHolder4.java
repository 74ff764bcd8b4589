package app.messaging;

/**
 * What its implementers give: container source.
 */
public interface ContainerHolder4 {
    ContainerSource getContainerSource();
}
