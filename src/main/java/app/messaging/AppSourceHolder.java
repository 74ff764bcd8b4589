/*
 * Every instance carries the same fixed CloseIcon constant as its source.
 */
package app.messaging;

public final class AppSourceHolder {
    public final CloseIcon source = CloseIcon.APP_FACEBOOK;
}
