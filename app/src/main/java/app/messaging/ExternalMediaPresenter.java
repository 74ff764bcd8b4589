/*
 * Presents external media: reports whether it is active, takes an attach call, and shows a preview
 * of a MessengerExternalMediaResource from an ExternalMediaSource using a FragmentManager and
 * ColorResolver.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentManager;

public interface ExternalMediaPresenter {
    boolean isActive();

    void onAttach();

    /**
     * The trailing Function0 is a Kotlin callback taking no argument.
     */
    void showPreview(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, ColorResolver colorResolver, ExternalMediaSource externalMediaSource, MessengerExternalMediaResource messengerExternalMediaResource, Function0 function0);
}
