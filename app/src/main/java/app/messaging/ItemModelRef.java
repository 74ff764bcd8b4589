package app.messaging;

/**
 * The model of an item, held by reference in records that group it with a label or flag.
 */
public interface ItemModelRef {
}
