package app.messaging;

import com.google.common.collect.ImmutableList;

/** List with error message and throwable */
public final class ListErrorHolder {
    /**
     * message is held apart from error and need not match its getMessage().
     */
    public ImmutableList items;
    public String message;
    public Throwable error;
}
