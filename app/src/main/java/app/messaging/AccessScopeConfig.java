/*
 * Pairs an AccessScope with two URI lists, one handed to the UriHolder9 superclass and one kept
 * here as uris; the static factories build the PUBLIC and SAME_APP variants.
 */
package app.messaging;

import java.util.List;
import kotlin.collections.EmptyList;

public final class AccessScopeConfig extends UriHolder9 {
    public final AccessScope scope;
    public final List uris;

    public final AccessScope getScope() {
        return this.scope;
    }

    /**
     * list goes to the superclass, and list2 is stored as uris by reference.
     */
    public AccessScopeConfig(AccessScope accessScope, List list, List list2) {
        super(list);
        this.scope = accessScope;
        this.uris = list2;
    }

    public static final AccessScopeConfig publicScope() {
        AccessScope accessScope = AccessScope.PUBLIC;
        // The same empty list fills both slots, so a PUBLIC config carries no URIs in either list.
        EmptyList emptyList = IterationGuard.emptyList();
        return new AccessScopeConfig(accessScope, emptyList, emptyList);
    }

    public static final AccessScopeConfig sameAppScope(List list) {
        AccessScope accessScope = AccessScope.SAME_APP;
        // Only the superclass list comes from the caller; uris stays empty.
        EmptyList emptyList = IterationGuard.emptyList();
        return new AccessScopeConfig(accessScope, list, emptyList);
    }
}
