/*
 * The accounts linked to the signed-in one and when that list was last updated, as
 * FxCalAccountLinkageInfoSerializer reads and writes them: a missing list is the empty list and a
 * missing time is the clock at creation.
 */
package fxcache.model;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FxCalAccountLinkageInfo {
    public List accounts = EmptyList.INSTANCE;
    public long lastUpdateTimeMs = System.currentTimeMillis();

    /** The int is the generated constructor's marker and is not used. */
    public FxCalAccountLinkageInfo(int unused) {
    }
}
