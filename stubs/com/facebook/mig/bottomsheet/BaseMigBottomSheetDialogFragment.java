/*
 * Stand-in for the maker's bottom sheet library (not available): the base of the sheets that show a
 * view of their own (createContentView) or, when they give none, a component as
 * MigBottomSheetDialogFragment does. It holds the signed-in user's session from the time it is
 * attached, gives the colour scheme and the thread the sheet is about, and closes the sheet on
 * dismissDialog.
 */
package com.facebook.mig.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.messaging.AppContext2;
import app.messaging.BottomSheetConfig4;
import app.messaging.MigBottomSheetCompanion;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class BaseMigBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
    /** The companion object under its Kotlin name. */
    public static final MigBottomSheetCompanion Companion = companion;

    /** The session of the user the sheet is shown to; set when the sheet is attached. */
    public FbUserSession fbUserSession;

    public BaseMigBottomSheetDialogFragment() {
    }

    /** The int is the generated constructor's marker and is not used. */
    public BaseMigBottomSheetDialogFragment(int unused) {
        super(unused);
    }

    // Content and config hooks: a subclass overrides the ones it needs

    /** The sheet's own view, or null to show the component a content hook gives. */
    public View createContentView() { return null; }
    public View onCreateContentView() { return null; }

    /** The thread the sheet is about, when a subclass knows one. */
    public ThreadKey getThreadKey() { return null; }

    public BottomSheetConfig4 createLoadingState() { return null; }
    public BottomSheetConfig4 createLoggingConfig() { return null; }
    public BottomSheetConfig4 createSheetBehavior() { return null; }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (fbUserSession == null) {
            fbUserSession = AppContext2.getSession();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createContentView();
        if (view == null) {
            view = onCreateContentView();
        }
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    /** The thread the sheet is about: the subclass's, else the one its arguments carry, else null. */
    public ThreadKey getThreadKeyOrNull() {
        ThreadKey threadKey = getThreadKey();
        if (threadKey == null && getArguments() != null) {
            threadKey = getArguments().getParcelable("thread_key");
        }
        return threadKey;
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
