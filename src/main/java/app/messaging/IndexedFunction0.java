/*
 * Produces one value on demand for each supported index: invoke() switches on the index fixed at
 * construction and builds or fetches the matching object, so one class serves as many different
 * no-argument factories. Most cases return straight away. They build configuration objects from
 * static holders, create empty collections, a direct buffer or a pool holder, read clocks, resolve
 * Looper observer types by reflection, or fill an emoji-and-keyword table. Six cases instead only
 * pick a service id and fall through to one shared ServiceLocator6 lookup in the current scope,
 * and indices with no case give null. Any Throwable raised inside, checked or not, reaches the
 * caller unchanged through rethrow, because Function0.invoke declares no exceptions.
 */
package app.messaging;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;

import com.facebook.common.chipset.npu.EnnChipsetInfoUtil;
import com.facebook.common.hiddenapis2.ApiExemption;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.soloader.SoLoader;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Each instance is a Function0 whose whole behaviour depends on index: the same class gives a
 * config snapshot for 0, a direct buffer for 4, a service lookup for 12, and so on. Callers must
 * therefore build it with the index of the value they want, since nothing checks the index until
 * invoke() runs.
 */
public final class IndexedFunction0 extends LambdaBase implements Function0 {
    /**
     * Chosen once in the constructor and read on every invoke(), so an instance always takes the
     * same switch branch. Values with no case, such as 37 or any negative number, are accepted
     * here and only lead to a null result later.
     */
    public final int index;

    /**
     * Stores the selector and nothing else, so construction is cheap and has no side effects. The
     * constant passed to LambdaBase does not depend on the index.
     */
    public IndexedFunction0(int index) {
        super(0);
        this.index = index;
    }

