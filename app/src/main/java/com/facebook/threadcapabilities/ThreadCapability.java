package com.facebook.threadcapabilities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that names a thread capability (ThreadCapabilityHolder keeps one).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ThreadCapability {
}
