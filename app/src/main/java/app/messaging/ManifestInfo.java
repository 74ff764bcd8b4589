/*
 * A parsed media presentation manifest, as a ReaderParser gives it and a trigger keeps it as its
 * source.
 */
package app.messaging;

public class ManifestInfo {
}
