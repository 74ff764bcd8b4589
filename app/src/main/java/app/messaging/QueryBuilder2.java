/*
 * The builder of the queries that load a downloadable module or native library, as
 * FallbackDownloadConfig keeps it and the library loaders take it from their providers.
 */
package app.messaging;

public class QueryBuilder2 {
}
