/*
 * Classifies a thrown error into an ErrorOutcome by matching known exception types and looking up
 * their numeric codes in two static tables, one for API error codes and one for network-layer
 * domain codes. toServiceError drives the walk: it tries each known type on the current throwable,
 * follows IOException causes until a match is found, and otherwise builds a generic result.
 * fromTigonError handles the network-layer error object for both GraphServicesException and
 * TigonErrorException. extractCategoryFromException supplies the category name that picks the
 * fallback type. Both tables are built once in the static initializer and only read afterwards.
 */
package app.messaging;

import com.facebook.graphql.error.GraphServicesException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.iface.TigonErrorCode;

import java.io.IOException;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ErrorMapper {

    public static final ErrorMapper INSTANCE = new ErrorMapper(0);

    /**
     * Keyed by the API error code read from an ApiErrorResult or from a ServiceFailure's failure;
     * a code with no entry gives no match.
     */
    public static final Map graphErrorCodes;

    /**
     * Keyed by the domain error code of a TigonError; several codes share one type, as 3, 6, 18
     * and 25 all give TIMEOUT.
     */
    public static final Map tigonErrorCodes;

    static {
        final Pair2[] tigonEntries = new Pair2[9];
        final Pair2[] graphEntries = new Pair2[7];
        // The same two boxed values start both tables but map differently: the second gives
        // SERVER_ERROR here and NETWORK_UNREACHABLE in the other table.
        final Integer codeOne = ProviderHelpers.getIntegerOne();
        graphEntries[0] = Pair2.of(codeOne, ErrorType.SERVER_ERROR);
        final Integer codeTwo = ProviderHelpers.getIntegerTwo();
        graphEntries[1] = Pair2.of(codeTwo, ErrorType.SERVER_ERROR);
        graphEntries[2] = Pair2.of(104, ErrorType.NOT_AUTHENTICATED);
        graphEntries[3] = AudienceStoreAccessor.entryOf(ErrorType.NOT_AUTHENTICATED, 190);
        graphEntries[4] = Pair2.of(459, ErrorType.USER_CHECKPOINTED);
        graphEntries[5] = AudienceStoreAccessor.entryOf(ErrorType.SERVER_ERROR, 1675012);
        graphEntries[6] = Pair2.of(3252001, ErrorType.RATE_LIMITED);
        graphErrorCodes = MapFactory2.fromEntries(graphEntries);

        tigonEntries[0] = Pair2.of(codeOne, ErrorType.SERVER_ERROR);
        tigonEntries[1] = Pair2.of(codeTwo, ErrorType.NETWORK_UNREACHABLE);
        tigonEntries[2] = Pair2.of(3, ErrorType.TIMEOUT);
        tigonEntries[3] = AudienceStoreAccessor.entryOf(ErrorType.TIMEOUT, 6);
        tigonEntries[4] = AudienceStoreAccessor.entryOf(ErrorType.NOT_AUTHENTICATED, 12);
        tigonEntries[5] = AudienceStoreAccessor.entryOf(ErrorType.TIMEOUT, 18);
        tigonEntries[6] = AudienceStoreAccessor.entryOf(ErrorType.TIMEOUT, 25);
        tigonEntries[7] = AudienceStoreAccessor.entryOf(ErrorType.NETWORK_UNREACHABLE, 34);
        tigonEntries[8] = AudienceStoreAccessor.entryOf(ErrorType.NETWORK_UNREACHABLE, 44);
        tigonErrorCodes = MapFactory2.fromEntries(tigonEntries);
    }

    public ErrorMapper() {
    }

    /**
     * Never returns null. A match returns at once. A throwable that matches nothing and is not an
     * IOException with a cause ends the loop with OTHER, or NETWORK_ERROR when the category is
     * "TRANSIENT_ERROR", carrying that throwable's message and the category. Example: an
     * IOException wrapping a TigonErrorException whose domain code is 3 is unwrapped once and
     * yields TIMEOUT with that error's category name.
     */
    public final ErrorOutcome toServiceError(Throwable error) {
        // The category found on the outer exception is kept while unwrapping causes
        String categoryFromException = extractCategoryFromException(error);

        while (true) {
            final Throwable current = error;
            ErrorOutcome outcome = null;

            if (current instanceof GraphServicesException) {
                // Check if this is a GraphServicesException
                final GraphServicesException graphEx = (GraphServicesException) current;
                final TigonError tigonError = graphEx.mTigonError;

                // When a TigonError is present the API error is never consulted, even if
                // fromTigonError finds no mapping; the walk then goes on to the IOException check.
                if (tigonError != null) {
                    outcome = fromTigonError(tigonError);
                } else {
                    final ApiErrorResult apiError = graphEx.mError;
                    if (apiError != null) {
                        final int errorCode = apiError.A00();
                        final ErrorType errorType = (ErrorType) CollectionUtils2.getOrNull(
                                graphErrorCodes,
                                errorCode
                        );

                        if (errorType != null) {
                            final ErrorResult result = new ErrorResult();
                            result.type = errorType;
                            result.message = null;
                            result.category = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            outcome = result;
                        }
                    }
                }
            } else if (current instanceof ServiceFailure) {
                // Check if this is a ServiceFailure
                final ServiceFailure serviceFailure = (ServiceFailure) current;
                final ErrorType errorType = (ErrorType) CollectionUtils2.getOrNull(
                        graphErrorCodes,
                        serviceFailure.getFailure().getCode()
                );

                if (errorType != null) {
                    final ErrorResult result = new ErrorResult();
                    result.type = errorType;
                    result.message = null;
                    result.category = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    outcome = result;
                }
            } else if (current instanceof TigonErrorException) {
                // Check if this is a TigonErrorException
                final TigonErrorException tigonEx = (TigonErrorException) current;
                final TigonError tigonError = tigonEx.tigonError;
                outcome = fromTigonError(tigonError);
            } else if (current instanceof SyncException) {
                // Check if this is a SyncException
                final ErrorResult result = new ErrorResult();
                result.type = ErrorType.NOT_AUTHENTICATED;
                result.message = null;
                result.category = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                outcome = result;
            }

            // A CancelSentinel from fromTigonError counts as a match here, so a cancelled request
            // stops the walk.
            if (outcome != null) {
                return outcome;
            }

            // Check if this is an IOException with a cause
            if (current instanceof IOException) {
                // Only IOException causes are followed; any other wrapping type goes straight to
                // the generic result with its own message.
                error = current.getCause();
                if (error != null) {
                    // The outermost category wins: a cause's category is read only when no outer
                    // throwable supplied one.
                    if (categoryFromException == null) {
                        categoryFromException = extractCategoryFromException(error);
                    }
                    continue;
                }
            }

            // Default: mark as OTHER error
            final ErrorType errorType;
            if ("TRANSIENT_ERROR".equals(categoryFromException)) {
                errorType = ErrorType.NETWORK_ERROR;
            } else {
                errorType = ErrorType.OTHER;
            }

            final String errorMessage = CollectionUtils2.messageOf(current);
            final ErrorResult result = new ErrorResult();
            result.type = errorType;
            result.message = errorMessage;
            result.category = categoryFromException;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
    }

    /**
     * CANCEL is checked before the domain code, so a cancelled error returns the sentinel whatever
     * its code. A mapped code returns its ErrorType with the category's name and no message. An
     * unmapped code returns null, so toServiceError keeps looking.
     */
    public static final ErrorOutcome fromTigonError(final TigonError tigonError) {
        // Check if this is a CANCEL error
        if (tigonError.category == TigonErrorCode.CANCEL) {
            return CancelSentinel.INSTANCE;
        }

        // Map domain error code to ErrorType
        final int domainErrorCode = tigonError.domainErrorCode;
        final ErrorType errorType = (ErrorType) CollectionUtils2.getOrNull(
                tigonErrorCodes,
                domainErrorCode
        );

        // If we found a mapping, return it
        if (errorType != null) {
            final String categoryName = tigonError.category.name();
            final ErrorResult result = new ErrorResult();
            result.type = errorType;
            result.message = null;
            result.category = categoryName;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }

        // Otherwise return null (no mapping found)
        return null;
    }

    /**
     * Returns a category name only for a TigonErrorException, or for a GraphServicesException
     * holding a TigonError with a non-null category; every other throwable gives null.
     */
    private String extractCategoryFromException(final Throwable error) {
        if (error instanceof TigonErrorException) {
            final TigonError tigonError = ((TigonErrorException) error).tigonError;
            return tigonError.category.name();
        }

        if (error instanceof GraphServicesException) {
            final GraphServicesException graphEx = (GraphServicesException) error;
            final TigonError tigonError = graphEx.mTigonError;

            if (tigonError != null) {
                final TigonErrorCode category = tigonError.category;
                if (category != null) {
                    return category.name();
                }
            }
        }

        return null;
    }

    public ErrorMapper(int i) {
    }
}
