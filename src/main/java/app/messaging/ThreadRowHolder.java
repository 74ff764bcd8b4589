/*
 * Two filter result wrappers, row actions and state, a nullable boxed code, a string, a timestamp
 * and two flags.
 */
package app.messaging;

public final class ThreadRowHolder {
    public FilterResultsWrapper filterResultsWrapperOne;
    public FilterResultsWrapper filterResultsWrapperTwo;

    public ThreadRowActions threadRowActions;

    public ThreadRowState threadRowState;

    public Integer code;

    public String stringOne;

    public long timestamp;

    public boolean flagOne;
    public boolean flagTwo;
}
