/*
 * The value of a client's session, as SessionKeyHolder wraps it (equality and hash are the
 * value's own), observed as LiveData (ViewModelHolder5 keeps it as its cached value).
 */
package app.messaging;

import androidx.lifecycle.LiveData;

public class SessionValue extends LiveData<Object> {
}
