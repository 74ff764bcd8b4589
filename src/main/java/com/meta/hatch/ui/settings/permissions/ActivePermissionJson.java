/*
 * Holds one active permission as decoded from JSON and converts it into the app's ItemEntry model.
 * toModel checks the required parts (a key, a known type, and a display with a title) and returns
 * null when any of them fails. Optional parts are mapped leniently: unknown enum values become
 * null and empty strings become null. Each enum-like string is resolved by scanning that type's
 * ALL list for a matching wireValue. The scope is converted by ActivePermissionScopeJson.toModel.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.collections.immutable.ExtensionsKt;
import app.messaging.CollectionFactory;
import kotlin.collections.EmptyList;
import app.ImmutableList2;
import app.ItemEntry;
import app.ItemKey2;
import app.messaging.LazyMode;
import app.LazySerializers;
import app.messaging.LazyValue4;
import app.PermissionCategory;
import app.PermissionDisplay;
import app.PermissionType;
import app.messaging.Preconditions2;
import app.RiskLevel;
import app.messaging.StringUtils;
import app.WireEnum;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ActivePermissionJson extends DataClassSuper {
    public static final ActivePermissionJson$Companion Companion = new ActivePermissionJson$Companion(0);

    public String key;
    public String type;
    public String category;
    public boolean granted;
    public String kind;
    public List capabilities;
    public ActivePermissionDisplayJson display;
    public ActivePermissionTargetJson target;
    public ActivePermissionScopeJson scope;
    /**
     * There is one slot per field in declaration order; only slot 5, capabilities, needs a lazily
     * built list serializer.
     */
    public static final LazyValue4[] childSerializers = {null, null, null, null, null, LazySerializers.lazyOf(LazyMode.DEFAULT, 12), null, null, null};

    /**
     * key starts as an empty string rather than null; every other field starts as null or false.
     */
    public ActivePermissionJson() {
        super(0);
        this.key = "";
        this.type = null;
        this.category = null;
        this.granted = false;
        this.kind = null;
        this.capabilities = null;
        this.display = null;
        this.target = null;
        this.scope = null;
    }

    /**
     * Returns null instead of throwing when a required part is bad, so every caller must handle a
     * null entry.
     */
    public final ItemEntry toModel() {
        Object permissionCategory;
        Object wireEnum;
        Object riskLevel;
        String str = this.key;
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        String finalResultActivityKey = this.type;
        // Takes the first PermissionType whose wireValue equals type. If nothing matches, the
        // value stays null and the entry is rejected just below.
        Iterator it = PermissionType.ALL.iterator();
        while (true) {
            if (!it.hasNext()) {
                permissionCategory = null;
                break;
            }
            Object next = it.next();
            if (Preconditions2.areEqual(((PermissionType) next).wireValue, finalResultActivityKey)) {
                permissionCategory = next;
                break;
            }
        }
        PermissionType permissionType = (PermissionType) permissionCategory;
        if (permissionType == null) {
            return null;
        }
        ActivePermissionDisplayJson activePermissionDisplayJson = this.display;
        // Display is required. Without it, or without a non-empty title, the whole entry is
        // rejected.
        if (activePermissionDisplayJson == null) {
            return null;
        }
        String str2 = activePermissionDisplayJson.title;
        if (str2 == null || StringUtils.isEmpty(str2)) {
            return null;
        }
        String str3 = activePermissionDisplayJson.subtitle;
        // An empty subtitle is turned into null, as iconName and tint are below, so later code
        // sees a single form of absent value.
        if (str3 != null && StringUtils.isEmpty(str3)) {
            str3 = null;
        }
        String str4 = activePermissionDisplayJson.level;
        // An unknown level does not reject the entry; the display simply gets a null level.
        Iterator it2 = RiskLevel.ALL.iterator();
        while (true) {
            if (!it2.hasNext()) {
                riskLevel = null;
                break;
            }
            Object next2 = it2.next();
            if (Preconditions2.areEqual(((RiskLevel) next2).wireValue, str4)) {
                riskLevel = next2;
                break;
            }
        }
        RiskLevel riskLevel2 = (RiskLevel) riskLevel;
        String str5 = activePermissionDisplayJson.iconName;
        if (str5 != null && StringUtils.isEmpty(str5)) {
            str5 = null;
        }
        String str6 = activePermissionDisplayJson.tint;
        // Applies the same rule as subtitle: null stays null, an empty string becomes null, and
        // any other value is kept.
        String str7 = (str6 == null || !StringUtils.isEmpty(str6)) ? str6 : null;
        PermissionDisplay permissionDisplay = new PermissionDisplay();
        String str8 = str2;
        String str9 = str3;
        permissionDisplay.title = str8;
        permissionDisplay.subtitle = str9;
        permissionDisplay.level = riskLevel2;
        permissionDisplay.iconName = str5;
        permissionDisplay.tint = str7;
        String finalResultActivityKey2 = this.category;
        // Category is optional; if nothing matches, the category is null.
        Iterator it3 = PermissionCategory.ALL.iterator();
        while (true) {
            if (!it3.hasNext()) {
                permissionCategory = null;
                break;
            }
            Object next3 = it3.next();
            if (Preconditions2.areEqual(((PermissionCategory) next3).wireValue, finalResultActivityKey2)) {
                permissionCategory = next3;
                break;
            }
        }
        PermissionCategory permissionCategory2 = (PermissionCategory) permissionCategory;
        boolean z = this.granted;
        String str10 = this.kind;
        // kind is compared with String.equals on kind itself, so a null kind is handled separately
        // and yields a null kind.
        if (str10 != null) {
            Iterator it4 = WireEnum.ALL.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    wireEnum = null;
                    break;
                }
                Object next4 = it4.next();
                if (str10.equals(((WireEnum) next4).wireValue)) {
                    wireEnum = next4;
                    break;
                }
            }
        } else {
            wireEnum = null;
        }
        WireEnum wireEnum2 = (WireEnum) wireEnum;
        List list = this.capabilities;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // keep only the capabilities whose wire value is known
        AbstractCollection matched = CollectionFactory.newArrayList();
        // Each capability maps to the first WireEnum with that wire value. Unmatched values are
        // dropped, order is kept and duplicates stay. Example: ["x", "unknown", "x"], with only
        // "x" known, gives two entries.
        for (Object capability : list) {
            for (Object entry : WireEnum.ALL) {
                if (Preconditions2.areEqual(((WireEnum) entry).wireValue, capability)) {
                    if (entry != null) {
                        matched.add(entry);
                    }
                    // Stopping at the first match means each capability adds at most one entry.
                    break;
                }
            }
        }
        // The matched entries are copied into an immutable list before they go into the model.
        ImmutableList2 build = ExtensionsKt.toImmutableList(matched);
        ActivePermissionTargetJson activePermissionTargetJson = this.target;
        String str11 = null;
        if (activePermissionTargetJson != null) {
            // A connector id is taken only when the target's type is exactly "connector", it has a
            // connector object, and that object's id is non-empty. Any other target, or no target,
            // leaves the id null.
            if ("connector".equals(activePermissionTargetJson.type)) {
                ActivePermissionConnectorTargetJson activePermissionConnectorTargetJson = activePermissionTargetJson.connector;
                if (activePermissionConnectorTargetJson != null) {
                    str11 = activePermissionConnectorTargetJson.connectorId;
                    if (str11 == null || StringUtils.isEmpty(str11)) {
                        str11 = null;
                    }
                }
            } else {
                str11 = null;
            }
        }
        ActivePermissionScopeJson activePermissionScopeJson = this.scope;
        String str12 = str11;
        // A scope that fails its own checks becomes null but does not reject the permission.
        ItemKey2 scopeModel = activePermissionScopeJson != null ? activePermissionScopeJson.toModel() : null;
        ItemEntry itemEntry = new ItemEntry();
        itemEntry.key = str;
        itemEntry.type = permissionType;
        itemEntry.category = permissionCategory2;
        itemEntry.granted = z;
        itemEntry.kind = wireEnum2;
        itemEntry.capabilities = build;
        itemEntry.display = permissionDisplay;
        itemEntry.connectorId = str12;
        itemEntry.scope = scopeModel;
        return itemEntry;
    }

    public ActivePermissionJson(int i) {
        super(0);
    }
}
