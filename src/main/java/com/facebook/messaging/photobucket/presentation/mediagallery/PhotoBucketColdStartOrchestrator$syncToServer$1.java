/*
 * Pushes locally built moments to the server one at a time and hands the resulting collection to
 * $onUpdated. Each moment without a linkHash whose media yield at least one classification key is
 * sent through the moment repository's createMoment, along with the thread's canonical id, the
 * concept, a title and a category string. The category is chosen from the ConceptTag whose id
 * equals the moment's conceptId. A successful reply yields a copy of the moment carrying the
 * server's linkHash, while a failure is logged and soft-reported and the original moment is kept.
 * The label field records whether execution resumes at the start or right after a createMoment
 * call, with the loop position kept in the L$ fields.
 */
package com.facebook.messaging.photobucket.presentation.mediagallery;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import app.messaging.CollectionFactory;
import app.messaging.ConceptTag;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorReporter9;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.ListCopier2;
import app.messaging.Logger4;
import app.messaging.MomentConcept;
import app.messaging.MomentItem;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.StringFormatter3;
import app.messaging.StringTable2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.net.Uri;

import com.facebook.messaging.photobucket.data.SavedMoment;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.sharedimage.SharedMedia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Runs as a two-argument suspend function. create builds a fresh instance for each launch,
 * carrying the orchestrator, the moments and the callback.
 */
