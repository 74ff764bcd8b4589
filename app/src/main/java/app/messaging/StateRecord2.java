/*
 * Mutable ResultWrapper3 record pairing a RecordKey with a list of values.
 */
package app.messaging;

import java.util.List;

public final class StateRecord2 implements ResultWrapper3 {

    public RecordKey key;
    public List values;
}
