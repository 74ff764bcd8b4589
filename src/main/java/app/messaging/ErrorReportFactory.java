/*
 * Holds an error message and converts it into an ErrorPayload. The payload carries a new Exception
 * with that message, the shared LazyMode error code and the source's tag.
 */
package app.messaging;

public final class ErrorReportFactory implements UpdateResultHolder {
    public final String message;

    public ErrorReportFactory(String message) {
        this.message = message;
    }

    public static ErrorPayload toErrorReport(SnapshotSource sourceObj, Object obj) {
        String tag = sourceObj.getTAG();
        // obj must be an ErrorReportFactory, or the cast throws ClassCastException.
        ErrorReportFactory errorReportFactory = (ErrorReportFactory) obj;
        String message = errorReportFactory.message;
        Integer code = LazyMode.ERROR_CODE;
        Exception exception = new Exception(message);

        ErrorPayload result = new ErrorPayload(exception, code, tag, message);

        return result;
    }
}
