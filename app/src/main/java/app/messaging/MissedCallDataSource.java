/*
 * The search data source of missed calls: the futures of its pending input and query, and
 * whether it is holding input back.
 */
package app.messaging;

import java.util.concurrent.Future;

public class MissedCallDataSource {
    public Future inputFuture;
    public Future queryFuture;
    public boolean isInputHolding;
}
