/*
 * The phone number picker's query host: the thread the picked number goes to, the secondary
 * number's query, and the listener reset when its dialog is cancelled.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public class DataQuery {
    public ThreadKey threadKey;
    public String secondaryQuery;
    public IntegerNotifier cancelListener;
}
