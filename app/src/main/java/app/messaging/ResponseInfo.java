/*
 * The response side of a RequestResponsePair, beside its RequestInfo.
 */
package app.messaging;

public class ResponseInfo {
}
