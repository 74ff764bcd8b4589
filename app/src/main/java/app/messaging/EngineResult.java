/*
 * A step of the status and quicksnap mutation engine; value is the step's name, which the engine's
 * logger puts into its marker points.
 */
package app.messaging;

public enum EngineResult {
	STATUS_MEDIA_UPLOAD,
	STATUS_CREATION_GRAPHQL,
	STATUS_DELETION_GRAPHQL,
	STATUS_AUDIENCE_SYNC,
	STATUS_MENTIONS,
	QUICKSNAP_MEDIA_UPLOAD,
	QUICKSNAP_GRAPHQL;

	public final String value = name();
}
