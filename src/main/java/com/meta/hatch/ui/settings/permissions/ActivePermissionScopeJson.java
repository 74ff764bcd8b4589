/*
 * Holds a permission scope as decoded from JSON and converts it into an ItemKey2. toModel requires
 * a known scope type and a non-empty identifier. It then checks that the owner id field belonging
 * to that type is present, and any failed check gives null. The owner id is only checked: the
 * result carries the type, the identifier and the label.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.CoroutineUtils;
import app.ItemKey2;
import app.messaging.Preconditions2;
import app.ScopeType;
import app.messaging.StringUtils;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;

import kotlinx.serialization.Serializable;

@Serializable
public final class ActivePermissionScopeJson extends DataClassSuper {
    public static final ActivePermissionScopeJson$Companion Companion = new ActivePermissionScopeJson$Companion(0);
    public String scopeType;
    public String identifier;
    public String label;
    public String appId;
    public String connectorId;
    public String userId;

    public ActivePermissionScopeJson() {
        super(0);
        this.scopeType = null;
        this.identifier = null;
        this.label = null;
        this.appId = null;
        this.connectorId = null;
        this.userId = null;
    }

    public final ItemKey2 toModel() {
        Object scopeType;
        String str = this.scopeType;
        // The scope type is found by matching scopeType against each ScopeType's wireValue; if
        // nothing matches, the scope is rejected.
        Iterator it = ScopeType.ALL.iterator();
        while (true) {
            if (!it.hasNext()) {
                scopeType = null;
                break;
            }
            Object next = it.next();
            if (Preconditions2.areEqual(((ScopeType) next).wireValue, str)) {
                scopeType = next;
                break;
            }
        }
        ScopeType scopeType2 = (ScopeType) scopeType;
        if (scopeType2 == null) {
            return null;
        }
        String str2 = this.identifier;
        if (str2 == null || StringUtils.isEmpty(str2)) {
            return null;
        }
        // Ordinal 0 checks connectorId, 1 checks appId and 2 checks userId; any ordinal above 3
        // reaches unreachableError. Example: an ordinal-1 scope with an empty appId returns null
        // even when the identifier is valid.
        int ordinal = scopeType2.ordinal();
        // every scope kind except the fourth needs its owner id
        if (ordinal != 3) {
            if (ordinal == 0) {
                // str is reused to hold the owner id, because the scopeType string is no longer
                // needed.
                str = this.connectorId;
            } else if (ordinal == 1) {
                str = this.appId;
            } else if (ordinal == 2) {
                str = this.userId;
            } else {
                throw CoroutineUtils.unreachableError();
            }
            if (str == null || StringUtils.isEmpty(str)) {
                return null;
            }
        }
        String str3 = this.label;
        // An empty label becomes null; a missing label does not reject the scope.
        if (str3 != null && StringUtils.isEmpty(str3)) {
            str3 = null;
        }
        ItemKey2 itemKey = new ItemKey2();
        itemKey.scopeType = scopeType2;
        itemKey.identifier = str2;
        itemKey.label = str3;
        return itemKey;
    }

    public ActivePermissionScopeJson(int i) {
        super(0);
    }
}
