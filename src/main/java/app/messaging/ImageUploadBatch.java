/*
 * Two resumable loops selected by kind, and each builds a new list sized from its input and fills
 * it in order, with at most one suspending call per element. With a nonzero kind it walks photo
 * entries and uploads the bitmap of each entry that has no media id through the view model's data
 * repository, reporting whether an id came back. With kind 0 it maps each entry of a conversation
 * item through the repository's item mapper. Before each suspension the loop saves the iterator,
 * the output collection and the current item into fields. Stage 1 then tells invokeSuspend to
 * restore them and add the resumed value before it goes on.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.graphics.Bitmap;

import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;

public final class ImageUploadBatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int savedInt0;
    public int savedInt1;
    /**
     * 0 on the first run; any other value means a resume from inside the loop.
     */
    public int stage;
    public Object owner;
    public Object destination;
    /**
     * The saved iterator lets a resume continue with the next element instead of starting the list
     * over.
     */
    public Object iterator;
    public Object item;
    public Object result;
    public final int kind;
    public final Object source;
    public final Object repository;

    public ImageUploadBatch(Object source, Object repository, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i;
        Object repositoryRef;
        Object sourceRef;
        // create copies source and repository and keeps only whether kind was nonzero.
        if (this.kind != 0) {
            sourceRef = this.source;
            repositoryRef = this.repository;
            i = 1;
        } else {
            sourceRef = this.source;
            repositoryRef = this.repository;
            i = 0;
        }
        return new ImageUploadBatch(sourceRef, repositoryRef, continuation, i);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ImageUploadBatch) CoroutineUtils.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        if (this.kind != 0) {
            // Uploads every photo that has no media id yet and collects the updated entries.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object output;
            int int0;
            int int1;
            Iterator it;
            ImagineMEmuViewModel viewModel;
            Collection collection;
            // On resume, value is the upload's media id for the saved entry; it is handled just
            // like an inline upload result, and the loop then continues with the next entry.
            if (this.stage != 0) {
                int1 = this.savedInt1;
                int0 = this.savedInt0;
                Collection pending = (Collection) this.result;
                PhotoEntry2 photoEntry = (PhotoEntry2) this.item;
                it = (Iterator) this.iterator;
                collection = (Collection) this.destination;
                viewModel = (ImagineMEmuViewModel) this.owner;
                ResultUnwrapper2.checkResult(value);
                String mediaId = (String) value;
                if (mediaId == null) {
                    ErrorReporter3 errorReporter = ((DraftViewModel) viewModel).errorReporter;
                    ErrorReporter3.report(LogEventKey.IMAGE_ID_MISSING, errorReporter);
                } else {
                    ErrorReporter3 errorReporter = ((DraftViewModel) viewModel).errorReporter;
                    ErrorReporter3.report(LogEventKey.IMAGE_ID_AVAILABLE, errorReporter);
                }
                Integer position = photoEntry.position;
                Bitmap bitmap = photoEntry.bitmap;
                pending.add(new PhotoEntry2(bitmap, position, mediaId));
                output = collection;
            } else {
                ResultUnwrapper2.checkResult(value);
                List list = (List) this.source;
                viewModel = (ImagineMEmuViewModel) this.repository;
                // The output list is sized from the input and gets one new PhotoEntry2 for each
                // input entry, in the same order.
                collection = ListCopier2.newSizedList(list);
                output = collection;
                it = list.iterator();
                int0 = 0;
                int1 = 0;
            }
            while (it.hasNext()) {
                PhotoEntry2 photoEntry = (PhotoEntry2) it.next();
                String mediaId = photoEntry.mediaId;
                // Only entries without an id are uploaded; entries that already have one are
                // copied with that id and reported as available.
                if (mediaId == null) {
                    MEmuDataRepository dataRepository = viewModel.dataRepository;
                    Bitmap bitmap = photoEntry.bitmap;
                    this.owner = viewModel;
                    this.destination = output;
                    this.iterator = it;
                    this.item = photoEntry;
                    this.result = output;
                    this.savedInt0 = int0;
                    this.savedInt1 = int1;
                    this.stage = 1;
                    // The upload gets this object as continuation; all loop state was stored just
                    // above, so a suspension can resume at this point.
                    Object uploaded = dataRepository.uploadBitmap(bitmap, this);
                    if (uploaded == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    mediaId = (String) uploaded;
                    // A null upload result is reported as missing, but the entry is still added;
                    // for entries A with id x and B with none, A is copied with x and B is
                    // uploaded, and if that returns null B is added with a null id, so the output
                    // still has two entries.
                    if (mediaId == null) {
                        ErrorReporter3 errorReporter = ((DraftViewModel) viewModel).errorReporter;
                        ErrorReporter3.report(LogEventKey.IMAGE_ID_MISSING, errorReporter);
                    } else {
                        ErrorReporter3 errorReporter = ((DraftViewModel) viewModel).errorReporter;
                        ErrorReporter3.report(LogEventKey.IMAGE_ID_AVAILABLE, errorReporter);
                    }
                } else {
                    ErrorReporter3 errorReporter = ((DraftViewModel) viewModel).errorReporter;
                    ErrorReporter3.report(LogEventKey.IMAGE_ID_AVAILABLE, errorReporter);
                }
                Integer position = photoEntry.position;
                Bitmap bitmap = photoEntry.bitmap;
                collection.add(new PhotoEntry2(bitmap, position, mediaId));
                output = collection;
            }
            // The returned list has as many entries as the input, in the same order.
            return output;
        }
        // Maps every conversation entry through the repository's suspending mapper.
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int int0;
        int int1;
        Iterator it;
        HatchConversationRepository conversationRepository;
        Collection collection;
        if (this.stage != 0) {
            int1 = this.savedInt1;
            int0 = this.savedInt0;
            // On resume, value is the mapper's result for the entry read before suspending, and it
            // is appended before the next entry is read.
            Collection pending = (Collection) this.result;
            it = (Iterator) this.iterator;
            collection = (Collection) this.destination;
            conversationRepository = (HatchConversationRepository) this.owner;
            ResultUnwrapper2.checkResult(value);
            pending.add(value);
        } else {
            ResultUnwrapper2.checkResult(value);
            List list = ((ConversationItem) this.source).entries;
            // A null entries list falls back to EmptyList.INSTANCE, so the loop never iterates over null.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            conversationRepository = (HatchConversationRepository) this.repository;
            collection = ListCopier2.newSizedList(list);
            it = list.iterator();
            int1 = 0;
            int0 = 0;
        }
        while (it.hasNext()) {
            Object entry = it.next();
            // The mapper is read from the repository for every element, so each call uses its
            // current itemMapper.
            SuspendFunction2 mapper = conversationRepository.itemMapper;
            this.owner = conversationRepository;
            this.destination = collection;
            this.iterator = it;
            // No per-item state is kept here, because the resumed value is appended as it is.
            this.item = null;
            this.result = collection;
            this.savedInt0 = int0;
            this.savedInt1 = int1;
            this.stage = 1;
            Object mapped = mapper.invoke(entry, this);
            if (mapped == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Mapped values are added in input order, one for each entry, so the result has the
            // input's size.
            collection.add(mapped);
        }
        return collection;
    }
}
