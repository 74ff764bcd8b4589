/*
 * Shows a lazy list of countries for a connector sheet key, with country names localized to the
 * first configured locale. The map from region code to name is rebuilt only when that locale
 * changes. The selected country's index, plus one, seeds the list state. The item lambda is cached
 * against the key, the result sink, the navigator and the map, so it is rebuilt when any of them
 * changes.
 */
package app.messaging;

import android.os.LocaleList;

import androidx.compose.foundation.lazy.LazyListState;

import com.meta.hatch.ui.settings.connectors.HatchConnectorCountrySheetKey;

import X.FyQ;
import androidx.compose.ui.platform.TestTagKt;
import X.GZY;
import X.Gel;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import X._0Jn;
import androidx.compose.runtime.Composer;
import X.b9v;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectorCountryList {
    public static final void render(Composer composer, Modifier modifier, HatchConnectorCountrySheetKey key, int changed,
            int defaults) {
        Modifier resolvedModifier = modifier;
        Intrinsics.checkNotNull(key);
        composer.startRestartGroup(805025055);
        int flags;
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedInstanceAt0(composer, key) | changed;
        } else {
            flags = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedAt1(composer, modifier);
        }
        if (ComposerOutlines.shouldExecute(composer, flags, NodeOutlines.anyChanged2(flags))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal navigatorLocal = NavigationLocals.navigator;
            Composer composerImpl = (Composer) composer;
            Object navigator = ComposeHelpers.getResultFromState(composerImpl, navigatorLocal);
            SheetResultSink results = SheetResults.current(composer);
            // Only the first configured locale is used; Locale.ROOT stands in when there is none.
            LocaleList locales = ParamChecks.configuration(composerImpl).getLocales();
            _0Jn localeListCompat = _0Jn.A01;
            Locale locale = locales.get(0);
            if (locale == null) {
                locale = Locale.ROOT;
            }
            boolean localeChanged = composer.changed(locale);
            Object countryNames = composerImpl.rememberedValue();
            if (localeChanged || countryNames == Composer.Companion.getEmpty()) {
                // region code -> country name in the current locale
                List codes = CountryCodes.codes;
                // The capacity comes from the code list, and the LinkedHashMap keeps the codes'
                // order. A repeated code keeps its first position while its name is overwritten.
                LinkedHashMap names = MapFactory.newLinkedMap(ListCopier2.sizeOf(codes));
                countryNames = names;
                for (NamedCount country : (List<NamedCount>) codes) {
                    String region = country.name;
                    // Each code becomes a Locale carrying only a region, named in the user's
                    // locale; for example, region "FR" under a German locale yields "Frankreich".
                    names.put(region, new Locale.Builder().setRegion(region).build().getDisplayCountry(locale));
                }
                composerImpl.updateRememberedValue(countryNames);
            }
            // index of the selected country, 0 when none matches
            Iterator iterator = CountryCodes.codes.iterator();
            int selectedIndex = 0;
            // The loop counts non-matching entries and stops at the first match with that count;
            // when the iterator runs out, selectedIndex resets to 0.
            while (true) {
                if (iterator.hasNext()) {
                    if (!Intrinsics.areEqual(((NamedCount) iterator.next()).name, key.selectedIso)) {
                        selectedIndex++;
                        continue;
                    }
                    if (selectedIndex >= 0) {
                        break;
                    }
                }
                selectedIndex = 0;
                break;
            }
            // Example: with codes [US, FR, DE] and selectedIso "DE", two entries are skipped, so
            // selectedIndex is 2 and the list state receives 3. An unknown code gives 1.
            LazyListState listState = b9v.A00(composer, selectedIndex + 1, 2);
            Gel spacing = Gel.A00(16.0F, 0.0F);
            // The width is filled and then capped through widthIn with 560.0F before the tag is
            // applied.
            Modifier listModifier = TestTagKt.testTag(FyQ.A00(NodeOutlines.widthIn(ComposerOutlines.fillMaxWidth(resolvedModifier),
                    560.0F)), "hatch-connector-country-list");
            // countryNames is compared by AQx, so a map rebuilt after a locale change also forces
            // a new item lambda.
            boolean contentChanged = ParamChecks.changedAny(composer, key, results, navigator,
                    composer.changedInstance(countryNames));
            Object listContent = composerImpl.rememberedValue();
            if (contentChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = new CountryListLambda(28, countryNames, results, navigator, key);
                composerImpl.updateRememberedValue(listContent);
            }
            GZY.A02(spacing, listState, composer, listModifier, (Function1) listContent, 384, 504);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart carries the key, the resolved modifier, the original bitmasks and the
            // tag 122.
            ComposerOutlines.updateScope(scope, HatchComposeLambda2.create(key, resolvedModifier, changed, defaults, 122));
        }
    }
}
