/*
 * Every instance carries the same fixed IconType constant as its source.
 */
package app.messaging;

public final class AppSourceHolder {
    public final IconType source = IconType.APP_FACEBOOK;
}
