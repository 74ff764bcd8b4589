/*
 * Supplies default or initial values as a no-argument function, with the result chosen by an
 * integer kind fixed at construction. invoke() maps each kind to a value: shared defaults, fresh
 * holder objects, Unit, null, fixed strings, or values built on demand such as a sorted time-zone
 * list and a name-keyed map of AppKind entries. The static helpers wrap a new provider of the
 * given kind into a state holder, a controller or a cached value inside a ComponentScope. All of
 * them except invokeWithArgs close the current group with endGroup afterwards.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;

import com.meta.metaai.imagine.service.model.ImagineError$InvalidResponse;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ConstantProvider extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke(); a value with no case there makes invoke() return null, and
     * 106 makes it throw.
     */
    public final int kind;

    public ConstantProvider(int i) {
        super(0);
        this.kind = i;
    }

    public static ConstantProvider create(int i) {
        return new ConstantProvider(i);
    }

    public static MutableStateHolder createWithArgs(ComponentScope composeScope, Object[] objArr, int i) {
        // The args array goes to StateFactory with the provider, and endGroup is called only after
        // the holder exists, so the scope's group closes around its creation.
        MutableStateHolder holder = StateFactory.create(composeScope, new ConstantProvider(i), objArr);
        composeScope.endGroup();
        return holder;
    }

    public static MutableStateHolder createWithDefaultProvider(ComponentScope composeScope, int i) {
        // Same as createWithArgs, but with ArgsHolder.EMPTY as the arguments.
        MutableStateHolder holder = StateFactory.create(composeScope, new ConstantProvider(i), ArgsHolder.EMPTY);
        composeScope.endGroup();
        return holder;
    }

    public static AnimatorController createObserved(ComponentScope composeScope, int i) {
        AnimatorController controller = CallbackFactory.create(composeScope, new ConstantProvider(i));
        composeScope.endGroup();
        return controller;
    }

    public static Object invokeWithArgs(ComponentScope composeScope, Object[] objArr, int i) {
        // Unlike the other helpers, this one never calls endGroup, so the caller's group stays
        // open.
        return CachedValues.compute(composeScope, new ConstantProvider(i), objArr);
    }

    @Override
    public Object invoke() {
        // Many kinds share a branch, so different kinds can return equal values. Branches that use
        // new build a fresh object on each call.
        switch (this.kind) {
            case 0:
            case 4:
            case 12:
            case 13:
            case 14:
            case 19:
            case 24:
            case 26:
            case 30:
            case 33:
            case 39:
            case 42:
            case 43:
            case 44:
            case 47:
            case 55:
            case 56:
            case 57:
            case 71:
            case 77:
            case 86:
            case 87:
            case 91:
            case 92:
            case 112:
            case 141:
                return CommonHelpers.createDefault();
            case 1:
            case 20:
            case 31:
            case 72:
            case 133:
                return new ScreenNavigator(0);
            case 2:
            case 9:
            case 11:
            case 21:
            case 34:
            case 40:
            case 41:
            case 45:
            case 46:
            case 64:
            case 102:
                // These kinds, like any kind without a case, yield null.
                return null;
            case 3:
            case 8:
            case 10:
            case 22:
            case 70:
            case 132:
                return IntegerHelpers.defaultInteger();
            case 5:
                return ItemKey.STYLES;
            case 6:
                return _4Hr.A00();
            case 7:
            case 15:
            case 16:
            case 17:
            case 23:
            case 27:
            case 35:
            case 36:
            case 49:
            case 65:
            case 66:
            case 67:
            case 68:
            case 73:
            case 74:
            case 75:
            case 76:
            case 80:
            case 84:
            case 85:
            case 89:
            case 90:
            case 93:
            case 97:
            case 98:
            case 99:
            case 100:
            case 103:
            case 108:
            case 109:
            case 111:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 131:
            case 136:
                return Unit.INSTANCE;
            case 18:
            case 29:
                return new ImagineIntentLauncher(0);
            case 25:
            case 88:
            case 134:
                return CommonHelpers.createAlternate();
            case 28:
                // Fully transparent white drawable
                ColorDrawable colorDrawable = new ColorDrawable(-1);
                colorDrawable.setAlpha(0);
                return colorDrawable;
            case 32:
            case 78:
                return new FlagHolder();
            case 37:
                return "IMPLEMENTATION";
            case 38:
                return SharedDefaults.instance;
            case 48:
            case 51:
                return DefaultsRegistry.INSTANCE.getDefault();
            case 50:
                // A ComposerInsets with no navigation bar padding and no IME, the same shape that
                // InsetsCallback kind 5 stores when the bottom is 0 and the IME is hidden.
                ComposerInsets composerInsets = new ComposerInsets();
                composerInsets.navigationBarBottomPx = 0;
                composerInsets.isImeVisible = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return composerInsets;
            case 52:
            case 53:
            case 54:
                return new ImagineError$InvalidResponse(null);
            case 58:
                return PromptState.create("ptt_mic_button");
            case 59:
            case 96:
                return "";
            case 60:
            case 62:
            case 63:
                return CollectionFactory.emptyValue();
            case 61:
                return ThreadViewHelper.zeroFloat();
            case 69:
                return new CounterState(0);
            case 79:
                return PromptState.create("imagine_video_anchor_handle_view_tag");
            case 81:
                return 10000L;
            case 82:
            case 83:
                return ThemeStyle.MESSENGER_STYLE;
            case 94:
                // Region-based time zones, labelled by city and region
                String[] availableIDs = TimeZone.getAvailableIDs();
                NullChecks.checkExpressionValue(availableIDs);
                ArrayList zoneIds = CommonHelpers.newArrayList();
                int length = availableIDs.length;
                int i = 0;
                while (i < length) {
                    String str = availableIDs[i];
                    i++;
                    NullChecks.checkValue(str);
                    // Only IDs containing a slash are kept, and the Etc/ and SystemV/ families are
                    // dropped even though they contain one. Example: "UTC" and "Etc/GMT+3" are
                    // skipped, while "Europe/Paris" is kept.
                    if (TextHelpers.contains(str, '/') && !str.startsWith("Etc/") && !str.startsWith("SystemV/")) {
                        zoneIds.add(str);
                    }
                }
                AbstractCollection entries = CollectionSizing.newArrayListFor(zoneIds);
                Iterator it = zoneIds.iterator();
                while (it.hasNext()) {
                    String zoneId = CommonHelpers.nextString(it);
                    TimeZone timeZone = TimeZone.getTimeZone(zoneId);
                    NullChecks.checkValue(zoneId);
                    // The city is the last slash segment and the region is the first, each with
                    // underscores turned into spaces. Example: "America/Argentina/Buenos_Aires"
                    // gives the city "Buenos Aires" and the region "America", and the middle
                    // segment is dropped.
                    List parts = TextHelpers.split(zoneId, new char[]{'/'}, 0);
                    String lastPart = (String) ListHelpers.last(parts);
                    NullChecks.checkParameter(lastPart, 0);
                    String cityName = lastPart.replace('_', ' ');
                    String regionName;
                    if (parts.size() > 1) {
                        String firstPart = (String) CollectionHelpers.first(parts);
                        NullChecks.checkParameter(firstPart, 0);
                        regionName = firstPart.replace('_', ' ');
                    } else {
                        regionName = "";
                    }
                    NullChecks.checkValue(timeZone);
                    TimeZoneEntry entry = new TimeZoneEntry();
                    entry.timeZone = timeZone;
                    entry.cityName = cityName;
                    entry.regionName = regionName;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    entries.add(entry);
                }
                // The list passes through ListSorter.sort before it is returned, so callers see
                // that order rather than the platform's ID order.
                return ListSorter.sort(entries, 9);
            case 95:
                return LazyDefaults.VALUE.getValue();
            case 101:
                return LaunchMode.Default;
            case 104:
            case 105:
            case 107:
                return new ContainerProps(0);
            case 106:
                // This kind has no default, so invoking a provider of kind 106 always throws the
                // exception built by CommonHelpers.illegalState.
                throw CommonHelpers.illegalState("MetaAiContainer TreeProp does not have a default value. ");
            case 110:
                return ProviderHelpers.getIntegerOne();
            case 118:
                return new DefaultHolder();
            case 119:
                return new TaskHolder();
            case 130:
                return new EmojiPickerHolder();
            case 135:
                return new AlphaBinding(IntegerHelpers.defaultInteger());
            case 137:
                // The config reader is looked up from the service locator on every invoke, and the
                // default key is then read from it.
                ConfigReader configReader = (ConfigReader) ServiceLocator.get(131146);
                return ConfigReader.read(ConfigKeys.DEFAULT_KEY, configReader);
            case 138:
                return new StateKey("autofill_key");
            case 139:
                return CommonHelpers.createInitial();
            case 140:
                return ConfigProvider.get().getValue(ConfigSpecs.DEFAULT_SPEC);
            case 142:
                List list = AppKind.ALL;
                // Maps each AppKind in AppKind.ALL by its appName, with the map sized for the list
                // up front. When two entries share a name, the later one in the list replaces the
                // earlier one.
                AbstractMap appsByName = SharedHelpers.newMapWithCapacity(CollectionSizing.mapCapacity(list));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    appsByName.put(((AppKind) next).appName, next);
                }
                return appsByName;
            default:
                return null;
        }
    }
}
