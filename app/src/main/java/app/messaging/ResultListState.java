/*
 * The state of a result list: the results shown, in order.
 */
package app.messaging;

import java.util.List;

public class ResultListState {
    public List results;
}
