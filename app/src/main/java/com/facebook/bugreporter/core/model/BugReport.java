/*
 * A filed bug report as the bug reporter hands it on: the user it is filed for, that user's access
 * token, and whether the report is filed on a page's behalf.
 */
package com.facebook.bugreporter.core.model;

public final class BugReport {
    /** The id of the user the report is filed for. */
    public String A12;
    /** The access token of that user. */
    public String A0T;
    /** Whether the report is filed on a page's behalf. */
    public boolean A15;
}
