/*
 * Extra data that travels with a committed sample to an ExtractorOutput; outputs hand it on as is.
 */
package app.messaging;

public interface SampleMetadata {
}
