package app.messaging;

import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.modifier.EmptyMap;
import kotlin.collections.MapsKt;

/**
 * Applies one of three mappings chosen by kind, using only input1: resolving a composite thread
 * theme through a lazily held resolver, building a merged map of theme overrides, or wrapping
 * sticker theme data in a ThemeResult2. The provider holds a different type for each kind, so it
 * must match the kind given at construction.
 */
public final class ThreadThemeMapper implements ThreadSettingsFunction {
    public final int kind;
    public final Object provider;

    public ThreadThemeMapper(Object provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object apply(Object input1, Object input2) {
        switch (this.kind) {
            case 0: {
                CompositeThreadThemeInfo themeInfo = (CompositeThreadThemeInfo) input1;
                LazyProvider4 holder = (LazyProvider4) this.provider;
                return ((ThreadThemeResolver) holder.lazy.get()).resolve(themeInfo);
            }

            case 1: {
                ThemeOverrides overrides = (ThemeOverrides) input1;
                Preconditions2.checkNotNull(overrides, 0);

                // A null overrides map or a null defaults map is treated as empty, so the merge
                // always gets two maps.
                Map overridesMap = overrides.overrides;
                Map mappedOverrides = overridesMap != null
                    ? ((MapTransformer) this.provider).transform(overridesMap)
                    : MapsKt.emptyMap();

                Map defaults = overrides.defaults;
                if (defaults == null) {
                    defaults = MapsKt.emptyMap();
                }

                // Defaults are copied into an insertion-ordered map, and each removed key is then
                // set to 0, replacing any default value it had.
                AbstractMap merged = new LinkedHashMap<>(defaults);

                for (Object key : overrides.removedKeys) {
                    merged.put(key, 0);
                }

                LinkedHashMap result = MapFactory2.merge(mappedOverrides, merged);

                ComposerPayload pending = overrides.pending;
                // With a pending entry, the merged map is copied and its key removed, then the key
                // is added back with 1 only when enabled equals true; a false or null flag leaves
                // the key absent.
                if (pending != null) {
                    result = MapFactory2.copy(result);
                    String key = pending.key;
                    result.remove(key);

                    if (RuntimeHelpers.areEqual(pending.enabled, true)) {
                        CollectionFactory.addDefault(key, result, 1);
                    }
                }
                return result;
            }

            default: {
                StickerWrapper stickerInfo = (StickerWrapper) input1;
                Preconditions2.checkNotNull(stickerInfo, 0);

                ThemeInfo2 themeInfo = (ThemeInfo2) ((ThemeState3) stickerInfo.sticker).theme;
                ThemeKey themeKey;
                ThemeDetails details;

                CompositeThreadThemeInfo compositeThemeInfo;
                // Without a theme or theme key no composite info is built, and the details still
                // come from the theme when it exists; otherwise the composite info is created from
                // the provider's lazily loaded resources and the key.
                if (themeInfo == null || (themeKey = themeInfo.key) == null) {
                    compositeThemeInfo = null;
                    details = themeInfo != null ? themeInfo.themeInfo : null;
                } else {
                    compositeThemeInfo = ThemeInfoFactory2.create(
                        (ThemeResources) ((ThemeProviderHolder) this.provider).dependencies.resourcesLazy.get(), themeKey);
                    details = themeInfo.themeInfo;
                }

                return new ThemeResult2(details, stickerInfo, compositeThemeInfo);
            }
        }
    }
}
