/*
 * Builds an avatar component from a URI string. A non-empty, parsable URI yields a circular
 * AvatarModel with a size-specific spec; anything else falls back to a FallbackAvatarComponent
 * sized to sizePx. Class loading also captures the global animator_duration_scale settings URI, a
 * SingletonHolderN instance and a PresetOutlineProvider.
 */
package app.messaging;

import android.net.Uri;
import android.provider.Settings;
import android.view.ViewOutlineProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collections;
import java.util.List;

public abstract class AvatarModelFactory {
    public static final Uri ANIMATOR_DURATION_URI;
    public static final SingletonHolderN SINGLETON_HOLDER_N;
    public static final ViewOutlineProvider OUTLINE_PROVIDER;

    static {
        Uri uri = Settings.Global.getUriFor("animator_duration_scale");
        ANIMATOR_DURATION_URI = uri;
        SingletonHolderN holder = SingletonHolderN.instance;
        SINGLETON_HOLDER_N = holder;
        OUTLINE_PROVIDER = new PresetOutlineProvider(4);
    }

    public static final BaseComponent createAvatarComponent(FbUserSession userSession, MigColorScheme colorScheme, String uri, int sizePx) {
        if (uri != null && !StringUtils.isEmpty(uri)) {
            Uri parsed = null;
            try {
                // Security and unsupported-operation failures while parsing are swallowed, which
                // leaves parsed null and leads to the fallback.
                parsed = UriParser2.parse(uri);
            } catch (SecurityException ignored) {
            } catch (UnsupportedOperationException ignored) {
            }

            if (parsed != null) {
                float ratio;
                AvatarSpec spec;
                OverflowMode overflowMode;
                // Size 40 reuses ImageDefaults.DEFAULT. Other sizes derive their values with
                // integer division; sizePx 60 gives ratio 12.0, 45.0, pos1 15, pos5 22, pos4 30
                // and pos2 40.
                if (sizePx == 40) {
                    spec = ImageDefaults.DEFAULT;
                } else {
                    ratio = sizePx / 5.0f;
                    int pos2 = (sizePx * 2) / 3;
                    int pos1 = sizePx / 4;
                    int pos4 = sizePx / 2;
                    int pos5 = (sizePx * 3) / 8;
                    spec = new AvatarSpec(3.0f, 3.0f, ratio, (sizePx * 3) / 4.0f, 2.25f, pos1, sizePx, pos5, pos4, pos2);
                }
                List imageList = Collections.singletonList(parsed);
                overflowMode = OverflowMode.NONE;
                ImageShape avatarShape = ImageShape.CIRCULAR;
                // The same shape and the same overflow mode fill both paired slots, and the image
                // list holds only the one parsed URI.
                return new AvatarModel(null, spec, avatarShape, avatarShape, overflowMode, overflowMode, colorScheme, null, imageList);
            }
        }

        // Reached for null, empty or unparsable URIs.
        ComponentModifier avatarModifier = ListUtils.sizedModifier(ComponentModifier.BASE, sizePx);
        return new FallbackAvatarComponent(userSession, avatarModifier, 0.0f, 2132478373, 0);
    }
}
