/*
 * Holds a LazyProvider4, a ThreadType5, a MediaLimits and a String label.
 */
package app.messaging;

public final class StringRefsB {
    public LazyProvider4 service;
    public ThreadType5 helper;
    public MediaLimits holder;
    public String label;
}