public final class PhotoBucketColdStartOrchestrator$syncToServer$1 extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * These fields hold loop state across the createMoment suspension. L$1 keeps the orchestrator,
     * L$3 and L$8 the output collection, L$4 the iterator and L$6 the moment being sent. The
     * unused slots are kept null.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * 0 starts the loop, and 1 resumes right after createMoment. Any other value is rejected as an
     * illegal state.
     */
    public int label;
    public final Function1 $onUpdated;
    public final List $moments;
    public final PhotoBucketColdStartOrchestrator this$0;

    public PhotoBucketColdStartOrchestrator$syncToServer$1(PhotoBucketColdStartOrchestrator orchestrator,
            List moments, Continuation continuation,
            Function1 onUpdated) {
        super(2, continuation);
        this.this$0 = orchestrator;
        this.$moments = moments;
        this.$onUpdated = onUpdated;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoBucketColdStartOrchestrator$syncToServer$1(this.this$0,
                this.$moments, continuation, this.$onUpdated);
    }

    /**
     * Wraps the arguments into a continuation through create and starts it at label 0 with Unit as
     * the prior result.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PhotoBucketColdStartOrchestrator$syncToServer$1) CoroutineUtils.createContinuation(obj2,
                obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int innerState;
        int outerState;
        Iterator iterator;
        PhotoBucketColdStartOrchestrator orchestrator;
        Collection collection;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            // On resume the saved iterator, collection and current moment are restored, so the
            // loop continues with the next moment instead of starting over.
            innerState = I$1;
            outerState = I$0;
            Collection destination = (Collection) L$8;
            MomentItem wup = (MomentItem) L$6;
            Object entry = wup;
            iterator = (Iterator) L$4;
            collection = (Collection) L$3;
            orchestrator = (PhotoBucketColdStartOrchestrator) L$1;
            ResultUnwrapper2.throwOnFailure(obj);
            // The resumed value is unwrapped from its wrapper. Its inner value is either a
            // SavedMoment or a Result.Failure.
            Object invokeSuspend = ((ErrorExtractor) obj).value;
            // On success a new MomentItem is built that copies every field of the sent moment and
            // replaces only linkHash with the server's value.
            if (!(invokeSuspend instanceof Result.Failure)) {
                String linkHash = ((SavedMoment) invokeSuspend).linkHash;
                MomentConcept concept = wup.concept;
                Uri coverUri = wup.coverUri;
                int itemCount = wup.itemCount;
                String primaryText = wup.primaryText;
                String conceptId = wup.conceptId;
                List highlights = wup.highlights;
                String title = wup.title;
                List media = wup.media;
                String secondaryText = wup.secondaryText;
                Preconditions2.checkValid(concept, 0);
                MomentItem copy = new MomentItem();
                invokeSuspend = copy;
                copy.concept = concept;
                copy.coverUri = coverUri;
                copy.itemCount = itemCount;
                copy.linkHash = linkHash;
                copy.primaryText = primaryText;
                copy.conceptId = conceptId;
                copy.highlights = highlights;
                copy.title = title;
                copy.media = media;
                copy.secondaryText = secondaryText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // If no exception is found, the entry becomes the copy carrying the linkHash.
            // Otherwise the original moment stays as the entry, and the failure is logged and
            // reported with the concept and the thread id.
            Throwable exceptionOrNull = ErrorExtractor.extract(invokeSuspend);
            if (exceptionOrNull == null) {
                entry = invokeSuspend;
            } else {
                MomentConcept failedConcept = wup.concept;
                Logger4.logWarning("PBColdStartOrch",
                        StringFormatter3.formatPrefixed("syncToServer: failed for ", failedConcept), exceptionOrNull);
                ErrorReporter9 reporter = ServiceLocator7.getCrashReporter(orchestrator.classifierLazy);
                StringBuilder append = ProviderFactory.builderWith("syncToServer failed: threadId=",
                        orchestrator.threadKey.getCanonicalId());
                reporter.softReport("PhotoBucketColdStart",
                        StringFormatter3.formatTriple(failedConcept, StringTable2.lookupString(26), append), exceptionOrNull);
            }
            // The resumed moment's entry is appended before the loop picks up the next moment.
            destination.add(entry);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            List moments = $moments;
            orchestrator = this$0;
            // The output collection is seeded from ListCopier2.mutableCopy(moments). The iterator
            // walks the given list itself.
            collection = ListCopier2.mutableCopy(moments);
            iterator = moments.iterator();
            innerState = 0;
            outerState = 0;
        }
        while (iterator.hasNext()) {
            MomentItem wup = (MomentItem) iterator.next();
            Object entry = wup;
            // Only moments that were never saved on the server are created there.
            if (wup.linkHash == null) {
                // Media without a classification key are dropped, and a null media list counts as
                // empty.
                List list = wup.media;
                List list2;
                if (list != null) {
                    ArrayList arrayList = CollectionFactory.newArrayList();
                    list2 = arrayList;
                    for (SharedMedia sharedMedia : (List<SharedMedia>) list) {
                        String classificationKey = sharedMedia.getClassificationKey();
                        if (classificationKey != null) {
                            arrayList.add(classificationKey);
                        }
                    }
                } else {
                    list2 = EmptyList.INSTANCE;
                }
                // A moment with no usable keys is neither sent nor changed. It is still appended
                // unchanged at the bottom of the loop.
                if (!list2.isEmpty()) {
                    MomentRepositoryImpl momentRepositoryImpl = (MomentRepositoryImpl) orchestrator.secondCounter.getValue();
                    String valueOf = String.valueOf(orchestrator.threadKey.getCanonicalId());
                    String scenexConcept = wup.concept.scenexConcept;
                    String title = wup.title;
                    // The title falls back to the concept's displayName when it is null.
                    if (title == null) {
                        title = wup.concept.displayName;
                    }
                    String conceptId = wup.conceptId;
                    // This is a linear search over the ConceptTag values for the one whose id
                    // equals conceptId. If none matches, str stays null and createMoment receives
                    // a null category.
                    ConceptTag[] tags = ConceptTag.values();
                    int length = tags.length;
                    int index = 0;
                    String str;
                    while (true) {
                        if (index >= length) {
                            str = null;
                            break;
                        }
                        ConceptTag tag = tags[index];
                        if (!Preconditions2.areEqual(tag.id, conceptId)) {
                            index++;
                            continue;
                        }
                        // Each tag's ordinal selects a category. For example, ordinal 16 maps to
                        // "NATURE", and ordinals 10 and 18 both map to "SPORTS". An ordinal
                        // outside the listed cases throws.
                        switch (tag.ordinal()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                str = "QUALITY";
                                break;
                            case 5:
                            case 11:
                            case 12:
                            case 30:
                                str = "PETS";
                                break;
                            case 6:
                            case 31:
                            case 32:
                                str = "BEACH";
                                break;
                            case 7:
                            case 15:
                            case 21:
                            case 22:
                            case 23:
                                str = "PEOPLE";
                                break;
                            case 8:
                            case 13:
                            case 14:
                            case 29:
                                str = "PARENTING";
                                break;
                            case 9:
                            case 17:
                                str = "FOOD";
                                break;
                            case 10:
                            case 18:
                            case 19:
                            case 20:
                                str = "SPORTS";
                                break;
                            case 16:
                                str = "NATURE";
                                break;
                            case 24:
                                str = "HOLIDAY";
                                break;
                            case 25:
                                str = "FOOD_PEOPLE";
                                break;
                            case 26:
                                str = "SPORTS_PEOPLE";
                                break;
                            case 27:
                                str = "PETS_PEOPLE";
                                break;
                            case 28:
                                str = "BEACH_PEOPLE";
                                break;
                            default:
                                throw CoroutineUtils.illegalEnumValue();
                        }
                        break;
                    }
                    // The loop state is saved before the call because createMoment may suspend.
                    // The entry slot holds the original moment, so the resume path can copy it or
                    // fall back to it.
                    this.L$0 = null;
                    this.L$1 = orchestrator;
                    this.L$2 = null;
                    this.L$3 = collection;
                    this.L$4 = iterator;
                    this.L$5 = null;
                    this.L$6 = entry;
                    this.L$7 = null;
                    this.L$8 = collection;
                    this.I$0 = outerState;
                    this.I$1 = innerState;
                    this.I$2 = 0;
                    this.label = 1;
                    // The call runs inline for each moment, so the moments are created on the
                    // server one after another, never in parallel.
                    Object createMoment = momentRepositoryImpl.createMoment(valueOf, scenexConcept, title, str, list2, this);
                    if (createMoment == suspended) {
                        return suspended;
                    }
                    // A reply that arrives without suspending goes through the same copy-or-report
                    // steps as the resume path above.
                    if (!(createMoment instanceof Result.Failure)) {
                        String savedLinkHash = ((SavedMoment) createMoment).linkHash;
                        MomentConcept copyConcept = wup.concept;
                        Uri copyCoverUri = wup.coverUri;
                        int copyItemCount = wup.itemCount;
                        String copyPrimaryText = wup.primaryText;
                        String copyConceptId = wup.conceptId;
                        List copyHighlights = wup.highlights;
                        String copyTitle = wup.title;
                        List copyMedia = wup.media;
                        String copySecondaryText = wup.secondaryText;
                        Preconditions2.checkValid(copyConcept, 0);
                        MomentItem copy = new MomentItem();
                        createMoment = copy;
                        copy.concept = copyConcept;
                        copy.coverUri = copyCoverUri;
                        copy.itemCount = copyItemCount;
                        copy.linkHash = savedLinkHash;
                        copy.primaryText = copyPrimaryText;
                        copy.conceptId = copyConceptId;
                        copy.highlights = copyHighlights;
                        copy.title = copyTitle;
                        copy.media = copyMedia;
                        copy.secondaryText = copySecondaryText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    Throwable exceptionOrNull = ErrorExtractor.extract(createMoment);
                    if (exceptionOrNull == null) {
                        entry = createMoment;
                    } else {
                        MomentConcept failedConcept = wup.concept;
                        Logger4.logWarning("PBColdStartOrch",
                                StringFormatter3.formatPrefixed("syncToServer: failed for ", failedConcept), exceptionOrNull);
                        ErrorReporter9 reporter = ServiceLocator7.getCrashReporter(orchestrator.classifierLazy);
                        StringBuilder append = ProviderFactory.builderWith("syncToServer failed: threadId=",
                                orchestrator.threadKey.getCanonicalId());
                        reporter.softReport("PhotoBucketColdStart",
                                StringFormatter3.formatTriple(failedConcept, StringTable2.lookupString(26), append), exceptionOrNull);
                    }
                }
            }
            // Every moment ends up here once: as its server copy, or unchanged if it was skipped
            // or its request failed.
            collection.add(entry);
        }
        // The callback fires once, after the iterator is exhausted, and receives the whole
        // collection.
        this.$onUpdated.invoke(collection);
        suspended = Unit.INSTANCE;
        return suspended;
    }
}
