/*
 * Holds a single ClickIDAppender reference that callers set and read directly.
 */
package app.messaging;

import com.facebook.browser.lite.util.clickid.ClickIDAppender;

public final class ClickIdHolder {
    public ClickIDAppender clickIdAppender;
}
