/*
 * Event carrying a Bundle in a final field, with no null check. The class is not final, and its
 * name and pages depend on the runtime type, so the OnThreadSaveInstanceState subclass gets its
 * own values from these same methods.
 */
package com.facebook.xapp.messaging.events.common.lifecycle;

import app.messaging.ComposerEvent3;

import android.os.Bundle;

import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadSaveInstanceState;

import java.util.List;

public class OnSaveInstanceState implements ComposerEvent3 {
    public final Bundle bundle;

    public OnSaveInstanceState(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String getEventName() {
        // An instanceof test returns the subclass's qualified name for OnThreadSaveInstanceState
        // instances, and this class's own name otherwise.
        return this instanceof OnThreadSaveInstanceState ? "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadSaveInstanceState" : "com.facebook.xapp.messaging.events.common.lifecycle.OnSaveInstanceState";
    }

    @Override
    public List getPages() {
        // Subclass instances report OnThreadSaveInstanceState.PAGES, while plain instances report
        // null.
        return this instanceof OnThreadSaveInstanceState ? OnThreadSaveInstanceState.PAGES : null;
    }
}
