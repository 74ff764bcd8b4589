/*
 * A user (a page or bot) found by platform search: its ids, the line shown under its name, and
 * the two flags that the search cache stores as bits 1 and 2.
 */
package com.facebook.messaging.business.search.model;

public final class PlatformSearchUserData {
    public String id;
    public String userId;
    public String secondaryText;
    public boolean hasFirstFlag;
    public boolean hasSecondFlag;
}
