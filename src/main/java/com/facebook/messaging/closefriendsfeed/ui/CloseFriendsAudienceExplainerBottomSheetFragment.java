/*
 * Shows a bottom sheet that explains a post's audience. The owner, author name, avatar and
 * audience type travel through fragment arguments, and the content is rebuilt from them when the
 * sheet renders. The static show method creates the sheet only when the fragment manager is not
 * destroyed and no sheet with the same tag is attached. It sets the dismiss and start callbacks as
 * plain fields, outside the arguments. buildContent reads the arguments back with fallbacks for
 * missing or unknown values.
 */
package com.facebook.messaging.closefriendsfeed.ui;

import X.AudienceExplainerContent;
import app.messaging.AudienceType3;
import app.messaging.CollectionFactory;
import app.messaging.Component;
import app.messaging.ComponentContext;
import app.messaging.DefaultColorScheme;
import androidx.fragment.app.FragmentManager;
import app.messaging.NullChecks;
import X.ResultFailure;
import X.TraceLogger;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CloseFriendsAudienceExplainerBottomSheetFragment extends MigBottomSheetDialogFragment {
    public Function0 onDismissCallback;
    public Function0 onStartCallback;

    public CloseFriendsAudienceExplainerBottomSheetFragment() {
        super(0);
    }

    public static final void show(FragmentManager fragmentManager, AudienceType3 audience, String ownerId, String authorName,
            String avatarUri, Function0 onDismiss, Function0 onStart) {
        // The class name serves as the fragment tag, so a second call while a sheet is attached
        // finds that sheet and does not stack another.
        if (!fragmentManager.isDestroyed() && fragmentManager.findFragmentByTag("CloseFriendsAudienceExplainerBottomSheetFragment") == null) {
            CloseFriendsAudienceExplainerBottomSheetFragment fragment = new CloseFriendsAudienceExplainerBottomSheetFragment(0);
            fragment.onDismissCallback = onDismiss;
            fragment.onStartCallback = onStart;
            Bundle bundle = CollectionFactory.createBundle();
            bundle.putString("owner_id", ownerId);
            bundle.putString("author_name", authorName);
            bundle.putString("avatar_uri", avatarUri);
            // The enum is stored by its name and parsed back in buildContent.
            bundle.putString("audience", audience.name());
            fragment.setArguments(bundle);
            fragment.showFragment(fragmentManager, "CloseFriendsAudienceExplainerBottomSheetFragment");
            return;
        }
        // Already showing or state saved: report the sheet as dismissed right away
        onDismiss.invoke();
    }

    @Override
    public Component buildContent(ComponentContext componentContext) {
        BaseBundle bundle = requireArguments();
        MigColorScheme scheme = DefaultColorScheme.get();
        String audienceName = bundle.getString("audience");
        AudienceType3 audience;
        if (audienceName != null) {
            Object parsed;
            try {
                // A name that matches no constant throws. The failure is caught and mapped to
                // UNKNOWN below, so an unrecognised audience falls back instead of crashing the
                // sheet.
                parsed = AudienceType3.valueOf(audienceName);
            } catch (Throwable e) {
                parsed = new ResultFailure(e);
            }
            audience = (AudienceType3) (parsed instanceof ResultFailure ? null : parsed);
            if (audience == null) {
                audience = AudienceType3.UNKNOWN;
            }
        } else {
            audience = AudienceType3.UNKNOWN;
        }
        String ownerIdValue = bundle.getString("owner_id");
        // A missing owner id or author name becomes an empty string, while the avatar URI is
        // passed on as it is, including null.
        String ownerId = ownerIdValue == null ? "" : ownerIdValue;
        String authorNameValue = bundle.getString("author_name");
        String authorName = authorNameValue == null ? "" : authorNameValue;
        String avatarUri = bundle.getString("avatar_uri");
        FbUserSession fbUserSession = this.fbUserSession;
        // The session field comes from the base class and is checked here, before any content is
        // built.
        NullChecks.checkNotNull(fbUserSession);
        NullChecks.checkNotNullValue(scheme);
        AudienceExplainerContent content = new AudienceExplainerContent();
        content.ownerId = ownerId;
        content.authorName = authorName;
        content.avatarUri = avatarUri;
        content.audience = audience;
        content.userSession = fbUserSession;
        content.colorScheme = scheme;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return content;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NullChecks.checkNotNullParameter(dialogInterface);
        super.onDismiss(dialogInterface);
        // Unlike the start callback, this one is never cleared, so every call to onDismiss invokes
        // it again.
        Function0 function = onDismissCallback;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public void onStart() {
        int traceId = TraceLogger.start(-842114908);
        super.onStart();
        Function0 function = onStartCallback;
        if (function != null) {
            // Cleared before invoking, so the callback runs for the first start only and not when
            // the sheet starts again.
            onStartCallback = null;
            function.invoke();
        }
        TraceLogger.end(-1106804317, traceId);
    }

    public CloseFriendsAudienceExplainerBottomSheetFragment(int i) {
        super(0);
    }
}
