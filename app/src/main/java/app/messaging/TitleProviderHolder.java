/*
 * Carries one TitleProvider reference in a public field, null until assigned.
 */
package app.messaging;

public final class TitleProviderHolder {
    public TitleProvider titleProvider;
}
