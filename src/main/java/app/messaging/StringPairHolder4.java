/*
 * Holds two strings, a Cancellable3, a coroutine Job and a fetch request.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class StringPairHolder4 {

    public String text0;
    public Cancellable3 cancellable;
    public String text1;
    public Job taskHandle;
    public FetchRequest fetchRequest;
}
