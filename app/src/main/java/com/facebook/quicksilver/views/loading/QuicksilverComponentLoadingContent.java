/*
 * What a game's loading screen shows while it loads, as LoadingContentHolder keeps it; its callers
 * read no member of it.
 */
package com.facebook.quicksilver.views.loading;

public final class QuicksilverComponentLoadingContent {
}
