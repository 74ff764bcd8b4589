/*
 * Pairs a ServiceHolder with a String; both fields default to null.
 */
package app.messaging;

public final class ServiceHolderStringHolder {
    public ServiceHolder serviceHolder;
    public String text;
}
