/*
 * Opens profile-directory links from message attachments. dispatchAction passes view events to the
 * shared dispatcher with this handler. handleCta then checks the binding's type and URI, a config
 * flag, and that the URI is a profile URL. When the Facebook app is installed, the link is rebuilt
 * as a profile deep link that carries over the directory and profile-field query parameters;
 * otherwise the original URI is used. The chosen URI is logged as a deep-link source and opened
 * through the launcher from launcherLocator, along with the session, thread key and entry point
 * set in the constructor.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Set;

public final class XmaProfileDirectoryCtaHandler implements ViewTouchListener4 {
    public static final Set CTA_TYPES = Collections.singleton("xma_profile_directory_item");
    public final Context context;
    /**
     * Created once in the constructor and resolved to the launcher on each handled tap.
     */
    public final ServiceLocator7 launcherLocator;
    public final EntryPoint7 entryPoint;
    public final ThreadKey threadKey;
    public final FbUserSession session;

    @NeverInline
    public XmaProfileDirectoryCtaHandler(Context context, FbUserSession fbUserSession, ThreadKey threadKey, EntryPoint7 entryPoint7) {
        // All four arguments must be non-null, since each is stored and later passed to the
        // launcher.
        MessagingUtils2.checkFourNotNull(context, entryPoint7, threadKey, fbUserSession);
        this.context = context;
        this.entryPoint = entryPoint7;
        this.threadKey = threadKey;
        this.session = fbUserSession;
        this.launcherLocator = ServiceLocatorFactory.create(148335);
    }

    @Override
    public final boolean dispatchAction(View view, Binding binding, ContentSubtype contentSubtype) {
        return ViewEventDispatcher.dispatchEvent(view, binding, contentSubtype, this);
    }

    @Override
    public final boolean handleCta(View view, TemplateBinding templateBinding, ContentSubtype contentSubtype) {
        Uri uri;
        // This value is returned only at the very end; every early rejection returns false
        // instead.
        boolean handled = InternalHelpers.checkArgsTrue(contentSubtype, templateBinding);
        // The handler accepts both its own type and the marketplace types, but a binding with no
        // primary URI is always rejected.
        if ((!CTA_TYPES.contains(templateBinding.type) && !MarketplaceTypes.marketplaceTypes.contains(templateBinding.type)) || (uri = templateBinding.uri) == null) {
            return false;
        }
        ProfileUrlChecker profileUrlChecker = ProfileUrlChecker.INSTANCE;
        FbUserSession fbUserSession = this.session;
        ProviderFactory.get(82195);
        // Both the config flag and the profile-URL check must pass; if either fails, the tap is
        // left unhandled.
        if (!CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341229383393207L) || !profileUrlChecker.isProfileUrl(uri)) {
            return false;
        }
        Context context = this.context;
        boolean networkAvailable = NetworkStateReader.networkAvailable;
        // With the Facebook app installed, the link is rebuilt as an fb://profile deep link.
        if (NetworkStateReader.isPackageInstalled(context.getPackageManager(), "com.facebook.katana")) {
            // A missing or empty id query parameter rejects the tap, because the rebuilt link uses
            // it as its path.
            String profileId = uri.getQueryParameter("id");
            if (profileId == null || profileId.length() == 0) {
                return false;
            }
            String directoryTitle = uri.getQueryParameter("directory_title");
            String directorySectionType = uri.getQueryParameter("directory_section_type");
            String directoryItemId = uri.getQueryParameter("directory_item_id");
            String profileFieldType = uri.getQueryParameter("profile_field_type");
            String profileFieldExperienceId = uri.getQueryParameter("profile_field_experience_id");
            String profileFieldRelationshipId = uri.getQueryParameter("profile_field_relationship_id");
            String profileFieldPageId = uri.getQueryParameter("profile_field_page_id");
            String profileFieldDirectoryItemId = uri.getQueryParameter("profile_field_directory_item_id");
            String profileHeaderChipsFbid = uri.getQueryParameter("profile_header_chips_fbid");
            // At least one target must be present: a non-empty profile_header_chips_fbid, a
            // non-empty profile_field_type, or both a non-empty directory_section_type and a
            // non-empty directory_title. Otherwise the tap is rejected.
            if (profileHeaderChipsFbid == null || profileHeaderChipsFbid.length() == 0) {
                if (profileFieldType == null || profileFieldType.length() == 0) {
                    if (directorySectionType == null || directorySectionType.length() == 0 || directoryTitle == null || directoryTitle.length() == 0) {
                        return false;
                    }
                }
            }
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("fb");
            builder.authority("profile");
            builder.appendPath(profileId);
            if (directorySectionType != null) {
                builder.appendQueryParameter("directory_section_type", directorySectionType);
            }
            if (directoryTitle != null) {
                builder.appendQueryParameter("directory_title", directoryTitle);
            }
            if (directoryItemId != null) {
                builder.appendQueryParameter("directory_item_id", directoryItemId);
            }
            if (profileFieldExperienceId != null) {
                builder.appendQueryParameter("profile_field_experience_id", profileFieldExperienceId);
            }
            if (profileFieldRelationshipId != null) {
                builder.appendQueryParameter("profile_field_relationship_id", profileFieldRelationshipId);
            }
            if (profileFieldPageId != null) {
                builder.appendQueryParameter("profile_field_page_id", profileFieldPageId);
            }
            if (profileFieldDirectoryItemId != null) {
                builder.appendQueryParameter("profile_field_directory_item_id", profileFieldDirectoryItemId);
            }
            if (profileFieldType != null) {
                builder.appendQueryParameter("profile_field_type", profileFieldType);
            }
            if (profileHeaderChipsFbid != null) {
                builder.appendQueryParameter("profile_header_chips_fbid", profileHeaderChipsFbid);
            }
            uri = builder.build();
            if (uri == null) {
                return false;
            }
        }
        // Recorded before opening, whether the URI was rebuilt or kept as given.
        InternalHelpers.getDeepLinkLogger(fbUserSession).record(DeepLinkLauncherSource.XMA_PROFILE_DIRECTORY);
        ((DailyGamesLauncher) ServiceLocator7.get(this.launcherLocator)).open(context, uri, fbUserSession, this.threadKey, this.entryPoint, contentSubtype);
        return handled;
    }
}
