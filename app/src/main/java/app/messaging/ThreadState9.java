/*
 * Holds a count, a ThreadKey and name and photo strings. Any of these may be null until a caller
 * assigns them.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadState9 {
    public int count;
    public ThreadKey threadKey;
    public String firstName;
    public String lastName;
    public String photoUrl;
}
