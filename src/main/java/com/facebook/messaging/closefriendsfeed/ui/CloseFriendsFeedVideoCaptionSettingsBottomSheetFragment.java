/*
 * Shows a bottom sheet of video caption settings built from two arguments: a captions availability
 * flag and a flat list of language values read as code and label pairs. buildContent turns the
 * pairs into language options and skips any pair with a blank part. It passes the options to the
 * content together with the color scheme, a service looked up for the session, default caption
 * settings and a callback bound to this fragment.
 */
package com.facebook.messaging.closefriendsfeed.ui;

import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetConfig5;
import X.BundleReader;
import X.CaptionsCallback;
import X.CaptionsContent;
import X.CaptionsSettings;
import app.messaging.CollectionFactory;
import app.messaging.CommonHelpers;
import app.messaging.Component;
import app.messaging.ComponentContext;
import app.messaging.DefaultColorScheme;
import kotlin.collections.EmptyList;
import X.LambdaFactory;
import app.messaging.LanguageOption;
import app.messaging.ListUtils;
import app.messaging.ServiceLocator;
import app.messaging.StringUtils;
import app.messaging.UserSessionMultiHolder;

import android.os.Bundle;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CloseFriendsFeedVideoCaptionSettingsBottomSheetFragment extends MigBottomSheetDialogFragment {
    public CloseFriendsFeedVideoCaptionSettingsBottomSheetFragment() {
        super(0);
    }

    @Override
    public BottomSheetConfig4 createDialogConfig() {
        return new BottomSheetConfig5(0);
    }

    @Override
    public Component buildContent(ComponentContext componentContext) {
        Bundle bundle = requireArguments();
        // A missing list is treated as empty, which yields no language options.
        List languageValues = bundle.getStringArrayList("languages");
        if (languageValues == null) {
            languageValues = EmptyList.INSTANCE;
        }
        List languages;
        // Values come in pairs; an odd count means the list is malformed
        if (languageValues.size() % 2 != 0) {
            languages = EmptyList.INSTANCE;
        } else {
            // Values are read as code then label. For example, ["en", "English", "", "French"]
            // gives two pairs but only one option, because the second pair has a blank code.
            AbstractCollection pairs = ListUtils.chunked(languageValues, 2);
            ArrayList options = CollectionFactory.newArrayList();
            languages = options;
            for (List pair : (AbstractCollection<List>) pairs) {
                Object first = pair.get(0);
                // Blank strings count as missing, so a pair becomes an option only when both its
                // code and its label have text.
                if (StringUtils.isNullOrBlank((String) first)) {
                    first = null;
                }
                String code = (String) first;
                if (code != null) {
                    Object second = pair.get(1);
                    if (StringUtils.isNullOrBlank((String) second)) {
                        second = null;
                    }
                    String label = (String) second;
                    if (label != null) {
                        LanguageOption option = new LanguageOption();
                        option.code = code;
                        option.label = label;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        options.add(option);
                    }
                }
            }
        }
        MigColorScheme scheme = DefaultColorScheme.get();
        UserSessionMultiHolder sessionHolder = (UserSessionMultiHolder) ServiceLocator.getService(fbUserSession, 164099);
        CaptionsSettings captionsSettings = BundleReader.createDefault();
        boolean captionsAvailable = bundle.getBoolean("captions_available");
        CaptionsCallback callback = LambdaFactory.create(this, 39);
        // Fails before any content is built if the scheme, the session holder or the settings is
        // null.
        CommonHelpers.checkAllNotNull(scheme, sessionHolder, captionsSettings);
        CaptionsContent content = new CaptionsContent();
        content.colorScheme = scheme;
        content.sessionHolder = sessionHolder;
        content.captionsAvailable = captionsAvailable;
        content.languages = languages;
        content.callback = callback;
        content.captionsSettings = captionsSettings;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return content;
    }

    public CloseFriendsFeedVideoCaptionSettingsBottomSheetFragment(int i) {
        super(0);
    }
}
