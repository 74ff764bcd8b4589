/*
 * Adds the click id to links that the in-app browser opens; ClickIdHolder keeps one for its callers
 * to set and read.
 */
package com.facebook.browser.lite.util.clickid;

public class ClickIDAppender {
}
