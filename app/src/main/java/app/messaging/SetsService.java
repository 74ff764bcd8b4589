/*
 * The service that SetTriple holds beside its three sets. Its members come with the callers that
 * use them.
 */
package app.messaging;

public class SetsService {
}
