/*
 * Builds a SectionListModel for SectionListOptions whose payload has an account-linking
 * bottomsheet with at least one app. It copies the rich config's image-source extras and the
 * current color scheme. It attaches the first SectionItem found in the bound item list, or null.
 * The context and title provider are not used.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class SectionListFactory implements ComponentFactory3 {
    public SectionListFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context unused, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        Checks.checkNotNull(options);
        Checks.checkNotNullArgument(bound);
        if (!(options instanceof SectionListOptions)) {
            return null;
        }
        SectionPayload payload = ((SectionListOptions) options).payload;
        if (payload == null) {
            return null;
        }
        AccountLinkingBottomsheet bottomsheet = payload.bottomsheet;
        // A missing bottomsheet or app list becomes an empty list, so both cases reach the same
        // isEmpty exit below.
        List apps = bottomsheet == null ? null : bottomsheet.apps;
        if (apps == null) {
            apps = EmptyList.INSTANCE;
        }
        // Example: a bottomsheet with zero apps returns null even when a config is present,
        // because config is checked only after the app list.
        if (apps.isEmpty() || config == null) {
            return null;
        }
        RichResponseContainerConfig rich = config.richResponseConfig;
        if (rich == null) {
            return null;
        }
        Map imageSource = rich.imageSourceExtras;
        MigColorScheme scheme = BooleanUtils2.getColorScheme();
        Iterator iterator = ItemList.iterate(SectionItem.class, bound);
        SectionItem sectionItem = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Map.Entry nextEntry = CollectionFactory.nextEntry(iterator);
            StableKeyed key = DrawableFactory.entryKey(nextEntry);
            Object aux = nextEntry.getValue();
            // The search stops at the first SectionItem key; a value of another type leaves
            // sectionItem null.
            if (ViewHelpers.isAssignableFromType(SectionItem.class, key)) {
                sectionItem = (SectionItem) (aux instanceof SectionItem ? aux : null);
                break;
            }
        }
        Checks.checkNotNullParameter(imageSource);
        Checks.checkNotNull(scheme);
        SectionListModel model = new SectionListModel();
        // The whole payload is stored, not just the app list that was checked.
        model.payload = payload;
        model.imageSourceExtras = imageSource;
        model.colorScheme = scheme;
        model.sectionItem = sectionItem;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public SectionListFactory(int i) {
    }
}
