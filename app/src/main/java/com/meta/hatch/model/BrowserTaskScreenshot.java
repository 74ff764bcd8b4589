/*
 * Holds a screenshot reference for a browser task as a path plus a width and a height, compared
 * and hashed by value.
 */
package com.meta.hatch.model;

import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class BrowserTaskScreenshot extends DataClassSuper {
    public String path;
    public int width;
    public int height;
    public static final BrowserTaskScreenshot$Companion Companion = new BrowserTaskScreenshot$Companion(0);

    public BrowserTaskScreenshot() {
        super(0);
        this.path = null;
        this.width = 0;
        // When width and height are zero, the hash reduces to the path term times 961.
        this.height = 0;
        // Volatile write acts as a store fence after the fields are set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves all fields at their JVM defaults.
    public BrowserTaskScreenshot(int i) {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserTaskScreenshot)) {
            return false;
        }
        BrowserTaskScreenshot other = (BrowserTaskScreenshot) obj;
        return Preconditions2.areEqual(this.path, other.path) && this.width == other.width && this.height == other.height;
    }

    @Override
    public int hashCode() {
        // For example, a path term of 0 with width 640 and height 480 gives (0*31+640)*31+480 =
        // 20320.
        return (MiscUtils.hashCodeOrZero(this.path) * 31 + this.width) * 31 + this.height;
    }
}
