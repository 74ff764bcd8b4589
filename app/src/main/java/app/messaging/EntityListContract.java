package app.messaging;

/**
 * The extra entity list node that MainRecord.getExtra hands out; no caller reads a field of it.
 */
public interface EntityListContract extends GraphQlNodeMarker {
}
