/*
 * The quick promotion banner shown on top of the thread list, as the banner holders keep it.
 */
package com.facebook.messaging.quickpromotion.plugins.threadlist.threadlistbanner;

public class ThreadListBannerImplementation {
}
