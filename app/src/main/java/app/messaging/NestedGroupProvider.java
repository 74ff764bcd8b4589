package app.messaging;

/**
 * What its implementers give: nested group.
 */
public interface NestedGroupProvider {
    ChildGroupProvider getNestedGroup();
}
