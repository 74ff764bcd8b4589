/*
 * An address whose location (key 92645877) is read as a tag list.
 */
package app.messaging;

public interface AddressInfo extends GraphQlNodeMarker {
    TagListWrapperSource getLocation();
}
