/*
 * Turns the outcome of an asynchronous request into a follow-up action, and the int kind decides
 * how the result is read. For kind 0 the target is a TitleProvider. The first EffectItem found in
 * an art result is sent through an EffectItemSender, and both an empty result and a failure end in
 * a thrown exception. For every other kind the target is a Function1, which receives a metadata
 * state built from a sticker pack result: loaded, missing or failed. Failures never reach the
 * Function1 here, because onFailure acts only for kind 0, and cancellation and future creation are
 * ignored for all kinds.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.BaseItem;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.stickers.model.StickerPack;
import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StickerPackMetadataCallback implements EventCallback2 {
    /**
     * Cast according to kind: it must be a TitleProvider when kind is 0 and a Function1 otherwise,
     * or onSuccess fails with a ClassCastException.
     */
    public final Object target;
    /**
     * Read only by kind 0, where it is passed into the EffectCallback that goes with the sent
     * effect.
     */
    public final Object argument;
    /**
     * 0 selects the effect path, while 1 and any other value take the same sticker pack path.
     */
    public final int kind;

    public StickerPackMetadataCallback(Object target, Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public void onSuccess(Object request, Object result) {
        Function1 function1;
        MetadataState metadataState;
        StickerPackResult stickerPackResult;
        // Kind 0 sends the first effect item of the result; the other kinds map a sticker pack load result.
        switch (this.kind) {
            case 0:
                ArtResult artResult = (ArtResult) result;
                Preconditions2.requireNonNull(artResult);
                AbstractMap map = artResult.itemsByKey;
                // Every empty case ends at the RuntimeException below: a null or empty map, a null
                // or empty first collection, or a collection with no EffectItem. A success
                // callback with nothing to send therefore still fails.
                if (map != null && !map.isEmpty()) {
                    // Only the values collection at position 0 is searched, and which key that is
                    // follows the map's own iteration order. Effect items stored under any other
                    // key are never considered.
                    ImmutableCollection collection = (ImmutableCollection) IterableUtil.get(map.values(), 0);
                    if (collection != null && !collection.isEmpty()) {
                        Iterator it = collection.iterator();
                        while (it.hasNext()) {
                            BaseItem baseItem = (BaseItem) it.next();
                            // Items that are not effects are skipped, and the loop stops at the
                            // first EffectItem, so at most one effect is sent per result.
                            if (baseItem instanceof EffectItem) {
                                Object callbackArgument = this.argument;
                                TitleProvider titleProvider = (TitleProvider) this.target;
                                EffectItem effectItem = (EffectItem) baseItem;
                                // The sender is not held as a field; it is looked up through the
                                // injector scoped to the target on each success.
                                EffectItemSender effectItemSender = (EffectItemSender) ScopedInjector.getService(titleProvider, 66355);
                                effectItemSender.sendEffect(null, new EffectCallback(effectItemSender, callbackArgument, 0), effectItem, false);
                                // Returning right after the send keeps control from reaching the
                                // throw below.
                                return;
                            }
                        }
                    }
                }
                throw new RuntimeException();
            case 1:
                stickerPackResult = (StickerPackResult) result;
                Preconditions2.requireNonNullAt(stickerPackResult, 1);
                if (stickerPackResult instanceof StickerPackLoaded) {
                    function1 = (Function1) this.target;
                    StickerPackLoaded stickerPackLoaded = (StickerPackLoaded) stickerPackResult;
                    StickerPack stickerPack = stickerPackLoaded.pack;
                    // The enum position, not the constant, picks the lazy mode: 0 gives FIRST, 1
                    // gives SECOND and 2 gives THIRD. For example, a kind at ordinal 1 yields
                    // LazyMode.SECOND, and any ordinal above 2 throws. Reordering that enum
                    // changes the mapping without any error.
                    int ordinal = stickerPackLoaded.kind.ordinal();
                    Integer lazyMode;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw CoroutineUtils.unsupported();
                            }
                            lazyMode = LazyMode.THIRD;
                        } else {
                            lazyMode = LazyMode.SECOND;
                        }
                    } else {
                        lazyMode = LazyMode.FIRST;
                    }
                    // The pack is checked only after the mode is chosen, so an unknown kind throws
                    // before a missing pack is noticed.
                    Preconditions2.checkNotNullValue(stickerPack);
                    MetadataLoaded metadataLoaded = new MetadataLoaded();
                    metadataState = metadataLoaded;
                    metadataLoaded.pack = stickerPack;
                    metadataLoaded.mode = lazyMode;
                    // Publishes the fields written above before the object is handed on.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function1.invoke(metadataState);
                    return;
                }
                // Results that are not loaded leave the switch and are classified by the shared
                // code after it.
                break;
            // Uses the same mapping as kind 1, so a change to one branch needs the same change
            // here.
            default:
                stickerPackResult = (StickerPackResult) result;
                Preconditions2.requireNonNullAt(stickerPackResult, 1);
                if (stickerPackResult instanceof StickerPackLoaded) {
                    function1 = (Function1) this.target;
                    StickerPackLoaded stickerPackLoaded2 = (StickerPackLoaded) stickerPackResult;
                    StickerPack stickerPack2 = stickerPackLoaded2.pack;
                    int ordinal2 = stickerPackLoaded2.kind.ordinal();
                    Integer lazyMode2;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                throw CoroutineUtils.unsupported();
                            }
                            lazyMode2 = LazyMode.THIRD;
                        } else {
                            lazyMode2 = LazyMode.SECOND;
                        }
                    } else {
                        lazyMode2 = LazyMode.FIRST;
                    }
                    Preconditions2.checkNotNullValue(stickerPack2);
                    MetadataLoaded metadataLoaded2 = new MetadataLoaded();
                    metadataState = metadataLoaded2;
                    metadataLoaded2.pack = stickerPack2;
                    metadataLoaded2.mode = lazyMode2;
                    // Publishes the fields written above before the object is handed on.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function1.invoke(metadataState);
                    return;
                }
                break;
        }
        // Only kinds other than 0 get here, because the kind 0 branch either returns or throws.
        if (stickerPackResult instanceof StickerPackMissing) {
            function1 = (Function1) this.target;
            // The missing and failed states carry no data from the result; both are built with the
            // argument 0.
            metadataState = new MetadataMissing(0);
        } else if (stickerPackResult instanceof StickerPackFailed) {
            function1 = (Function1) this.target;
            metadataState = new MetadataFailed(0);
        } else {
            // An unrecognised result type is logged and the Function1 is not invoked, so it
            // receives no state for this request.
            Logger4.logError("StickerPackMetadataLoaderImpl", StringFormatter3.concat("Result type not mapped: ", stickerPackResult));
            return;
        }
        function1.invoke(metadataState);
    }

    @Override
    public void onFailure(Object request, Object result) {
        // Only kind 0 reacts to a failure; for the sticker pack kinds the failure is dropped
        // without telling the Function1.
        if (this.kind == 0) {
            Throwable th = (Throwable) result;
            Preconditions2.requireNonNull(th);
            // The throwable is thrown again from this callback instead of being handed to the
            // target.
            throw CollectionFactory.propagate(th);
        }
    }

    @Override
    public void onCancelled(Object request, Object result) {
    }

    @Override
    public void onFutureCreated(ListenableFuture listenableFuture, Object request) {
    }
}
