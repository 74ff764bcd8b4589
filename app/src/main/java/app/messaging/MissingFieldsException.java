/*
 * Runtime exception with a message and a public list of missing fields, which stays null unless
 * set after construction.
 */
package app.messaging;

import java.util.List;

public final class MissingFieldsException extends RuntimeException {
    public static final long serialVersionUID = -7466929953374883507L;
    public List missingFields;

    public MissingFieldsException(String str) {
        super(str);
    }
}
