/*
 * Groups a WebResourceInterceptor with title and subtitle strings.
 */
package app.messaging;

public final class TripleText {
    public WebResourceInterceptor model;

    public String title;

    public String subtitle;
}
