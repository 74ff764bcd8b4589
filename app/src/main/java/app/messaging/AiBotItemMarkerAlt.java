/*
 * Member-less GraphQlNodeMarker subtype; ItemHolder3.getItem returns values of this type.
 */
package app.messaging;

public interface AiBotItemMarkerAlt extends GraphQlNodeMarker {
}
