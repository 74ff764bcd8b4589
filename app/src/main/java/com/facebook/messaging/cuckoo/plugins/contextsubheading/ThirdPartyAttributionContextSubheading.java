/*
 * A plain holder for the ThreadSummary of one thread, with no behaviour of its own.
 */
package com.facebook.messaging.cuckoo.plugins.contextsubheading;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThirdPartyAttributionContextSubheading {
  public ThreadSummary threadSummary;
}
