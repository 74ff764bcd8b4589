/*
 * Shows a bottom sheet about a creator's close friends audience and reports the chosen action to
 * the parent as a fragment result. All content comes from arguments: the content type, the
 * creator's names and picture, and a state type that picks one of three content variants. A
 * redesign flag is also read there and adds a header whose title depends on the content type. The
 * action field holds the selection, which is posted once with the author id when the sheet is
 * dismissed. onStart fires the start callback once.
 */
package com.facebook.messaging.closefriendsfeed.ui;

import X.ActionCallbacks;
import app.messaging.AltStateContent;
import X.AudienceListPayload;
import app.messaging.AudienceListStateContent;
import X.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetContent;
import app.messaging.BundleReader;
import app.messaging.CollectionFactory;
import app.messaging.CommonHelpers;
import app.messaging.Component;
import app.messaging.ComponentContext;
import app.messaging.ComponentHelpers;
import X.ContentModel;
import app.messaging.ContentType2;
import app.messaging.DefaultColorScheme;
import app.messaging.DefaultStateContent;
import app.messaging.ExceptionFactory;
import androidx.fragment.app.FragmentManager;
import app.messaging.HeaderModel;
import X.HeaderSpec;
import app.messaging.LoggerRef;
import app.messaging.MiscUtils;
import X.NameFormatter;
import app.messaging.NullChecks;
import app.messaging.ResultFailure;
import app.messaging.StateContent;
import X.TraceLogger;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CloseFriendsFeedCloseFriendsInfoBottomSheetFragment extends MigBottomSheetDialogFragment {
    /**
     * The selected action posted to the parent on dismiss. As an int field it is 0 unless it is
     * set before then.
     */
    public int action;
    public Function0 onStartCallback;
    /**
     * Set on the first dismiss so later dismiss calls do not post the result again.
     */
    public boolean resultDelivered;

    public CloseFriendsFeedCloseFriendsInfoBottomSheetFragment() {
        super(0);
    }

    /**
     * Parses the stored content type name and falls back to POST when the key is missing or names
     * no constant; a bundle without content_type yields POST.
     */
    public static final ContentType2 getContentType(Bundle bundle) {
        String contentTypeName = bundle.getString("content_type");
        ContentType2 contentType;
        if (contentTypeName != null) {
            Object parsed;
            try {
                parsed = ContentType2.valueOf(contentTypeName);
            } catch (Throwable e) {
                parsed = CommonHelpers.createFailure(e);
            }
            contentType = (ContentType2) (parsed instanceof ResultFailure ? null : parsed);
            if (contentType != null) {
                return contentType;
            }
        }
        contentType = ContentType2.POST;
        return contentType;
    }

    @Override
    public BottomSheetConfig4 createDialogConfig() {
        return new BottomSheetConfig3(0);
    }

    @Override
    public BottomSheetContent buildHeaderContent(ComponentContext componentContext) {
        Resources resources = MiscUtils.getFragmentResources(this);
        NullChecks.checkNotNullExpressionValue(resources);
        Bundle arguments = this.getArguments();
        // With no arguments, or with the redesign flag off, no header is built and null is
        // returned.
        if (arguments != null && arguments.getBoolean("redesign_enabled")) {
            String creatorName = NameFormatter.getInstance().format(BundleReader.readString(arguments, "creator_name"));
            // Ordinals 0 to 3 each select their own title resource, and any other ordinal throws.
            int ordinal = getContentType(arguments).ordinal();
            int titleRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw ExceptionFactory.noWhenBranchMatched();
                        }
                        titleRes = 2132020709;
                    } else {
                        titleRes = 2132020711;
                    }
                } else {
                    titleRes = 2132020710;
                }
            } else {
                titleRes = 2132020708;
            }
            // The title is formatted from the chosen resource together with the formatted creator
            // name.
            String title = CommonHelpers.formatString(resources, creatorName, titleRes);
            HeaderModel headerModel = new HeaderModel(null, null, title, null, null, true);
            return new HeaderSpec(headerModel);
        }
        return null;
    }

    @Override
    public Component buildContent(ComponentContext componentContext) {
        Bundle arguments = this.getArguments();
        // Without arguments the sheet shows an empty component instead of failing.
        if (arguments == null) {
            return ComponentHelpers.emptyComponent();
        }
        String creatorName = arguments.getString("creator_name");
        if (creatorName == null) {
            creatorName = "";
        }
        String creatorFirstName = arguments.getString("creator_first_name");
        if (creatorFirstName == null) {
            creatorFirstName = "";
        }
        String profilePicUrl = arguments.getString("creator_profile_pic_url");
        int stateType = arguments.getInt("state_type");
        StateContent state;
        // State type 1 selects the audience list variant and 2 the alternate variant. Any other
        // value selects the default variant, including a missing key, which Bundle.getInt reads as
        // 0.
        if (stateType != 1) {
            if (stateType != 2) {
                state = new DefaultStateContent(creatorName, creatorFirstName, profilePicUrl);
            } else {
                state = new AltStateContent(creatorName, creatorFirstName, profilePicUrl);
            }
        } else {
            String listIdValue = arguments.getString("audience_list_id");
            // Missing list fields become empty strings, so the audience list variant receives
            // non-null id, name and emoji.
            String listId = listIdValue == null ? "" : listIdValue;
            String listNameValue = arguments.getString("audience_list_name");
            String listName = listNameValue == null ? "" : listNameValue;
            String listEmojiValue = arguments.getString("audience_list_emoji");
            String listEmoji = listEmojiValue == null ? "" : listEmojiValue;
            state = new AudienceListStateContent(creatorName, creatorFirstName, profilePicUrl, listId, listName, listEmoji);
        }
        MigColorScheme scheme = DefaultColorScheme.get();
        String authorIdValue = arguments.getString("author_id");
        String authorId = authorIdValue == null ? "" : authorIdValue;
        FbUserSession fbUserSession = this.fbUserSession;
        getContentType(arguments);
        boolean redesignEnabled = arguments.getBoolean("redesign_enabled");
        // The audience list payload is built only for the audience list variant; every other state
        // gets null.
        AudienceListPayload audienceListPayload = state instanceof AudienceListStateContent ? AudienceListPayload.createPayload(this, 151) : null;
        LoggerRef loggerRef = ContentModel.DEFAULT_LOGGER_REF;
        ActionCallbacks actionCallbacks = ActionCallbacks.create(state, this, 130);
        NullChecks.checkNotNullArgument(scheme);
        NullChecks.checkNotNullValue(fbUserSession);
        ContentModel contentModel = new ContentModel();
        contentModel.state = state;
        contentModel.colorScheme = scheme;
        contentModel.actionCallbacks = actionCallbacks;
        contentModel.audienceListPayload = audienceListPayload;
        contentModel.authorId = authorId;
        contentModel.userSession = fbUserSession;
        contentModel.redesignEnabled = redesignEnabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return contentModel;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NullChecks.checkNotNullParameter(dialogInterface);
        // Deliver the chosen action to the parent only once
        if (!resultDelivered) {
            // The action is read before the flag is set. It is posted with the author id under a
            // fixed request key, which the parent can listen for.
            int selectedAction = action;
            resultDelivered = true;
            FragmentManager parentFragmentManager = getParentFragmentManager();
            Bundle result = CollectionFactory.createBundle();
            result.putInt("action", selectedAction);
            BaseBundle arguments = this.getArguments();
            // The author id is null when the arguments are missing.
            result.putString("author_id", arguments != null ? arguments.getString("author_id") : null);
            parentFragmentManager.setFragmentResult("close_friends_feed_close_friends_info_result", result);
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onStart() {
        int traceId = TraceLogger.start(1170436947);
        super.onStart();
        Function0 function = onStartCallback;
        if (function != null) {
            // Cleared before invoking, so the start callback runs on the first start only.
            onStartCallback = null;
            function.invoke();
        }
        TraceLogger.end(-3146981, traceId);
    }

    public CloseFriendsFeedCloseFriendsInfoBottomSheetFragment(int i) {
        super(0);
    }
}
