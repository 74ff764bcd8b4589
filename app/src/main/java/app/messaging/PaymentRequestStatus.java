/*
 * Why a service operation failed, as a ServiceException carries it: the server's API error, a
 * connection failure, a cancelled operation, an upload's transcode or tagging error, or any other
 * failure.
 */
package app.messaging;

public enum PaymentRequestStatus {
	API_ERROR,
	CONNECTION_FAILURE,
	CANCELLED,
	SEGMENTED_TRANSCODE_ERROR,
	TAGGING_ERROR,
	OTHER
}