    /**
     * Each call runs its branch again, so the cases that allocate (0, 2, 4, 5, 6, 11, 13, 16, 23,
     * 31, 36) give a new object every time, while cases such as 21 or 35 return shared instances.
     */
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        try {
            int serviceId;
            switch (index) {
                case 0:
                    {
                        // All 35 static values are read into locals before the CacheConfig exists,
                        // so the new object is filled only from these snapshots, taken in this
                        // fixed order.
                        long valueA0J = CacheConfigHolder.A0J;
                        long valueA09 = CacheConfigHolder.A09;
                        long valueA0K = CacheConfigHolder.A0K;
                        long valueA0A = CacheConfigHolder.A0A;
                        long valueA04 = CacheConfigHolder.A04;
                        long valueA0M = CacheConfigHolder.A0M;
                        long valueA0B = CacheConfigHolder.A0B;
                        long valueA0N = CacheConfigHolder.A0N;
                        long valueA0C = CacheConfigHolder.A0C;
                        long valueA0X = CacheConfigHolder.A0X;
                        long valueA0F = CacheConfigHolder.A0F;
                        long valueA0Y = CacheConfigHolder.A0Y;
                        long valueA0G = CacheConfigHolder.A0G;
                        long valueA00 = CacheConfigHolder.A00;
                        long valueA06 = CacheConfigHolder.A06;
                        long valueA0O = CacheConfigHolder.A0O;
                        long valueA0D = CacheConfigHolder.A0D;
                        long valueA0W = CacheConfigHolder.A0W;
                        long valueA0E = CacheConfigHolder.A0E;
                        long valueA05 = CacheConfigHolder.A05;
                        long valueA03 = CacheConfigHolder.A03;
                        long valueA01 = CacheConfigHolder.A01;
                        long valueA07 = CacheConfigHolder.A07;
                        long valueA02 = CacheConfigHolder.A02;
                        long valueA08 = CacheConfigHolder.A08;
                        long valueA0H = CacheConfigHolder.A0H;
                        long valueA0I = CacheConfigHolder.A0I;
                        long valueA0L = CacheConfigHolder.A0L;
                        long valueA0P = CacheConfigHolder.A0P;
                        long valueA0Q = CacheConfigHolder.A0Q;
                        long valueA0R = CacheConfigHolder.A0R;
                        long valueA0S = CacheConfigHolder.A0S;
                        long valueA0T = CacheConfigHolder.A0T;
                        long valueA0U = CacheConfigHolder.A0U;
                        long valueA0V = CacheConfigHolder.A0V;
                        // The new config starts empty and is filled field by field below. It goes
                        // back to the caller only after every assignment and the store fence, so a
                        // reader of the returned reference sees the filled values.
                        CacheConfig config = new CacheConfig();
                        // Most assignments copy a local into the same-named field. A few do not,
                        // for example valueA0X goes to A0Y, valueA0Y goes to A0Z and valueA0J is
                        // written to both A0J and A0W. Keep each pair exactly as written when
                        // editing this block.
                        config.A0J = valueA0J;
                        config.A09 = valueA09;
                        config.A0K = valueA0K;
                        config.A0A = valueA0A;
                        config.A04 = valueA04;
                        config.A0M = valueA0M;
                        config.A0B = valueA0B;
                        config.A0N = valueA0N;
                        config.A0C = valueA0C;
                        config.A0Y = valueA0X;
                        config.A0F = valueA0F;
                        config.A0Z = valueA0Y;
                        config.A0G = valueA0G;
                        config.A00 = valueA00;
                        config.A06 = valueA06;
                        config.A0O = valueA0O;
                        config.A0D = valueA0D;
                        config.A0X = valueA0W;
                        config.A0E = valueA0E;
                        // valueA0J is used a second time here, so A0J and A0W of the result always
                        // hold the same number, whatever CacheConfigHolder.A0W contains.
                        config.A0W = valueA0J;
                        config.A05 = valueA05;
                        config.A03 = valueA03;
                        config.A01 = valueA01;
                        config.A07 = valueA07;
                        config.A02 = valueA02;
                        config.A08 = valueA08;
                        config.A0H = valueA0H;
                        config.A0I = valueA0I;
                        config.A0L = valueA0L;
                        config.A0P = valueA0P;
                        config.A0V = valueA0V;
                        config.A0Q = valueA0Q;
                        config.A0R = valueA0R;
                        config.A0S = valueA0S;
                        config.A0T = valueA0T;
                        config.A0U = valueA0U;
                        // Store fence so the fully initialised object is published safely
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Thirty-six fields are set from thirty-five reads, because one read feeds
                        // two fields.
                        return config;
                    }
                case 1:
                    // Gives back whatever CollectionFactory.A0L creates, with no arguments and no
                    // further setup.
                    return CollectionFactory.A0L();
                case 2:
                    {
                        // Fifteen icon models are read from SettingDefaults first, then written
                        // into the new SettingIcons. Unlike case 0, every target field here has
                        // the same name as its source, for example A0C to A0C.
                        IconModel iconModel = SettingDefaults.A03;
                        IconModel iconModel2 = SettingDefaults.A04;
                        IconModel iconModel3 = SettingDefaults.A05;
                        IconModel iconModel4 = SettingDefaults.A06;
                        IconModel iconModel5 = SettingDefaults.A07;
                        IconModel iconModel6 = SettingDefaults.A08;
                        IconModel iconModel7 = SettingDefaults.A0C;
                        IconModel iconModel8 = SettingDefaults.A0D;
                        IconModel iconModel9 = SettingDefaults.A0E;
                        IconModel iconModel10 = SettingDefaults.A00;
                        IconModel iconModel11 = SettingDefaults.A01;
                        IconModel iconModel12 = SettingDefaults.A02;
                        IconModel iconModel13 = SettingDefaults.A09;
                        IconModel iconModel14 = SettingDefaults.A0A;
                        IconModel iconModel15 = SettingDefaults.A0B;
                        // The constructor argument 0 is fixed. All fifteen icon fields are then
                        // set, so none of them keeps a value left over from construction.
                        SettingIcons icons = new SettingIcons(0);
                        icons.A03 = iconModel;
                        icons.A04 = iconModel2;
                        icons.A05 = iconModel3;
                        icons.A06 = iconModel4;
                        icons.A07 = iconModel5;
                        icons.A08 = iconModel6;
                        icons.A0C = iconModel7;
                        icons.A0D = iconModel8;
                        icons.A0E = iconModel9;
                        icons.A00 = iconModel10;
                        icons.A01 = iconModel11;
                        icons.A02 = iconModel12;
                        icons.A09 = iconModel13;
                        icons.A0A = iconModel14;
                        icons.A0B = iconModel15;
                        // Same publishing step as in case 0: the fence comes after the last field
                        // write and before the return, so the filled icons are visible to whoever
                        // receives them.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return icons;
                    }
                // Index 3 and index 19 share this branch, so both give the same kind of collection
                // from CollectionFactory.A0K.
                case 3:
                case 19:
                    return CollectionFactory.A0K();
                case 4:
                    // A new direct buffer of 65536 bytes (64 KiB) is allocated on every call. Its
                    // position starts at 0 and its limit at capacity, and nothing is shared
                    // between calls.
                    return ByteBuffer.allocateDirect(65536);
                case 5:
                    // A fresh pool holder each time, built with the fixed argument 0.
                    return new NoCopyByteArrayPoolHolder(0);
                case 6:
                    {
                        // The native library is loaded before the chipset util is built, so the
                        // util is never created when the load fails. A load error, such as
                        // UnsatisfiedLinkError, leaves through the outer catch unchanged, and no
                        // object is returned.
                        SoLoader.loadLibrary("npu_capability");
                        return new EnnChipsetInfoUtil();
                    }
                case 7:
                    // The class name comes from entry 74 of StringTable9 and is resolved by
                    // reflection. If the class is absent, ClassNotFoundException is thrown, and
                    // rethrow passes it on as is even though invoke() declares no checked
                    // exceptions.
                    return Class.forName(StringTable9.getString(74));
                case 8:
                    // Looks up the nested Looper$Observer type by its binary name, with the dollar
                    // sign. The Class object is returned rather than an instance, and a missing
                    // type ends in ClassNotFoundException through rethrow.
                    return Class.forName("android.os.Looper$Observer");
                case 9:
                    // Looks up the public method setObserver on the class held by
                    // LooperObserverRegistry.A00, with one parameter of the class held by A01.
                    // Both values are cast to Class, so either one must be a Class. A missing
                    // method gives NoSuchMethodException through rethrow.
                    return ((Class) LooperObserverRegistry.A00.getValue()).getMethod("setObserver", (Class) LooperObserverRegistry.A01.getValue());
                case 10:
                    {
                        boolean available;
                        // The checks run from left to right and stop at the first failure. The
                        // hidden-API exemption is only asked for on API 29 or above, and the
                        // registry values are only read once the exemption call has returned true.
                        if (Build.VERSION.SDK_INT >= 29 && ApiExemption.removeRestriction_DO_NOT_USE()
                                && LooperObserverRegistry.A00.getValue() != null && LooperObserverRegistry.A01.getValue() != null) {
                            // A00 and A01 have already been checked for null in the condition, so
                            // A02 is the last thing that can make the feature unavailable.
                            Object value = LooperObserverRegistry.A02.getValue();
                            available = true;
                            if (value == null) {
                                available = false;
                            }
                        } else {
                            available = false;
                        }
                        // The boolean is boxed, so callers get Boolean.TRUE only when every
                        // condition above held. On API 28, for example, the first test fails and
                        // the result is FALSE without reading any registry value.
                        return available;
                    }
                case 11:
                case 36:
                    // Index 11 and index 36 share this branch, and each call wraps
                    // ContextSource.A00 in a new ProviderWrapper, so two calls never return the
                    // same wrapper.
                    return new ProviderWrapper(ContextSource.A00);
                case 12:
                    // The case does not build anything itself. It only records which id to ask the
                    // service locator for, then leaves the switch to the shared lookup after it.
                    serviceId = 65595;
                    break;
                case 13:
                    // A new DefaultSupplier on every call, with no arguments.
                    return new DefaultSupplier();
                case 14:
                    // Another lookup-only case: the id is kept and resolved by the shared
                    // ServiceLocator6 call below the switch.
                    serviceId = 16434;
                    break;
                case 15:
                    // The long is boxed to Long. It is the milliseconds since boot, sleep
                    // included, read at the moment of the call, so two calls a second apart differ
                    // by about 1000.
                    return SystemClock.elapsedRealtime();
                case 16:
                    {
                        // The result of this lookup is discarded, and only its side effects, if
                        // any, matter. It runs before the application is read, so any failure here
                        // stops the case before an ApplicationHelper is made.
                        ServiceLocator5.A03(82833);
                        // The helper wraps whatever AppContextProvider returns at call time.
                        // Nothing here checks it for null before it is passed to the constructor.
                        Application application = AppContextProvider.get();
                        return new ApplicationHelper(application);
                    }
                case 17:
                    // Fetches the registry and calls A00 with the current application, returning
                    // that result directly, so anything the registry throws propagates through
                    // rethrow.
                    return MessagingUtils2.getRegistry().A00(AppContextProvider.get());
                case 18:
                case 29:
                    // Index 18 and index 29 share this branch and both give back the result of
                    // CollectionFactory.A07.
                    return CollectionFactory.A07();
                case 20:
                    // Each call asks ProviderFactory for a new id, so unlike the constant cases,
                    // repeated calls need not return equal values.
                    return ProviderFactory.newId();
                case 21:
                case 27:
                case 32:
                case 33:
                case 34:
                    // Five indices share this branch and give the shared Unit instance, so callers
                    // of these indices get a non-null result that carries no data.
                    return Unit.INSTANCE;
                case 22:
                    // Lookup-only case, resolved by the shared service-locator call after the
                    // switch.
                    serviceId = 230671;
                    break;
                case 23:
                    {
                        VideoCacheConfig config;
                        try {
                            ((UserSessionProvider2) ServiceLocator6.A03(ServiceLocatorKeys.currentScope(), 82373)).A0G();
                            // The unchecked cast assumes MobileConfigProvider.A08 returns a
                            // MobileConfigUnsafeContext. If it does not, the ClassCastException is
                            // an Exception and ends in the default branch.
                            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.A08();
                            // Two boolean flags and one integer are read from the context before
                            // the config object exists. An exception from any of the three reads
                            // leaves none of them in a returned object.
                            boolean primaryEnabled = context.B1R(36318466796041390L);
                            boolean secondaryEnabled = context.B1R(36318466796303535L);
                            // The integer setting is read through CoroutineUtils.A04 with the same
                            // context and becomes field A00 of the result.
                            int configValue = CoroutineUtils.A04(context, 36599941772940431L);
                            // Built only after all three reads have succeeded, so a returned
                            // non-default config always holds values from one complete run of
                            // reads.
                            config = new VideoCacheConfig();
                            config.A01 = primaryEnabled;
                            config.A02 = secondaryEnabled;
                            config.A00 = configValue;
                        } catch (Exception e) {
                            // The failure is logged with its exception before the fallback is
                            // built, so a caller that sees default values can find the cause in
                            // the log.
                            Logger4.A0I("VideoCacheStoreProvider", "Failed to read MC config, using defaults", e);
                            // The fallback turns both flags off and sets the number to 0. The same
                            // three fields are set in the success path, so both results have the
                            // same shape.
                            VideoCacheConfig defaults = new VideoCacheConfig();
                            defaults.A01 = false;
                            defaults.A02 = false;
                            defaults.A00 = 0;
                            // The fallback object is published with its own fence, because this
                            // return skips the fence at the end of the case.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return defaults;
                        }
                        // The fence in the success path. The catch branch returns before it, so
                        // each path runs exactly one fence before its return.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return config;
                    }
                case 24:
                    // Lookup-only case, resolved by the shared call below.
                    serviceId = 148319;
                    break;
                case 25:
                    // Lookup-only case, resolved by the shared call below.
                    serviceId = 230669;
                    break;
                case 26:
                    // Boxed to Long. Unlike index 15, this clock stops while the device sleeps, so
                    // after a sleep the two indices can move apart by the sleep time.
                    return SystemClock.uptimeMillis();
                case 28:
                    // Returns whatever CoroutineUtils.A0E produces, with no further handling.
                    return CoroutineUtils.A0E();
                case 30:
                    // The last lookup-only case, resolved by the shared service-locator call after
                    // the switch.
                    serviceId = 16431;
                    break;
                case 31:
                    {
                        // Emoji with their search keywords, filled in chunks of 27
                        EmojiEntry[] entries = new EmojiEntry[373];
                        // Each chunk is a new temporary array whose first 27 entries are copied to
                        // the offset given at its end. That offset rises by 27 per chunk (0, 27,
                        // 54, up to 324), so the chunks never overlap.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83d\ude00", "grinning face happy smile"),
                                EmojiEntry.A00("\ud83d\ude03", "grinning big eyes happy smile"),
                                EmojiEntry.A00("\ud83d\ude04", "grinning smiling eyes happy"),
                                EmojiEntry.A00("\ud83d\ude01", "beaming grinning smile"),
                                EmojiEntry.A00("\ud83d\ude06", "squinting laughing happy"),
                                EmojiEntry.A00("\ud83d\ude05", "grinning sweat nervous"),
                                EmojiEntry.A00("\ud83d\ude02", "joy tears laughing crying"),
                                EmojiEntry.A00("\ud83e\udd23", "rofl rolling laughing floor"),
                                EmojiEntry.A00("\ud83d\ude0a", "smiling blush happy warm"),
                                EmojiEntry.A00("\ud83d\ude07", "innocent halo angel"),
                                EmojiEntry.A00("\ud83d\ude42", "slightly smiling smile"),
                                EmojiEntry.A00("\ud83d\ude43", "upside down silly"),
                                EmojiEntry.A00("\ud83e\udee0", "melting face melt hot embarrassed dissolve"),
                                EmojiEntry.A00("\ud83d\ude09", "winking wink flirt"),
                                EmojiEntry.A00("\ud83d\ude0c", "relieved peaceful calm"),
                                EmojiEntry.A00("\ud83d\ude29", "weary tired exhausted"),
                                EmojiEntry.A00("\ud83d\ude0d", "heart eyes love"),
                                EmojiEntry.A00("\ud83e\udd70", "smiling hearts love adore"),
                                EmojiEntry.A00("\ud83d\ude18", "blowing kiss love"),
                                EmojiEntry.A00("\ud83d\ude17", "kissing pucker"),
                                EmojiEntry.A00("\ud83d\ude19", "kissing smiling eyes"),
                                EmojiEntry.A00("\ud83d\ude1a", "kissing closed eyes"),
                                EmojiEntry.A00("\ud83d\ude0b", "yummy savoring delicious tongue"),
                                EmojiEntry.A00("\ud83d\ude1b", "tongue stuck out"),
                                EmojiEntry.A00("\ud83d\ude1c", "winking tongue stuck out"),
                                EmojiEntry.A00("\ud83e\udd2a", "zany crazy wild"),
                                EmojiEntry.A00("\ud83d\ude1d", "squinting tongue stuck out")}, 0, entries, 0, 27);
                        // Second chunk, copied to offsets 27 to 53. The offset must equal the
                        // previous offset plus its count, or entries overwrite each other or leave
                        // null gaps.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83e\udd11", "money mouth dollar rich"),
                                EmojiEntry.A00("\ud83e\udd17", "hugging hug warm"),
                                EmojiEntry.A00("\ud83e\udd2d", "hand over mouth giggle oops"),
                                EmojiEntry.A00("\ud83e\udee1", "saluting face salute respect acknowledge yes sir"),
                                EmojiEntry.A00("\ud83e\udd2b", "shushing quiet secret shh"),
                                EmojiEntry.A00("\ud83e\udd14", "thinking hmm ponder"),
                                EmojiEntry.A00("\ud83e\udd10", "zipper mouth quiet secret"),
                                EmojiEntry.A00("\ud83e\udd28", "raised eyebrow skeptical"),
                                EmojiEntry.A00("\ud83d\ude10", "neutral face expressionless"),
                                EmojiEntry.A00("\ud83d\ude11", "expressionless blank"),
                                EmojiEntry.A00("\ud83d\ude36", "no mouth silent mute"),
                                EmojiEntry.A00("\ud83d\ude0f", "smirking smirk sly"),
                                EmojiEntry.A00("\ud83d\ude12", "unamused annoyed"),
                                EmojiEntry.A00("\ud83d\ude44", "eye roll whatever"),
                                EmojiEntry.A00("\ud83d\ude2c", "grimacing awkward cringe"),
                                EmojiEntry.A00("\ud83e\udd25", "lying pinocchio nose"),
                                EmojiEntry.A00("\ud83d\ude14", "pensive sad thoughtful"),
                                EmojiEntry.A00("\ud83d\ude2a", "sleepy tired"), EmojiEntry.A00("\ud83e\udd24", "drooling drool"),
                                EmojiEntry.A00("\ud83d\ude34", "sleeping zzz asleep"),
                                EmojiEntry.A00("\ud83d\ude37", "mask sick medical"),
                                EmojiEntry.A00("\ud83e\udd12", "thermometer sick fever"),
                                EmojiEntry.A00("\ud83e\udd15", "bandage hurt injury"),
                                EmojiEntry.A00("\ud83e\udd22", "nauseous sick green"),
                                EmojiEntry.A00("\ud83e\udd2e", "vomiting puke sick"),
                                EmojiEntry.A00("\ud83e\udd27", "sneezing sick cold"),
                                EmojiEntry.A00("\ud83e\udd75", "hot face warm sweating")}, 0, entries, 27, 27);
                        // Third chunk, offsets 54 to 80. If a chunk literal held fewer than 27
                        // entries, arraycopy would throw instead of padding.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83e\udd76", "cold face freezing frozen"),
                                EmojiEntry.A00("\ud83e\udd74", "woozy dizzy drunk"),
                                EmojiEntry.A00("\ud83d\ude35", "dizzy cross eyes knocked out"),
                                EmojiEntry.A00("\ud83e\udd2f", "exploding head mind blown shocked"),
                                EmojiEntry.A00("\ud83e\udd20", "cowboy hat western"),
                                EmojiEntry.A00("\ud83e\udd73", "partying celebration party"),
                                EmojiEntry.A00("\ud83e\udd78", "disguised face glasses nose"),
                                EmojiEntry.A00("\ud83d\ude0e", "sunglasses cool"),
                                EmojiEntry.A00("\ud83e\udd13", "nerd glasses geek"),
                                EmojiEntry.A00("\ud83e\uddd0", "monocle fancy curious"),
                                EmojiEntry.A00("\ud83d\ude15", "confused puzzled unsure"),
                                EmojiEntry.A00("\ud83d\ude1f", "worried anxious concern"),
                                EmojiEntry.A00("\ud83d\ude41", "slightly frowning sad"),
                                EmojiEntry.A00("\u2639\ufe0f", "frowning sad unhappy"),
                                EmojiEntry.A00("\ud83d\ude2e", "open mouth surprised"),
                                EmojiEntry.A00("\ud83d\ude2f", "hushed surprised stunned"),
                                EmojiEntry.A00("\ud83d\ude32", "astonished shocked amazed"),
                                EmojiEntry.A00("\ud83d\ude33", "flushed embarrassed blushing"),
                                EmojiEntry.A00("\ud83e\udd7a", "pleading puppy eyes please"),
                                EmojiEntry.A00("\ud83d\ude26", "frowning open mouth"),
                                EmojiEntry.A00("\ud83d\ude27", "anguished pain distress"),
                                EmojiEntry.A00("\ud83d\ude28", "fearful scared afraid"),
                                EmojiEntry.A00("\ud83d\ude30", "anxious sweat worried"),
                                EmojiEntry.A00("\ud83d\ude25", "sad relieved disappointed"),
                                EmojiEntry.A00("\ud83d\ude22", "crying tear sad"),
                                EmojiEntry.A00("\ud83d\ude2d", "loudly crying sobbing bawling"),
                                EmojiEntry.A00("\ud83e\udd79", "holding back tears touched emotional grateful")}, 0, entries, 54,
                                27);
                        // Fourth chunk, offsets 81 to 107. The counts of the entries in one chunk,
                        // not the topic of the emoji, decide where each chunk ends.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83d\ude31", "screaming fear horror"),
                                EmojiEntry.A00("\ud83d\ude16", "confounded frustrated"),
                                EmojiEntry.A00("\ud83d\udc4d", "thumbs up like good yes approve"),
                                EmojiEntry.A00("\ud83d\udc4e", "thumbs down dislike bad no"),
                                EmojiEntry.A00("\ud83d\udc4a", "fist bump punch"),
                                EmojiEntry.A00("\u270a", "raised fist power strong"),
                                EmojiEntry.A00("\ud83e\udd1b", "left fist bump"), EmojiEntry.A00("\ud83e\udd1c", "right fist bump"),
                                EmojiEntry.A00("\ud83d\udc4f", "clapping hands applause bravo"),
                                EmojiEntry.A00("\ud83d\ude4c", "raising hands celebrate hooray"),
                                EmojiEntry.A00("\ud83d\udc50", "open hands palms up"),
                                EmojiEntry.A00("\ud83e\udd32", "palms up together prayer receive"),
                                EmojiEntry.A00("\ud83e\udef6", "heart hands love care support"),
                                EmojiEntry.A00("\ud83e\udd1d", "handshake deal agreement"),
                                EmojiEntry.A00("\ud83d\ude4f", "folded hands pray please thank you"),
                                EmojiEntry.A00("\u270d\ufe0f", "writing hand pen"),
                                EmojiEntry.A00("\ud83d\udc85", "nail polish manicure"),
                                EmojiEntry.A00("\ud83e\udd33", "selfie phone camera"),
                                EmojiEntry.A00("\ud83d\udcaa", "flexed biceps strong muscle arm"),
                                EmojiEntry.A00("\ud83d\udc48", "pointing left backhand"),
                                EmojiEntry.A00("\ud83d\udc49", "pointing right backhand"),
                                EmojiEntry.A00("\u261d\ufe0f", "pointing up index finger"),
                                EmojiEntry.A00("\ud83d\udc46", "pointing up backhand"),
                                EmojiEntry.A00("\ud83d\udc47", "pointing down backhand"),
                                EmojiEntry.A00("\u270c\ufe0f", "victory peace sign"),
                                EmojiEntry.A00("\ud83e\udd1e", "crossed fingers luck hope"),
                                EmojiEntry.A00("\ud83e\udd1f", "love you gesture hand sign")}, 0, entries, 81, 27);
                        // Fifth chunk, offsets 108 to 134.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83e\udd18", "rock on horns metal"),
                                EmojiEntry.A00("\ud83d\udc4c", "ok okay perfect"),
                                EmojiEntry.A00("\ud83e\udd0c", "pinched fingers italian"),
                                EmojiEntry.A00("\ud83e\udd0f", "pinching hand small tiny"),
                                EmojiEntry.A00("\ud83d\udc4b", "waving hand hello bye"),
                                EmojiEntry.A00("\ud83e\udd19", "call me hand phone shaka"),
                                EmojiEntry.A00("\ud83d\udd96", "vulcan salute spock"),
                                EmojiEntry.A00("\u270b", "raised hand stop high five"),
                                EmojiEntry.A00("\ud83e\udd1a", "raised back hand"),
                                EmojiEntry.A00("\ud83d\udd90\ufe0f", "hand splayed fingers spread"),
                                EmojiEntry.A00("\ud83d\udc76", "baby infant child"),
                                EmojiEntry.A00("\ud83e\uddd2", "child kid young"), EmojiEntry.A00("\ud83d\udc66", "boy male young"),
                                EmojiEntry.A00("\ud83d\udc67", "girl female young"), EmojiEntry.A00("\ud83e\uddd1", "person adult"),
                                EmojiEntry.A00("\ud83d\udc71", "blond person hair"),
                                EmojiEntry.A00("\ud83d\udc68", "man male adult"),
                                EmojiEntry.A00("\ud83e\uddd4", "bearded person beard"),
                                EmojiEntry.A00("\ud83d\udc69", "woman female adult"),
                                EmojiEntry.A00("\ud83e\uddd3", "older person elderly"),
                                EmojiEntry.A00("\ud83d\udc74", "old man grandpa elderly"),
                                EmojiEntry.A00("\ud83d\udc75", "old woman grandma elderly"),
                                EmojiEntry.A00("\ud83d\udc6e", "police officer cop"),
                                EmojiEntry.A00("\ud83d\udd75\ufe0f", "detective spy sleuth"),
                                EmojiEntry.A00("\ud83d\udc82", "guard royal british"),
                                EmojiEntry.A00("\ud83e\udd77", "ninja stealth"),
                                EmojiEntry.A00("\ud83d\udc77", "construction worker builder hard hat")}, 0, entries, 108, 27);
                        // Sixth chunk, offsets 135 to 161.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83d\udc51", "crown royal king queen"),
                                EmojiEntry.A00("\ud83e\udd34", "prince royal"), EmojiEntry.A00("\ud83d\udc78", "princess royal"),
                                EmojiEntry.A00("\ud83d\udc73", "turban person"),
                                EmojiEntry.A00("\ud83e\udd35", "person tuxedo formal"),
                                EmojiEntry.A00("\ud83d\udc70", "person veil bride wedding"),
                                EmojiEntry.A00("\ud83e\udd30", "pregnant expecting baby"),
                                EmojiEntry.A00("\ud83e\udd31", "breastfeeding nursing baby"),
                                EmojiEntry.A00("\ud83d\udc7c", "angel baby cherub"),
                                EmojiEntry.A00("\ud83c\udf85", "santa claus christmas"),
                                EmojiEntry.A00("\ud83e\udd36", "mrs claus christmas"),
                                EmojiEntry.A00("\ud83e\uddb8", "superhero hero cape power"),
                                EmojiEntry.A00("\ud83e\uddb9", "supervillain villain evil"),
                                EmojiEntry.A00("\ud83e\uddd9", "mage wizard magic"),
                                EmojiEntry.A00("\ud83e\uddda", "fairy wings magic"),
                                EmojiEntry.A00("\ud83e\udddb", "vampire dracula"),
                                EmojiEntry.A00("\ud83e\udddc", "merperson mermaid ocean"),
                                EmojiEntry.A00("\ud83e\udddd", "elf fantasy"), EmojiEntry.A00("\ud83e\uddde", "genie magic lamp"),
                                EmojiEntry.A00("\ud83e\udddf", "zombie undead"),
                                EmojiEntry.A00("\ud83d\udc36", "dog face puppy pet"),
                                EmojiEntry.A00("\ud83d\udc31", "cat face kitten pet"),
                                EmojiEntry.A00("\ud83d\udc2d", "mouse face rodent"),
                                EmojiEntry.A00("\ud83d\udc39", "hamster face pet"),
                                EmojiEntry.A00("\ud83d\udc30", "rabbit face bunny"), EmojiEntry.A00("\ud83e\udd8a", "fox face red"),
                                EmojiEntry.A00("\ud83d\udc3b", "bear face grizzly")}, 0, entries, 135, 27);
                        // Seventh chunk, offsets 162 to 188.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83d\udc3c", "panda face bear"),
                                EmojiEntry.A00("\ud83d\udc28", "koala face bear"),
                                EmojiEntry.A00("\ud83d\udc2f", "tiger face cat big"),
                                EmojiEntry.A00("\ud83e\udd81", "lion face king jungle"),
                                EmojiEntry.A00("\ud83d\udc34", "horse face pony"),
                                EmojiEntry.A00("\ud83e\udd84", "unicorn face magic horn"),
                                EmojiEntry.A00("\ud83d\udc2e", "cow face farm"), EmojiEntry.A00("\ud83d\udc37", "pig face farm"),
                                EmojiEntry.A00("\ud83d\udc3d", "pig nose snout"),
                                EmojiEntry.A00("\ud83d\udc10", "goat farm animal greatest"),
                                EmojiEntry.A00("\ud83d\udc38", "frog face toad"),
                                EmojiEntry.A00("\ud83d\udc35", "monkey face primate"),
                                EmojiEntry.A00("\ud83d\ude48", "see no evil monkey"),
                                EmojiEntry.A00("\ud83d\ude49", "hear no evil monkey"),
                                EmojiEntry.A00("\ud83d\ude4a", "speak no evil monkey"),
                                EmojiEntry.A00("\ud83d\udc12", "monkey primate"),
                                EmojiEntry.A00("\ud83d\udc14", "chicken hen farm bird"),
                                EmojiEntry.A00("\ud83d\udc27", "penguin bird arctic"), EmojiEntry.A00("\ud83d\udc26", "bird tweet"),
                                EmojiEntry.A00("\ud83e\udd85", "eagle bird america"),
                                EmojiEntry.A00("\ud83e\udd86", "duck bird quack"),
                                EmojiEntry.A00("\ud83e\udd89", "owl bird night wise"),
                                EmojiEntry.A00("\ud83e\udd9a", "peacock bird feathers"),
                                EmojiEntry.A00("\ud83e\udd9c", "parrot bird colorful"),
                                EmojiEntry.A00("\ud83d\udc0a", "crocodile reptile alligator"),
                                EmojiEntry.A00("\ud83d\udc22", "turtle tortoise slow"),
                                EmojiEntry.A00("\ud83d\udc0d", "snake reptile")}, 0, entries, 162, 27);
                        // Eighth chunk, offsets 189 to 215.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83d\udc32", "dragon face mythical"),
                                EmojiEntry.A00("\ud83d\udc09", "dragon mythical fire"),
                                EmojiEntry.A00("\ud83e\udd95", "dinosaur t-rex"),
                                EmojiEntry.A00("\ud83e\udd96", "dinosaur sauropod"),
                                EmojiEntry.A00("\ud83d\udc33", "whale spouting ocean"),
                                EmojiEntry.A00("\ud83d\udc0b", "whale ocean sea"),
                                EmojiEntry.A00("\ud83d\udc2c", "dolphin ocean flipper"),
                                EmojiEntry.A00("\ud83d\udc1f", "fish ocean sea"),
                                EmojiEntry.A00("\ud83d\udc20", "tropical fish reef"),
                                EmojiEntry.A00("\ud83d\udc21", "blowfish puffer"),
                                EmojiEntry.A00("\ud83d\udc19", "octopus tentacles ocean"),
                                EmojiEntry.A00("\ud83d\udc1a", "shell spiral ocean"),
                                EmojiEntry.A00("\ud83d\udc0c", "snail slow shell"),
                                EmojiEntry.A00("\ud83e\udd8b", "butterfly wings insect"),
                                EmojiEntry.A00("\ud83d\udc1b", "bug caterpillar insect"),
                                EmojiEntry.A00("\ud83d\udc1c", "ant insect colony"),
                                EmojiEntry.A00("\ud83d\udc1d", "bee honeybee insect honey"),
                                EmojiEntry.A00("\ud83c\udf4f", "green apple fruit"),
                                EmojiEntry.A00("\ud83c\udf4e", "red apple fruit"), EmojiEntry.A00("\ud83c\udf50", "pear fruit"),
                                EmojiEntry.A00("\ud83c\udf4a", "tangerine orange fruit"),
                                EmojiEntry.A00("\ud83c\udf4b", "lemon citrus fruit"),
                                EmojiEntry.A00("\ud83c\udf4c", "banana fruit"),
                                EmojiEntry.A00("\ud83c\udf49", "watermelon fruit summer"),
                                EmojiEntry.A00("\ud83c\udf47", "grapes fruit wine"),
                                EmojiEntry.A00("\ud83c\udf53", "strawberry fruit berry"),
                                EmojiEntry.A00("\ud83e\uded0", "blueberries fruit berry")}, 0, entries, 189, 27);
                        // Ninth chunk, offsets 216 to 242.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83c\udf48", "melon fruit"),
                                EmojiEntry.A00("\ud83c\udf52", "cherries fruit"), EmojiEntry.A00("\ud83c\udf51", "peach fruit"),
                                EmojiEntry.A00("\ud83e\udd6d", "mango fruit tropical"),
                                EmojiEntry.A00("\ud83c\udf4d", "pineapple fruit tropical"),
                                EmojiEntry.A00("\ud83e\udd65", "coconut tropical"), EmojiEntry.A00("\ud83e\udd5d", "kiwi fruit"),
                                EmojiEntry.A00("\ud83c\udf45", "tomato vegetable red"),
                                EmojiEntry.A00("\ud83c\udf46", "eggplant aubergine vegetable"),
                                EmojiEntry.A00("\ud83e\udd51", "avocado fruit guacamole"),
                                EmojiEntry.A00("\ud83e\udd66", "broccoli vegetable green"),
                                EmojiEntry.A00("\ud83e\udd55", "carrot vegetable orange"),
                                EmojiEntry.A00("\ud83c\udf3d", "corn cob vegetable"),
                                EmojiEntry.A00("\ud83c\udf36\ufe0f", "hot pepper chili spicy"),
                                EmojiEntry.A00("\ud83e\udd52", "cucumber vegetable pickle"),
                                EmojiEntry.A00("\ud83e\udd6c", "leafy green salad vegetable"),
                                EmojiEntry.A00("\ud83e\uddc5", "onion vegetable"),
                                EmojiEntry.A00("\ud83e\uddc6", "garlic vegetable"),
                                EmojiEntry.A00("\ud83c\udf44", "mushroom fungus"), EmojiEntry.A00("\ud83e\udd5c", "peanuts nut"),
                                EmojiEntry.A00("\ud83c\udf5e", "bread loaf bakery"),
                                EmojiEntry.A00("\ud83e\udd50", "croissant bread pastry french"),
                                EmojiEntry.A00("\ud83e\udd56", "baguette bread french"),
                                EmojiEntry.A00("\ud83e\udd68", "pretzel snack"),
                                EmojiEntry.A00("\ud83e\udd6f", "bagel bread breakfast"),
                                EmojiEntry.A00("\ud83e\uddc0", "cheese wedge"), EmojiEntry.A00("\ud83c\udf56", "meat bone leg")}, 0,
                                entries, 216, 27);
                        // Tenth chunk, offsets 243 to 269.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83c\udf57", "poultry leg chicken drumstick"),
                                EmojiEntry.A00("\ud83e\udd69", "steak cut meat"),
                                EmojiEntry.A00("\ud83e\udd53", "bacon meat breakfast"),
                                EmojiEntry.A00("\ud83c\udf54", "hamburger burger fast food"),
                                EmojiEntry.A00("\ud83c\udf5f", "french fries fast food"),
                                EmojiEntry.A00("\ud83c\udf55", "pizza slice fast food"),
                                EmojiEntry.A00("\ud83c\udf2d", "hot dog sausage"), EmojiEntry.A00("\ud83e\udd6a", "sandwich lunch"),
                                EmojiEntry.A00("\ud83c\udf2e", "taco mexican"),
                                EmojiEntry.A00("\ud83c\udf2f", "burrito mexican wrap"),
                                EmojiEntry.A00("\ud83e\uded4", "tamale mexican food"),
                                EmojiEntry.A00("\ud83e\udd59", "falafel flatbread pita"),
                                EmojiEntry.A00("\u26bd", "soccer ball football sport"),
                                EmojiEntry.A00("\ud83c\udfc0", "basketball sport ball"),
                                EmojiEntry.A00("\ud83c\udfc8", "american football sport ball"),
                                EmojiEntry.A00("\u26be", "baseball sport ball"),
                                EmojiEntry.A00("\ud83e\udd4e", "softball sport ball"),
                                EmojiEntry.A00("\ud83c\udfbe", "tennis sport racquet ball"),
                                EmojiEntry.A00("\ud83c\udfd0", "volleyball sport ball"),
                                EmojiEntry.A00("\ud83c\udfc9", "rugby sport ball"),
                                EmojiEntry.A00("\ud83e\udd4f", "flying disc frisbee sport"),
                                EmojiEntry.A00("\ud83e\ude83", "boomerang throw sport"),
                                EmojiEntry.A00("\ud83c\udfb1", "pool billiards 8 ball"),
                                EmojiEntry.A00("\ud83e\udea9", "mirror ball disco party dance"),
                                EmojiEntry.A00("\ud83c\udfd3", "ping pong table tennis"),
                                EmojiEntry.A00("\ud83c\udff8", "badminton sport racquet"),
                                EmojiEntry.A00("\ud83c\udfd2", "ice hockey sport puck")}, 0, entries, 243, 27);
                        // Eleventh chunk, offsets 270 to 296.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83c\udfd1", "field hockey sport"),
                                EmojiEntry.A00("\ud83e\udd4d", "lacrosse sport stick"),
                                EmojiEntry.A00("\ud83c\udfaf", "bullseye target dart"), EmojiEntry.A00("\u26f3", "golf flag sport"),
                                EmojiEntry.A00("\ud83e\udd4a", "boxing glove fight sport"),
                                EmojiEntry.A00("\ud83e\udd4b", "martial arts karate sport"),
                                EmojiEntry.A00("\ud83c\udfbd", "running shirt sport"),
                                EmojiEntry.A00("\u26f8", "ice skating sport winter"),
                                EmojiEntry.A00("\ud83d\udef7", "sled winter sport"),
                                EmojiEntry.A00("\ud83c\udfbf", "ski sport winter snow"),
                                EmojiEntry.A00("\u26f7", "skier sport winter snow"),
                                EmojiEntry.A00("\ud83c\udfc2", "snowboarder sport winter"),
                                EmojiEntry.A00("\ud83e\ude82", "parachute sky sport"),
                                EmojiEntry.A00("\ud83c\udfcb\ufe0f", "weight lifting gym sport"),
                                EmojiEntry.A00("\ud83c\udfc4", "surfing wave sport"),
                                EmojiEntry.A00("\ud83c\udfca", "swimming pool sport water"),
                                EmojiEntry.A00("\ud83d\udea3", "rowing boat sport"),
                                EmojiEntry.A00("\ud83e\uddd7", "climbing rock sport"),
                                EmojiEntry.A00("\ud83c\udfc6", "trophy winner champion gold"),
                                EmojiEntry.A00("\ud83c\udfc5", "medal sports first"),
                                EmojiEntry.A00("\ud83c\udf96\ufe0f", "military medal honor"),
                                EmojiEntry.A00("\ud83d\ude97", "car automobile vehicle"),
                                EmojiEntry.A00("\ud83d\ude95", "taxi cab yellow car"),
                                EmojiEntry.A00("\ud83d\ude99", "suv sport utility vehicle car"),
                                EmojiEntry.A00("\ud83d\ude8c", "bus public transit"),
                                EmojiEntry.A00("\ud83d\ude8e", "trolleybus public transit"),
                                EmojiEntry.A00("\ud83c\udfce", "racing car formula speed")}, 0, entries, 270, 27);
                        // Twelfth chunk, offsets 297 to 323.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83d\ude93", "police car siren"),
                                EmojiEntry.A00("\ud83d\ude91", "ambulance emergency medical"),
                                EmojiEntry.A00("\ud83d\ude92", "fire engine truck emergency"),
                                EmojiEntry.A00("\ud83d\udef5", "motor scooter vespa"),
                                EmojiEntry.A00("\ud83c\udfcd", "motorcycle racing bike"),
                                EmojiEntry.A00("\ud83d\udeb2", "bicycle bike cycle"),
                                EmojiEntry.A00("\ud83d\udef4", "kick scooter"), EmojiEntry.A00("\ud83d\udef9", "skateboard"),
                                EmojiEntry.A00("\ud83d\udefa", "auto rickshaw tuk tuk"),
                                EmojiEntry.A00("\ud83d\ude81", "helicopter chopper fly"),
                                EmojiEntry.A00("\ud83d\ude82", "locomotive train steam"),
                                EmojiEntry.A00("\ud83d\ude86", "train speed rail"),
                                EmojiEntry.A00("\ud83d\ude87", "metro subway underground"),
                                EmojiEntry.A00("\u2708\ufe0f", "airplane plane fly travel"),
                                EmojiEntry.A00("\ud83d\udeeb", "airplane departure takeoff"),
                                EmojiEntry.A00("\ud83d\udeec", "airplane arrival landing"),
                                EmojiEntry.A00("\ud83d\ude80", "rocket space launch"),
                                EmojiEntry.A00("\ud83d\udef8", "flying saucer ufo alien"),
                                EmojiEntry.A00("\ud83d\udea2", "ship cruise boat"),
                                EmojiEntry.A00("\u26f5", "sailboat sailing boat"),
                                EmojiEntry.A00("\ud83c\udfd6", "beach umbrella vacation"),
                                EmojiEntry.A00("\ud83c\udfdd", "desert island palm"),
                                EmojiEntry.A00("\ud83c\udfd4", "snow capped mountain"), EmojiEntry.A00("\u26f0", "mountain nature"),
                                EmojiEntry.A00("\ud83c\udf0b", "volcano eruption mountain"),
                                EmojiEntry.A00("\ud83c\udfd5", "camping tent nature"),
                                EmojiEntry.A00("\ud83c\udfe0", "house home building")}, 0, entries, 297, 27);
                        // Thirteenth and last full chunk, offsets 324 to 350.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83c\udfd9", "cityscape buildings skyline"),
                                EmojiEntry.A00("\ud83c\udf07", "sunset city evening"),
                                EmojiEntry.A00("\u2764\ufe0f", "red heart love"),
                                EmojiEntry.A00("\ud83e\udde1", "orange heart love"),
                                EmojiEntry.A00("\ud83d\udc9b", "yellow heart love"),
                                EmojiEntry.A00("\ud83d\udc9a", "green heart love"),
                                EmojiEntry.A00("\ud83d\udc99", "blue heart love"),
                                EmojiEntry.A00("\ud83d\udc9c", "purple heart love"),
                                EmojiEntry.A00("\ud83d\udda4", "black heart love dark"),
                                EmojiEntry.A00("\ud83e\udd0d", "white heart love"),
                                EmojiEntry.A00("\ud83e\udd0e", "brown heart love"),
                                EmojiEntry.A00("\ud83d\udc98", "heart arrow cupid love"),
                                EmojiEntry.A00("\ud83d\udc9d", "heart ribbon gift love"),
                                EmojiEntry.A00("\ud83d\udc96", "sparkling heart love shine"),
                                EmojiEntry.A00("\ud83d\udc97", "growing heart love"),
                                EmojiEntry.A00("\ud83d\udc93", "beating heart love pulse"),
                                EmojiEntry.A00("\ud83d\udc9e", "revolving hearts love"),
                                EmojiEntry.A00("\ud83d\udc95", "two hearts love"),
                                EmojiEntry.A00("\ud83d\udc9f", "heart decoration love"),
                                EmojiEntry.A00("\u2763\ufe0f", "heart exclamation love"),
                                EmojiEntry.A00("\ud83d\udc94", "broken heart love sad"),
                                EmojiEntry.A00("\u2764\ufe0f\u200d\ud83d\udd25", "heart fire love passion"),
                                EmojiEntry.A00("\u2764\ufe0f\u200d\ud83e\ude79", "heart bandage mending heal"),
                                EmojiEntry.A00("\u2665\ufe0f", "heart suit card love"),
                                EmojiEntry.A00("\ud83d\udc8b", "kiss mark lips love"),
                                EmojiEntry.A00("\ud83d\udcaf", "hundred points perfect score"),
                                EmojiEntry.A00("\ud83d\udca2", "anger symbol mad")}, 0, entries, 324, 27);
                        // The final chunk has only 22 entries and is copied with count 22 to
                        // offset 351, so it ends at index 372, the last slot of the 373-slot
                        // array. If it grew without the array growing, the copy would throw.
                        System.arraycopy(new EmojiEntry[]{EmojiEntry.A00("\ud83d\udca5", "collision boom explosion"),
                                EmojiEntry.A00("\ud83d\udcab", "dizzy star swirl"),
                                EmojiEntry.A00("\ud83d\udca6", "sweat droplets splash"),
                                EmojiEntry.A00("\ud83d\udca8", "dashing away wind fast"),
                                EmojiEntry.A00("\ud83d\udd73\ufe0f", "hole dark circle"),
                                EmojiEntry.A00("\ud83d\udcac", "speech bubble talk chat"),
                                EmojiEntry.A00("\ud83d\udcad", "thought bubble think dream"),
                                EmojiEntry.A00("\ud83d\udca4", "zzz sleep snore"),
                                EmojiEntry.A00("\u2728", "sparkles shine glitter magic"),
                                EmojiEntry.A00("\ud83c\udf1f", "glowing star shine bright"),
                                EmojiEntry.A00("\u26a1", "lightning bolt zap electric"),
                                EmojiEntry.A00("\ud83d\udd25", "fire flame hot lit"), EmojiEntry.A00("\u2b50", "star yellow gold"),
                                EmojiEntry.A00("\ud83c\udf08", "rainbow pride colors sky"),
                                EmojiEntry.A00("\ud83c\udf1e", "sun face bright warm"),
                                EmojiEntry.A00("\ud83c\udf1d", "full moon face night"),
                                EmojiEntry.A00("\ud83c\udf1b", "first quarter moon face night"),
                                EmojiEntry.A00("\ud83c\udf1c", "last quarter moon face night"),
                                EmojiEntry.A00("\ud83c\udf19", "crescent moon night"),
                                EmojiEntry.A00("\u2705", "check mark yes done"), EmojiEntry.A00("\u274c", "cross mark no wrong"),
                                EmojiEntry.A00("\u274e", "cross mark button no wrong")}, 0, entries, 351, 22);
                        // The whole table is rebuilt on every call and handed to MapFactory2.A0K
                        // in the order the chunks were written, so later callers receive a new
                        // result rather than a shared one.
                        return MapFactory2.A0K(entries);
                    }
                case 35:
                    // Returns the same static value on every call, with no allocation.
                    return DefaultValueHolder3.A00;
                default:
                    // Any index without a case ends here, so a mistyped index gives null rather
                    // than an exception. Callers must handle that null.
                    return null;
            }
            // The shared service lookup for the six lookup-only cases. The scope is read at call
            // time, so the same instance can resolve different objects in different scopes, and a
            // failed lookup leaves through the catch below.
            return ServiceLocator6.A03(ServiceLocatorKeys.currentScope(), serviceId);
        } catch (Throwable thrown) {
            // rethrow always throws, so it never actually returns. Writing throw in front lets the
            // compiler treat the catch block as ending, so no return statement is needed after it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, since invoke() cannot
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast is not checked at run time, so the original Throwable
        // object is thrown as is, with its own type and stack trace, and is not wrapped.
        throw (T) thrown;
    }
}
