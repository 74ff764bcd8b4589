/*
 * What the zero-rating indicator shows, as ZeroIndicatorHolder keeps it for its readers.
 */
package com.facebook.zero.common;

public final class ZeroIndicatorData {
}
