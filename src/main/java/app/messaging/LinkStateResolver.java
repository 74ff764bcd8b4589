/*
 * Works out which link items to show for a site and keeps the state behind that choice across
 * compositions. rememberLinkState sanitises site into an http(s) string, remembers a ComposeState2
 * holding an initial VoicePreviewState and a set of keys, and starts a HatchSuspendTask3 keyed on
 * that holder. It then returns a TransformHolder5 that pairs resolveLinkState's result with a
 * remembered Function1. resolveLinkState is a pure function of the state, label, key set and
 * items. sanitizeHttpUrl returns the trimmed input or null.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.MutableState;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import kotlin.Lazy;

public abstract class LinkStateResolver {

    /**
     * Bits in i mark which arguments changed in 3-bit slots, and bit 0x10 of i2 means lowercase
     * was not supplied.
     */
    public static final TransformHolder5 rememberLinkState(
            Composer composer,
            String siteHeaderKt,
            String site,
            String lowercase,
            ImmutableList listState9,
            int i,
            int i2,
            boolean z) {
        Preconditions.checkNotNull(siteHeaderKt);
        Preconditions.checkNotNullList(listState9);
        lowercase = (i2 & 0x10) != 0 ? null : lowercase;

        Lazy siteKey = SiteHeaderKt.SiteKey;
        Composer composerImpl2 = (Composer) composer;
        Object siteKeyValue = ComposeHelpers.getResultFromState(composerImpl2, siteKey);
        // For site's slot under 0x70, the value 0x20 counts as changed and 0x10 as unchanged. The
        // value 0 makes (0x30 > 32) true, so the composer is asked.
        boolean siteKeyValuChanged = ((i & 0x70 ^ 0x30) > 32 && composer.changed(site)) || (i & 0x30) == 32;
        Object cachedObject = composerImpl2.rememberedValue();
        if (siteKeyValuChanged || cachedObject == ComposerEmpty.EMPTY) {
            cachedObject = sanitizeHttpUrl(site);
            composerImpl2.updateRememberedValue(cachedObject);
        }

        String prev = (String) cachedObject;
        boolean prevChanged = composer.changed(siteKeyValue);
        // siteHeaderKt uses the same scheme in the lowest slot: a value of 4 means changed, and 0
        // means ask the composer.
        boolean defaultValueChanged = ((i & 0xe ^ 6) > 4 && composer.changed(siteHeaderKt)) || (i & 6) == 4;

        boolean z2 = ComposeHelpers.hasFlagOrValue(composer, prev, defaultValueChanged, prevChanged)
                | (((i & 0x380 ^ 0x180) > 256 && composer.changed(z)) || (i & 0x180) == 256);
        Object nextSlot2 = composerImpl2.rememberedValue();
        // The holder is rebuilt when the sanitised site, siteHeaderKt, the site key value or z
        // changes.
        if (z2 || nextSlot2 == ComposerEmpty.EMPTY) {
            VoicePreviewState initState;
            // If z is false, the state starts as unavailable. If either the sanitised site or the
            // site key value is null, it starts as a NamedVoiceState with no name. Only when both
            // are present does it start ready.
            if (!z) {
                initState = UnavailableVoiceState.INSTANCE;
            } else if (prev == null || siteKeyValue == null) {
                NamedVoiceState namedState = new NamedVoiceState();
                initState = namedState;
                namedState.name = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                initState = ReadyVoiceState.INSTANCE;
            }
            ComposeState2 setField2 = new ComposeState2();
            nextSlot2 = setField2;
            setField2.text = lowercase;
            setField2.first = LayoutHelpers.newWithNull(NoOpState2.INSTANCE, initState);
            setField2.second = LayoutHelpers.newWithNull(NoOpState2.INSTANCE, EmptyImmutableSet.EMPTY);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composerImpl2.updateRememberedValue(setField2);
        }

        ComposeState2 nextSlot2_2 = (ComposeState2) nextSlot2;
        // Text remembered in the holder takes precedence over the lowercase argument when it is
        // not null.
        if (nextSlot2_2.text != null) {
            lowercase = nextSlot2_2.text;
        }
        MutableState defStateValue4 = RememberedState.remember(composer, listState9);
        MutableState savedState = RememberedState.remember(composer, lowercase);
        // The task is recreated when savedState, the sanitised site, the holder, the remembered
        // item list or the site key value change. It is then applied with the holder as its key.
        boolean savedStateChanged = LayoutHelpers.orChangedObject(composer, savedState,
                BrowserHelpers.changedStateFlags(composer, prev, nextSlot2_2, defStateValue4, composer.changedInstance(siteKeyValue)));

        Object nextSlot3 = composerImpl2.rememberedValue();
        if (savedStateChanged || nextSlot3 == ComposerEmpty.EMPTY) {
            nextSlot3 = new HatchSuspendTask3(savedState, nextSlot2_2, defStateValue4, siteKeyValue, prev, null, 6);
            composerImpl2.updateRememberedValue(nextSlot3);
        }
        LayoutHelpers.applyFrLambda(composer, nextSlot3, nextSlot2_2);

        Object nextSlot4 = composerImpl2.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        Object copyStatus = ComposerChanges.rememberSlot(composer, composerImpl2, nextSlot4, empty, nextSlot4);
        boolean copyStatusChanged = ComposeHelpers.hasEitherValueBoth(composer, nextSlot2_2, copyStatus);
        Object nextSlot5 = composerImpl2.rememberedValue();
        // The Function1 is rebuilt when the holder or copyStatus changes. It becomes the transform
        // of the returned TransformHolder5.
        Function1 supplierValue2 = (Function1) (copyStatusChanged || nextSlot5 == empty
                ? HatchTaggedLambda.createAndAttach(composerImpl2, copyStatus, nextSlot2_2, 88) : nextSlot5);

        java.util.Set existingKeys = (java.util.Set) nextSlot2_2.second.getValue();
        // The result reflects the holder's current state and key set on each composition.
        FlaggedItem2 resolveLinkState = resolveLinkState((VoicePreviewState) nextSlot2_2.first.getValue(), lowercase, existingKeys, listState9);
        Preconditions.checkNotNullFunction(supplierValue2);
        TransformHolder5 transformHolder5 = new TransformHolder5();
        transformHolder5.source = resolveLinkState;
        transformHolder5.transform = supplierValue2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return transformHolder5;
    }

    /**
     * Returns the items to show, together with two flags, chosen by the state and which keys
     * already exist.
     */
    public static final FlaggedItem2 resolveLinkState(
            VoicePreviewState loadingPlaybackState,
            String resolvedDisplayLabel,
            java.util.Set existingVariantGroupKeys,
            ImmutableList variantGroups) {
        ArgumentChecks.checkNotNullFrom(0, variantGroups, existingVariantGroupKeys, loadingPlaybackState);
        // An unavailable state keeps every item, with the first flag set when it has items and the
        // second flag false.
        if (loadingPlaybackState.equals(UnavailableVoiceState.INSTANCE)) {
            return new FlaggedItem2(variantGroups, DrawableFactory.isNotEmpty(variantGroups), false);
        }
        ArrayList remainingItems = CollectionHelpers.newArrayList();

        Iterator iterator = variantGroups.iterator();
        while (iterator.hasNext()) {
            // The remaining items are those whose keys are not in existingVariantGroupKeys. If any
            // remain, they are returned with flags true and false.
            SetFilters.addIfNotInSet(remainingItems, iterator, existingVariantGroupKeys);
        }
        ImmutableList copyOf = ItemLists.copyOf(remainingItems);
        if (copyOf.isEmpty()) {
            // For example, with items a and b, existing keys {a, b} and label c, the result is the
            // single item c with flags true and false. With label a instead, the choice falls to
            // the state.
            if (resolvedDisplayLabel == null || existingVariantGroupKeys.contains(resolvedDisplayLabel)) {
                if (loadingPlaybackState.equals(ReadyVoiceState.INSTANCE)) {
                    // Only the ready state sets the second flag.
                    return new FlaggedItem2(EmptyState8.INSTANCE, true, true);
                }
                if (loadingPlaybackState.equals(PendingVoiceState.INSTANCE)) {
                    return new FlaggedItem2(EmptyState8.INSTANCE, true, false);
                }
                if (loadingPlaybackState instanceof NamedVoiceState) {
                    String name = ((NamedVoiceState) loadingPlaybackState).name;
                    if (name != null && !existingVariantGroupKeys.contains(name)) {
                        return new FlaggedItem2(ItemLists.of(new String[]{name}), true, false);
                    }
                } else if (!loadingPlaybackState.equals(UnavailableVoiceState.INSTANCE)) {
                    throw CoroutineUtils.unreachableError();
                }
                // A NamedVoiceState whose name is null or already present ends with an empty list
                // and both flags false.
                return new FlaggedItem2(EmptyState8.INSTANCE, false, false);
            }
            copyOf = ItemLists.of(new String[]{resolvedDisplayLabel});
        }
        return new FlaggedItem2(copyOf, true, false);
    }

    /**
     * Returns the trimmed input itself rather than a rebuilt URI, or null when the input is null,
     * blank, unparseable or not http(s).
     */
    public static final String sanitizeHttpUrl(String url8) {
        String trimmedToString;
        if (url8 != null) {
            String trimToString = MessagingHelpers2.trimToString(url8);
            if (trimToString != null) {
                // A string that is empty after trimming is treated like null and never reaches the
                // URI parser.
                if (trimToString.length() <= 0) {
                    trimToString = null;
                }
                if (trimToString != null) {
                    java.net.URI uri;
                    try {
                        uri = new java.net.URI(trimToString);
                    } catch (URISyntaxException unused) {
                        return null;
                    }
                    // The scheme is compared ignoring case, so an upper-case http scheme is
                    // accepted and an ftp scheme returns null.
                    if (!HatchMessageHelpers.equalsIgnoreCaseNullSafe(uri.getScheme(), "http") && !HatchMessageHelpers.equalsIgnoreCaseNullSafe(uri.getScheme(), "https")) {
                        return null;
                    }
                    trimmedToString = uri.getHost();
                    // Only plain http(s) URLs with a host and without embedded credentials are kept.
                    if (trimmedToString == null || StringUtils.isBlank(trimmedToString) || uri.getRawUserInfo() != null) {
                        return null;
                    }
                    return trimToString;
                }
            }
        }
        return null;
    }
}
