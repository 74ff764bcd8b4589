/*
 * Turns a set of public fields into a thread-settings row component for photo moments. A caller
 * fills the fields, then calls buildComponent, which reads them, applies defaults and packs them
 * with callbacks into MomentsRowParams. The static shouldShowMoments decides whether the row
 * applies to a thread. The static createRowParams turns one moment preview into update arguments
 * for this row's thread.
 */
package com.facebook.messaging.photobucket.plugins.threadsettingsrow.impl;

import app.messaging.CallbackFactory2;
import app.messaging.ClickHandlerFactory;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.EntryPoint4;
import app.messaging.LongParser;
import app.messaging.MomentPreview;
import app.messaging.MomentsRowParams;
import app.messaging.MomentsUpdateArgs;
import app.messaging.Preconditions2;
import app.messaging.ResultWrapper;
import app.messaging.RowComponent;
import app.messaging.ThreadCapabilityChecker2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class ThreadSettingsPhotoBucketMomentsRow {
    /**
     * Derived once from the class itself, so every instance shares it; buildComponent copies it
     * into the row params as the row id.
     */
    public static final long rowId = ResultWrapper.getClassId(ThreadSettingsPhotoBucketMomentsRow.class);
    public boolean alwaysShow;
    public Context context;
    /**
     * May stay null; buildComponent then substitutes an empty list and forces the shown flag on.
     */
    public List items;
    public MigColorScheme colorScheme = null;
    public ThreadKey threadKey = null;
    public ThreadSummary threadSummary = null;
    public FbUserSession userSession = null;

    /**
     * A missing thread summary gives false; otherwise the session, the summary's thread key and
     * capabilities, and the caller's list and flag go unchanged to the capability checker.
     */
    public static final boolean shouldShowMoments(FbUserSession fbUserSession, ThreadSummary threadSummary, List list, boolean z) {
        Preconditions2.checkNotNull(fbUserSession);
        if (threadSummary == null) {
            return false;
        }
        return ThreadCapabilityChecker2.canShowThreadCapability(fbUserSession, CoroutineUtils.getThreadKey(threadSummary), threadSummary.capabilities, list, z);
    }

    /**
     * The preview type picks the argument layout: type 0 keeps primaryValue as text in the eighth
     * slot, and type 1 parses it to a Long for the first slot. Both carry the row's thread key as
     * a long, j, str and secondaryValue, and any other type throws.
     */
    public static final MomentsUpdateArgs createRowParams(MomentPreview momentPreview, ThreadSettingsPhotoBucketMomentsRow threadSettingsPhotoBucketMomentsRow, String str, long j) {
        Integer num = momentPreview.type;
        switch (num.intValue()) {
            case 0:
                return new MomentsUpdateArgs(null, ResultWrapper.keyToLong(threadSettingsPhotoBucketMomentsRow.threadKey), Long.valueOf(j), null, null, null, null, momentPreview.primaryValue, str, momentPreview.secondaryValue);
            case 1:
                Long parseLong = LongParser.parseLong(momentPreview.primaryValue);
                Long threadId = ResultWrapper.keyToLong(threadSettingsPhotoBucketMomentsRow.threadKey);
                return new MomentsUpdateArgs(parseLong, threadId, Long.valueOf(j), null, null, null, null, null, str, momentPreview.secondaryValue);
            default:
                throw CoroutineUtils.unreachable();
        }
    }

    public final RowComponent buildComponent() {
        long j = rowId;
        List list = this.items;
        List originalItems = list;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        MigColorScheme migColorScheme = this.colorScheme;
        boolean z = this.alwaysShow;
        // The flag ends true if alwaysShow is set or items was never set; for example, alwaysShow
        // false with items null gives true, and alwaysShow false with an empty non-null list stays
        // false.
        if (z) {
            z = true;
        } else if (originalItems == null) {
            z = true;
        }
        // Two callbacks and one click handler are bound to this instance, each told apart by its
        // integer code.
        CallbackFactory2 create = CallbackFactory2.create(this, 133);
        CallbackFactory2 create2 = CallbackFactory2.create(this, 134);
        ClickHandlerFactory create3 = ClickHandlerFactory.create(this, 30);
        // A null color scheme fails here, after the callbacks exist but before any params are
        // built.
        Preconditions2.requireNonNull(migColorScheme);
        MomentsRowParams momentsRowParams = new MomentsRowParams();
        momentsRowParams.rowId = j;
        momentsRowParams.items = list;
        momentsRowParams.alwaysShow = z;
        momentsRowParams.colorScheme = migColorScheme;
        momentsRowParams.clickCallback = create;
        momentsRowParams.secondaryCallback = create2;
        momentsRowParams.handlerFactory = create3;
        EntryPoint4 entryPoint = EntryPoint4.DEFAULT;
        return new RowComponent(momentsRowParams, entryPoint);
    }
}
