/*
 * A GraphQL model of who a profile's media is shown to, as profile media nodes return it.
 */
package app.messaging;

public interface AudienceModeNode extends GraphQlNodeMarker {
}
