/*
 * Builds a message of the form "Error code: N", adds StringTable10 entry 274 and the given text
 * when that text is non-null, and throws the result as an android.database.SQLException.
 */
package app.messaging;

import android.database.SQLException;

public abstract class SqlErrorThrower {
    public static final void fail(String message) {
        // fail always uses error code 21. throwSqlError throws in every case, so control never
        // reaches the statement after this call.
        throwSqlError(message, 21);
        throw ExceptionFactory.createAndThrow();
    }

    public static final void throwSqlError(String message, int errorCode) {
        StringBuilder builder = CollectionFactory.newStringBuilder();
        builder.append(Strings2.concatStringInt("Error code: ", errorCode));
        if (message != null) {
            builder.append(Strings2.concatStrings(StringTable10.get(274), message));
        }
        String errorMessage = builder.toString();
        throw new SQLException(errorMessage);
    }
}
