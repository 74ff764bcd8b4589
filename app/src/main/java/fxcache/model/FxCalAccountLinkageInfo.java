/*
 * The accounts linked to the signed-in one and when that list was last updated, as
 * FxCalAccountLinkageInfoSerializer reads and writes them (it fills in the defaults of missing ones).
 */
package fxcache.model;

import java.util.List;

public final class FxCalAccountLinkageInfo {
    public List accounts;
    public long lastUpdateTimeMs;

    /** The int is the generated constructor's marker and is not used. */
    public FxCalAccountLinkageInfo(int unused) {
    }
}
