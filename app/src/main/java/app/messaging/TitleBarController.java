/*
 * The Montage title bar: whether its tooltip has been shown. A reset of the bar clears the flag
 * so the tooltip may show again.
 */
package app.messaging;

public final class TitleBarController {
    public boolean tooltipShown;
}
