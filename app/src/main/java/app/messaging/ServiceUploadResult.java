/*
 * The result of an upload to one of the upload services; the service types (C50GenAiType,
 * FacebookType, InstagramGenAiPhotoType …) name it as the result type of their config source.
 */
package app.messaging;

public class ServiceUploadResult {
}
