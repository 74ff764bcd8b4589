/*
 * Shows modal error dialogs for payment and service failures. showPaymentError is the main entry
 * point: it ignores cancellations, sends service failures that are not API errors to
 * showServiceError, and otherwise builds the title and message from the ServiceFailure nested in a
 * PaymentsErrorWrapper, falling back to the wrapper's defaults. showServiceError sends connection
 * failures to the cancelable showConnectionError and every other failure to a fixed,
 * non-cancelable dialog. showGenericError and logAndShowServiceError reuse that fixed text with
 * the shared defaultCallback. Every dialog is passed through DialogCallbacks2.configure before
 * ViewHelpers.showDialog, so the callback is attached before anything is shown.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.error.GraphServicesExceptionMigrationAdapter;

import java.util.Objects;
import java.util.concurrent.CancellationException;

public abstract class PaymentErrorDialogs {
    /**
     * Shared callback instance used by showGenericError and logAndShowServiceError, which take no
     * callback from their callers.
     */
    public static final ErrorCallback7 defaultCallback = new NoOpCallback5();

    /**
     * Chooses the dialog by the exception's errorCode. CONNECTION_FAILURE goes to the cancelable
     * connection dialog. Any other code gets the same fixed title and message that
     * showGenericError uses, in a dialog that cannot be cancelled.
     */
    public static final void showServiceError(Context context, ServiceException exception, ErrorCallback7 callback) {
        Preconditions2.requireNotNull(exception);
        if (exception.errorCode == PaymentRequestStatus.CONNECTION_FAILURE) {
            showConnectionError(context, callback);
        } else {
            Preconditions2.checkNotNullArgument(context);
            DialogBuilder2 dialog = new DialogBuilder2(context, 0);
            dialog.setMessage(2132033634);
            dialog.setTitle(2132022449);
            dialog.setCancelable(false);
            DialogCallbacks2.configure(context, dialog, callback);
            ViewHelpers.showDialog(dialog);
        }
    }

    /**
     * This is the only dialog here that is cancelable, so a connection failure can be dismissed by
     * cancelling.
     */
    public static final void showConnectionError(Context context, ErrorCallback7 callback) {
        Preconditions2.checkNotNullArgument(context);
        DialogBuilder2 dialog = new DialogBuilder2(context, 0);
        dialog.setMessage(2132032399);
        dialog.setTitle(2132026533);
        dialog.setCancelable(true);
        DialogCallbacks2.configure(context, dialog, callback);
        ViewHelpers.showDialog(dialog);
    }

    /**
     * Does nothing when a CancellationException appears anywhere in the cause chain of error, so a
     * cancelled request shows no dialog at all.
     */
    public static final void showPaymentError(Context context, ErrorCallback7 callback, final Throwable error) {
        Preconditions2.checkNotNullParameter(context);
        Preconditions2.requireNotNull(error);
        if (ExceptionCauseFinder.findCause(CancellationException.class, error) == null) {
            PaymentsErrorWrapper wrapper;
            // A PaymentsErrorWrapper is used as is. Anything else is converted to a
            // ServiceException: only an API_ERROR result is wrapped here, with null as the second
            // constructor argument, and every other code is handed to showServiceError before the
            // method returns.
            if (error instanceof PaymentsErrorWrapper) {
                wrapper = (PaymentsErrorWrapper) error;
            } else {
                ServiceException exc = ServiceException.fromThrowable(error);
                if (exc.result.errorCode == PaymentRequestStatus.API_ERROR) {
                    Resources res = context.getResources();
                    wrapper = new PaymentsErrorWrapper(res, null, error);
                } else {
                    showServiceError(context, exc, callback);
                    return;
                }
            }

            DialogBuilder2 dialog = new DialogBuilder2(context);

            String title;
            // The title comes from the GraphQL error summary found on the ServiceFailure cause,
            // then from the result's mErrorUserTitle, then from the wrapper's defaultErrorTitle.
            // The first block only tests whether a title exists, and the block under errorTitle
            // computes the same value again to assign it. Each lookup throws NullPointerException
            // when the cause chain holds no ServiceFailure.
            if (wrapper.paymentsApiException != null) {
                ServiceFailure failure = (ServiceFailure) ExceptionCauseFinder.findCause(ServiceFailure.class, wrapper.paymentsApiException);
                Objects.requireNonNull(failure);

                GraphQLError gqlError = GraphServicesExceptionMigrationAdapter.getGraphQLErrorFromException(failure);
                String errorTitle;
                if (gqlError != null) {
                    errorTitle = gqlError.summary;
                } else {
                    failure = (ServiceFailure) ExceptionCauseFinder.findCause(ServiceFailure.class, wrapper.paymentsApiException);
                    Objects.requireNonNull(failure);

                    errorTitle = failure.result.mErrorUserTitle;
                }

                if (errorTitle != null) {
                    failure = (ServiceFailure) ExceptionCauseFinder.findCause(
                            ServiceFailure.class,
                            wrapper.paymentsApiException
                    );
                    Objects.requireNonNull(failure);
                    GraphQLError gqlError1 = GraphServicesExceptionMigrationAdapter.getGraphQLErrorFromException(failure);
                    if (gqlError1 != null) {
                        title = gqlError1.summary;
                    } else {
                        failure = (ServiceFailure) ExceptionCauseFinder.findCause(
                                ServiceFailure.class,
                                wrapper.paymentsApiException
                        );
                        Objects.requireNonNull(failure);

                        title = failure.result.mErrorUserTitle;
                    }
                } else {
                    // Reached when both the GraphQL summary and the user title are null.
                    title = wrapper.defaultErrorTitle;
                }
            } else {
                // Wrappers without a paymentsApiException always use the wrapper's default title.
                title = wrapper.defaultErrorTitle;
            }

            dialog.setTitle(title);

            String message;
            // The message is the result's error summary when it is non-null. Otherwise it is the
            // failure's error description, with its leading code removed, or an empty string when
            // there is no description. Without an API exception, the wrapper's defaultErrorMessage
            // is used.
            if (wrapper.paymentsApiException != null) {
                ServiceFailure failure = (ServiceFailure) ExceptionCauseFinder.findCause(
                        ServiceFailure.class,
                        wrapper.paymentsApiException
                );
                Objects.requireNonNull(failure);
                String errorSummary = failure.result.getErrorSummary();

                ServiceFailure failure1 = (ServiceFailure) ExceptionCauseFinder.findCause(
                        ServiceFailure.class,
                        wrapper.paymentsApiException
                );
                Objects.requireNonNull(failure1);
                if (errorSummary != null) {
                    message = failure1.result.getErrorSummary();
                } else {
                    message = failure1.getFailureResult().getErrorDescription();
                    // For example, "(#100) Card declined" becomes "Card declined". The prefix is
                    // removed only at the very start and only when exactly one whitespace
                    // character follows the parenthesis.
                    if (message != null) {
                        // Strip a leading "(#code) " prefix from the description
                        message = message.replaceFirst("^\\(\\#\\d+\\)\\s", "");
                    } else {
                        // An empty string rather than null keeps message non-null for the check
                        // below.
                        message = "";
                    }
                }

                Preconditions2.checkNotNullValue(message);
            } else {
                message = wrapper.defaultErrorMessage;
            }

            dialog.setMessage(message);
            // Payment errors cannot be cancelled, the same as the generic service dialog.
            dialog.setCancelable(false);
            DialogCallbacks2.configure(context, dialog, callback);
            ViewHelpers.showDialog(dialog);
        }
    }

    /**
     * Shows the same fixed title and message as the non-connection branch of showServiceError,
     * with defaultCallback. The session is only null-checked here.
     */
    public static final void showGenericError(FbUserSession session, Context context) {
        Preconditions2.checkNotNull(session);
        Preconditions2.checkNotNullParameter(context);
        Preconditions2.checkNotNullParameter(context);
        ErrorCallback7 callback = defaultCallback;
        DialogBuilder2 dialog = new DialogBuilder2(context);
        dialog.setMessage(2132033634);
        dialog.setTitle(2132022449);
        dialog.setCancelable(false);
        DialogCallbacks2.configure(context, dialog, callback);
        ViewHelpers.showDialog(dialog);
    }

    /**
     * Logging runs before the dialog is shown, so the error is recorded even when showing the
     * dialog throws. A connection failure still gets the connection dialog.
     */
    public static final void logAndShowServiceError(FbUserSession session, ServiceException exception, Context context) {
        BooleanUtils2.logServiceError(session, context, exception);
        showServiceError(context, exception, defaultCallback);
    }
}
