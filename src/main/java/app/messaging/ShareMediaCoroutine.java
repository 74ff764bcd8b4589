/*
 * One coroutine class holds nine suspending bodies, and the int tag chooses which one runs. The
 * tags cover downloading and sharing files, building and delivering a list, fetching accounts,
 * opening threads, setting up reply controllers, editing media, refreshing a prompt result and
 * editing a topic subscription. Each constructor stores its captured values in receiver, stringArg
 * and the four argument slots. create copies those values into a fresh instance bound to a new
 * continuation, and invoke runs that copy with Unit. invokeSuspend switches on tag and then on
 * label, which records where to resume after each suspension.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.setup.binding.MessengerMuseThreadsImpl;
import com.facebook.messaging.msys.advancedcrypto.threadsettings.AdvancedCryptoThreadOpener;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysInstantsMediaReplyEligibility;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSet;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Passing 2 to super declares a two-argument lambda. The meaning of every untyped slot depends on
 * tag, so a slot is cast back to the type its tag's constructor stored there. Changing which slot
 * a constructor fills therefore also means changing the matching case in create and in
 * invokeSuspend.
 */
public final class ShareMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point within the chosen body. It is 0 on first entry, and a branch sets it to 1 or 2
     * just before a suspending call, so the next invokeSuspend call skips the steps already done.
     * Most branches throw illegalState on a value they do not expect.
     */
    public int label;
    /**
     * Chooses the body in both create and invokeSuspend. create's default case rebuilds with the
     * tag-8 constructor, so any value outside 0 to 7 becomes 8 in the copy.
     */
    public final int tag;
    /**
     * Main captured object, such as a view model, a repository or a controller, depending on tag.
     * Tag 0 sets it to null before suspending, and tag 1 uses it to keep its list across the
     * suspension.
     */
    public Object receiver;
    public final String stringArg;
    /**
     * Generic slot. Several branches set this slot and the others to null before suspending. Tag 6
     * keeps the source media in secondArg, and the default branch keeps the topic string in
     * secondArg, so the resumed call can still read them.
     */
    public Object firstArg;
    public Object thirdArg;
    public Object secondArg;
    public Object fourthArg;

    /**
     * Tag 6 needs only the view model and the text, and create's case 6 rebuilds with this same
     * constructor.
     */
    public ShareMediaCoroutine(ImagineEditViewModel viewModel, String str, Continuation continuation) {
        tag = 6;
        receiver = viewModel;
        stringArg = str;
        super(2, continuation);
    }

    /**
     * Tag 3 gets its CoroutineScope later, from the value passed to create.
     */
    public ShareMediaCoroutine(FragmentActivity fragmentActivity, FbUserSession fbUserSession, MessengerMuseThreadsImpl museThreads, String str, Continuation continuation) {
        tag = 3;
        receiver = museThreads;
        firstArg = fragmentActivity;
        secondArg = fbUserSession;
        stringArg = str;
        super(2, continuation);
    }

    /**
     * Parameters come in the order first, receiver, second, fourth, third. create's cases 2 and 4
     * pass values in exactly this order, so any reordering here must be made there too.
     */
    public ShareMediaCoroutine(Object first, Object receiverValue, Object second, Object fourth, Object third, String str, Continuation continuation, int kind) {
        tag = kind;
        receiver = receiverValue;
        firstArg = first;
        fourthArg = fourth;
        thirdArg = third;
        stringArg = str;
        secondArg = second;
        super(2, continuation);
    }

    /**
     * Parameters come in the order first, second, third, receiver. Unlike the previous
     * constructor, the fourth slot is not set and stays null. create's cases 5 and 7 call it with
     * this order.
     */
    public ShareMediaCoroutine(Object first, Object second, Object third, Object receiverValue, String str, Continuation continuation, int kind) {
        tag = kind;
        firstArg = first;
        receiver = receiverValue;
        secondArg = second;
        thirdArg = third;
        stringArg = str;
        super(2, continuation);
    }

    /**
     * Tag 8 keeps the state holder in receiver and the mutation host in firstArg. create's default
     * case also uses this constructor, so any tag it does not list becomes tag 8.
     */
    public ShareMediaCoroutine(EditMutationHost host, EditStateHolder holder, String str, Continuation continuation) {
        tag = 8;
        receiver = holder;
        firstArg = host;
        stringArg = str;
        super(2, continuation);
    }

    /**
     * Tags 0 and 1 share this constructor but put context, callback and environment in different
     * slots. The list always goes to thirdArg.
     */
    public ShareMediaCoroutine(Context context, BkGarvoriaEnvironment bkGarvoriaEnvironment, GarvoriaCallback callback, String str, List list, Continuation continuation, int kind) {
        tag = kind;
        thirdArg = list;
        // Any nonzero kind gets the tag-1 layout: context in secondArg, callback in firstArg,
        // environment in fourthArg. Kind 0 uses firstArg, fourthArg and secondArg for the same
        // three values, and create's cases 0 and 1 read the slots back in these two layouts.
        if (kind != 0) {
            secondArg = context;
            stringArg = str;
            firstArg = callback;
            fourthArg = bkGarvoriaEnvironment;
        } else {
            firstArg = context;
            stringArg = str;
            fourthArg = callback;
            secondArg = bkGarvoriaEnvironment;
        }
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        List list;
        Context context;
        String str;
        GarvoriaCallback callback;
        BkGarvoriaEnvironment bkGarvoriaEnvironment;
        int kind;
        switch (this.tag) {
            // These reads mirror the kind-0 layout in the constructor, so the copy gets context,
            // environment and callback back in the same slots.
            case 0:
                list = (List) this.thirdArg;
                context = (Context) this.firstArg;
                str = this.stringArg;
                callback = (GarvoriaCallback) this.fourthArg;
                bkGarvoriaEnvironment = (BkGarvoriaEnvironment) this.secondArg;
                kind = 0;
                break;
            // Reads the kind-1 layout, which swaps the slots used for context, callback and
            // environment.
            case 1:
                list = (List) this.thirdArg;
                context = (Context) this.secondArg;
                str = this.stringArg;
                callback = (GarvoriaCallback) this.firstArg;
                bkGarvoriaEnvironment = (BkGarvoriaEnvironment) this.fourthArg;
                kind = 1;
                break;
            case 2: {
                Object fourthValue = this.fourthArg;
                Object firstValue = this.firstArg;
                String text = this.stringArg;
                Object secondValue = this.secondArg;
                Object receiverValue = this.receiver;
                Object thirdValue = this.thirdArg;
                // Passes values in the constructor's own parameter order (first, receiver, second,
                // fourth, third), not in field order.
                return new ShareMediaCoroutine(firstValue, receiverValue, secondValue, fourthValue, thirdValue, text, continuation, 2);
            }
            case 3: {
                // The copy gets its scope from the create argument below, not from this instance's
                // thirdArg.
                MessengerMuseThreadsImpl museThreads = (MessengerMuseThreadsImpl) this.receiver;
                FragmentActivity fragmentActivity = (FragmentActivity) this.firstArg;
                FbUserSession fbUserSession = (FbUserSession) this.secondArg;
                String text = this.stringArg;
                ShareMediaCoroutine coroutine = new ShareMediaCoroutine(fragmentActivity, fbUserSession, museThreads, text, continuation);
                // The value handed to create becomes the CoroutineScope that case 3 reads from
                // thirdArg.
                coroutine.thirdArg = value;
                return coroutine;
            }
            case 4: {
                Object receiverValue = this.receiver;
                Object firstValue = this.firstArg;
                Object fourthValue = this.fourthArg;
                Object thirdValue = this.thirdArg;
                String text = this.stringArg;
                Object secondValue = this.secondArg;
                return new ShareMediaCoroutine(firstValue, receiverValue, secondValue, fourthValue, thirdValue, text, continuation, 4);
            }
            case 5: {
                Object firstValue = this.firstArg;
                Object receiverValue = this.receiver;
                Object secondValue = this.secondArg;
                Object thirdValue = this.thirdArg;
                String text = this.stringArg;
                return new ShareMediaCoroutine(firstValue, secondValue, thirdValue, receiverValue, text, continuation, 5);
            }
            case 6: {
                ImagineEditViewModel viewModel = (ImagineEditViewModel) this.receiver;
                String text = this.stringArg;
                return new ShareMediaCoroutine(viewModel, text, continuation);
            }
            case 7: {
                Object receiverValue = this.receiver;
                String text = this.stringArg;
                Object secondValue = this.secondArg;
                Object thirdValue = this.thirdArg;
                Object firstValue = this.firstArg;
                return new ShareMediaCoroutine(firstValue, secondValue, thirdValue, receiverValue, text, continuation, 7);
            }
            // Covers tag 8 and any unlisted tag, and rebuilds through the tag-8 constructor.
            default: {
                EditStateHolder holder = (EditStateHolder) this.receiver;
                EditMutationHost host = (EditMutationHost) this.firstArg;
                String text = this.stringArg;
                return new ShareMediaCoroutine(host, holder, text, continuation);
            }
        }
        // Reached only by cases 0 and 1, which break out of the switch with the locals set for the
        // shared constructor.
        return new ShareMediaCoroutine(context, bkGarvoriaEnvironment, callback, str, list, continuation, kind);
    }

    @Override
    public Object invoke(Object arg, Object continuation) {
        // The cast requires createContinuation to return an instance of this class. The new
        // instance then runs from label 0 with Unit as its first resume value.
        return ((ShareMediaCoroutine) CoroutineErrors.createContinuation(continuation, arg, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        switch (this.tag) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // Label 1 means the share task has finished. unwrapResult throws that task's
                // failure, which is logged here instead of being passed on. Cancellation is
                // rethrown so the coroutine still stops.
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalState();
                    }
                    try {
                        ResultUtils.unwrapResult(resumeValue);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        Logger4.logException(StringTable8.getConstant(25), "ShareMedia coroutine failed", e);
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.unwrapResult(resumeValue);
                try {
                    List list = (List) this.thirdArg;
                    Context context = (Context) this.firstArg;
                    // Collects one holder for each URL that downloaded and saved successfully.
                    // Failed URLs add nothing.
                    ArrayList newArrayList = CollectionUtils2.newArrayList();
                    // Each URL is handled independently. Any non-cancellation exception for one
                    // URL is logged by the catch near the end of the loop, and the loop moves on.
                    // For example, with three URLs where the second returns 404, the list ends up
                    // holding two items.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        String fileUrl = CollectionUtils2.nextString(iterator);
                        String channels = StringTable8.getConstant(25);
                        UriFileHolder mediaItem = null;
                        try {
                            // A malformed string makes URI.create or toURL throw. That exception
                            // is caught per URL below, so only this entry is skipped.
                            URL url = URI.create(fileUrl).toURL();
                            URLConnection openConnection = url.openConnection();
                            Preconditions2.checkNotNullWith(openConnection, StringTable7.getString(136));
                            // A URL that does not yield an HTTPS connection fails this cast. The
                            // ClassCastException is caught per URL, and that entry is skipped.
                            HttpsURLConnection connection = (HttpsURLConnection) openConnection;
                            try {
                                connection.setSSLSocketFactory(((SslContextProvider) ShareMediaUtils.sslContextHolder.getValue()).getSslContext().getSocketFactory());
                                ConnectionHelper.applyConfig(connection, -13753983);
                                int responseCode = connection.getResponseCode();
                                // Only 2xx responses are read. Any other code is logged with a
                                // warning, and the finally block still disconnects.
                                if (200 <= responseCode && responseCode < 300) {
                                    String contentType = connection.getContentType();
                                    List contentTypeParts;
                                    String firstPart;
                                    String mimeType;
                                    // Keeps the part of the header before the first semicolon,
                                    // trimmed. For example, "image/png; charset=binary" becomes
                                    // "image/png". If the header is absent, or any step yields
                                    // null, the type falls back to application/octet-stream.
                                    if (contentType == null
                                            || (contentTypeParts = StringUtils.split(contentType, new String[]{";"})) == null
                                            || (firstPart = (String) ListUtils2.firstElement(contentTypeParts)) == null
                                            || (mimeType = IteratorUtil.trimToString(firstPart)) == null) {
                                        mimeType = "application/octet-stream";
                                    }
                                    String urlPath = url.getPath();
                                    Preconditions2.checkNotNullExpression(urlPath);
                                    // The lowercased value from resolveMimeType overrides the
                                    // declared type only for csv, pdf, xls and xlsx. For example,
                                    // a pdf result turns application/octet-stream into
                                    // application/pdf. Any other value keeps the declared type.
                                    switch (IteratorUtil.toLowerRoot(ShareMediaUtils.resolveMimeType(mimeType, urlPath))) {
                                        case "csv":
                                            mimeType = "text/csv";
                                            break;
                                        case "pdf":
                                            mimeType = "application/pdf";
                                            break;
                                        case "xls":
                                            mimeType = StringTable3.lookupString(442);
                                            break;
                                        case "xlsx":
                                            mimeType = StringTable3.lookupString(443);
                                            break;
                                        default:
                                            break;
                                    }
                                    ResponseStream responseStream = ConnectionHelper.openStream(connection, 1949488274);
                                    InputStream bufferedInput = new BufferedInputStream(responseStream);
                                    try {
                                        // Sniff the leading bytes when the declared type is not already media
                                        if (!mimeType.startsWith("image/") && !mimeType.startsWith("video/")) {
                                            // The read limit of 64 is larger than the 12 bytes
                                            // read, so reset returns the stream to its start. The
                                            // copy below then still receives the whole body. Reset
                                            // is in a finally block so it runs even if a read
                                            // throws.
                                            bufferedInput.mark(64);
                                            byte[] buffer = new byte[12];
                                            int bytesRead = 0;
                                            try {
                                                // A single read may return fewer bytes than asked
                                                // for, so reading continues until 12 bytes are in or
                                                // the stream ends.
                                                do {
                                                    int n = bufferedInput.read(buffer, bytesRead, 12 - bytesRead);
                                                    if (n < 0) {
                                                        break;
                                                    }
                                                    bytesRead += n;
                                                } while (bytesRead < 12);
                                            } finally {
                                                bufferedInput.reset();
                                            }
                                            // With fewer than 12 bytes, no signature is tested and
                                            // the declared or extension-derived type stays.
                                            if (bytesRead >= 12) {
                                                // Masking with 255 turns each signed byte into the
                                                // range 0 to 255, so comparisons with values above
                                                // 127 can match. The tests run in order (jpeg, png,
                                                // gif, webp, then the container check), and the
                                                // first match wins.
                                                if (((buffer[0] & 255) == 255 && (buffer[1] & 255) == 216 && (buffer[2] & 255) == 255)) {
                                                    mimeType = "image/jpeg";
                                                } else if (((((((buffer[0] & 255) == 137 && (buffer[1] & 255) == 80 && (buffer[2] & 255) == 78) && (buffer[3] & 255) == 71) && (buffer[4] & 255) == 13) && (buffer[5] & 255) == 10) && (buffer[6] & 255) == 26) && (buffer[7] & 255) == 10) {
                                                    mimeType = "image/png";
                                                } else if ((((buffer[0] & 255) == 71 && (buffer[1] & 255) == 73) && (buffer[2] & 255) == 70) && (buffer[3] & 255) == 56) {
                                                    mimeType = "image/gif";
                                                } else if ((((((((buffer[0] & 255) == 82 && (buffer[1] & 255) == 73) && (buffer[2] & 255) == 70) && (buffer[3] & 255) == 70) && (buffer[8] & 255) == 87) && (buffer[9] & 255) == 69) && (buffer[10] & 255) == 66) && (buffer[11] & 255) == 80) {
                                                    mimeType = "image/webp";
                                                } else if (((((buffer[4] & 255) == 102 && (buffer[5] & 255) == 116) && (buffer[6] & 255) == 121) && (buffer[7] & 255) == 112)) {
                                                    Charset charset = TextCharsets.DEFAULT_CHARSET;
                                                    String value = new String(buffer, 8, 4, charset);
                                                    mimeType = ShareMediaUtils.HEIC_BRANDS.contains(value) ? "image/heic" : "video/mp4";
                                                }
                                            }
                                        }
                                        // Recomputed after sniffing, so the file suffix follows
                                        // the sniffed type. It is used below as the part after the
                                        // dot in the final file name.
                                        String path = url.getPath();
                                        Preconditions2.checkNotNullExpression(path);
                                        String resolvedMime = ShareMediaUtils.resolveMimeType(mimeType, path);
                                        // checkNotEmpty requires a non-empty guessed name before
                                        // any further trimming.
                                        String guessedName = URLUtil.guessFileName(fileUrl, connection.getHeaderField(StringTable2.getString(303)), mimeType);
                                        Preconditions2.checkNotEmpty(guessedName);
                                        String sanitizedName = StringUtils.afterLastSlash(guessedName, guessedName);
                                        String lastSegment = StringUtils.replaceChar(sanitizedName, sanitizedName, '\\');
                                        StringBuilder sb = CollectionUtils2.newStringBuilder();
                                        // Drops ISO control characters. For example, "a\tb.pdf"
                                        // becomes "ab.pdf".
                                        for (int i = 0; i < lastSegment.length(); i++) {
                                            char charAt = lastSegment.charAt(i);
                                            if (!Character.isISOControl(charAt)) sb.append(charAt);
                                        }
                                        String printableName = sb.toString();
                                        String baseName = StringUtils.cutAtLastChar(printableName, printableName, '.');
                                        // Falls back to "share" so the cache file never gets an
                                        // empty base name.
                                        if (baseName.length() == 0) baseName = "share";
                                        CacheFileBuilder fileBuilder = new CacheFileBuilder();
                                        fileBuilder.setBase(context, CacheLocation.CACHE_PATH, baseName, resolvedMime);
                                        File cacheFile = fileBuilder.build();
                                        OutputStream fileStream = ProviderHelpers.openFileOutput(cacheFile);
                                        // On a copy failure, the output stream is closed with that
                                        // error attached as suppressed and the error is rethrown.
                                        // The outer handlers then close the input, disconnect, and
                                        // skip this URL.
                                        try {
                                            StreamCopier.copy(bufferedInput, fileStream);
                                        } catch (Throwable copyError) {
                                            CloseableHelper.closeAndSuppress(fileStream, copyError);
                                            throw copyError;
                                        }
                                        fileStream.close();
                                        String finalName = StringUtils2.concatThreeStrings(baseName, ".", resolvedMime);
                                        // The file is moved into a new subdirectory named by a
                                        // fresh id, under base name plus suffix. If the directory
                                        // cannot be created or the rename fails, the file stays
                                        // where it was written, so targetFile always refers to the
                                        // written file.
                                        File uniqueDir = CollectionUtils2.newFile(cacheFile.getParentFile(), ProviderFactory.newId());
                                        File targetFile;
                                        if (uniqueDir.mkdirs()) {
                                            targetFile = CollectionUtils2.newFile(uniqueDir, finalName);
                                            if (!cacheFile.renameTo(targetFile)) {
                                                targetFile = cacheFile;
                                            }
                                        } else {
                                            targetFile = cacheFile;
                                        }
                                        Uri uri = SharedUtils.buildFromFile(targetFile).build().toUri(context);
                                        // The holder stores the sniffed or declared type in text,
                                        // not the suffix value from resolveMimeType.
                                        mediaItem = new UriFileHolder();
                                        mediaItem.uri = uri;
                                        mediaItem.text = mimeType;
                                        mediaItem.file = targetFile;
                                    } catch (Throwable streamError) {
                                        CloseableHelper.closeAndSuppress(bufferedInput, streamError);
                                        throw streamError;
                                    }
                                    bufferedInput.close();
                                } else {
                                    Logger4.warn(channels, StringUtils2.concatStringInt("ShareMedia download failed with HTTP ", connection.getResponseCode()));
                                }
                            } finally {
                                // Runs on every path, including non-2xx responses and exceptions,
                                // so each connection is released before the next URL.
                                connection.disconnect();
                            }
                        } catch (CancellationException e2) {
                            throw e2;
                        } catch (Exception e2) {
                            ProviderHelpers.logError("Failed to download share media: ", fileUrl, e2, channels);
                            mediaItem = null;
                        }
                        if (mediaItem != null) {
                            newArrayList.add(mediaItem);
                        }
                    }
                    // Registration through registerMedia happens only on API level 29 and above.
                    // On older levels the holders are passed on unregistered.
                    if (Build.VERSION.SDK_INT >= 29) {
                        Iterator it = newArrayList.iterator();
                        while (it.hasNext()) {
                            UriFileHolder item = (UriFileHolder) it.next();
                            ShareMediaUtils.registerMedia((Context) this.firstArg, item);
                        }
                    }
                    // The list goes to the share task on the main dispatcher even when it is
                    // empty, for example when every download failed.
                    TaskDispatcher main = DispatcherProvider.getMain();
                    String name = this.stringArg;
                    Context context1 = (Context) this.firstArg;
                    GarvoriaCallback callback = (GarvoriaCallback) this.fourthArg;
                    BkGarvoriaEnvironment env = (BkGarvoriaEnvironment) this.secondArg;
                    MultiFeatureSuspendTask shareTask = new MultiFeatureSuspendTask(context1, env, callback, newArrayList, name, null, 0);
                    // receiver is cleared, and label is set to 1 before the suspending call so the
                    // resume enters the label-1 path. If runSuspend finishes without suspending,
                    // execution falls through to return Unit.
                    this.receiver = null;
                    this.label = 1;
                    if (CoroutineLauncher2.runSuspend(this, main, shareTask) == suspended) {
                        return suspended;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger4.logException(StringTable8.getConstant(25), "ShareMedia coroutine failed", e);
                }
                return Unit.INSTANCE;
            }
            // Runs a task on the IO dispatcher with the context and text, and appends the
            // collection it returns to the list. That same list is then serialized and delivered
            // to the callback together with the environment.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object value = resumeValue;
                List list;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalState();
                    }
                    // The list was parked in receiver before suspending so the resumed call can
                    // append to it.
                    list = (List) this.receiver;
                    ResultUtils.unwrapResult(resumeValue);
                } else {
                    ResultUtils.unwrapResult(resumeValue);
                    list = (List) this.thirdArg;
                    Object contextValue = this.secondArg;
                    String text = this.stringArg;
                    this.receiver = list;
                    this.label = 1;
                    value = CoroutineLauncher2.runSuspend(this, DispatcherProvider.getIo(), new DeviceSummaryLambda(contextValue, text, null, 0));
                    if (value == suspended) return suspended;
                }
                // The resume value must be a Collection. Because the serialized object is
                // thirdArg, which is the same list, the appended items are part of what is
                // delivered.
                list.addAll((Collection) value);
                GarvoriaCallback callback = (GarvoriaCallback) this.firstArg;
                ProviderHelpers.deliverResult(ProviderHelpers.serialize(ProviderHelpers.createSerializer(), this.thirdArg), callback, this.fourthArg);
                return Unit.INSTANCE;
            }
            // This branch never suspends. It hands the work to fetchAccounts with a callback
            // carrying the fragment host, environment, receiver and thirdArg, then returns at
            // once.
            case 2: {
                if (this.label != 0) {
                    throw CoroutineErrors.illegalState();
                }
                ResultUtils.unwrapResult(resumeValue);
                AccountsHelper accountsHelper = (AccountsHelper) LazyProvider4.get(this.secondArg);
                FbUserSession session = SessionResolver.resolve((BkGarvoriaEnvironment) this.fourthArg);
                FragmentManager fragmentHost = (FragmentManager) this.firstArg;
                Context context = fragmentHost.context;
                String text = this.stringArg;
                Object receiverValue = this.receiver;
                Object thirdValue = this.thirdArg;
                Object fourthValue = this.fourthArg;
                accountsHelper.fetchAccounts(context, session, text, new MultiActionCallback(2, fragmentHost, fourthValue, receiverValue, thirdValue), false);
                return Unit.INSTANCE;
            }
            case 3: {
                // The scope comes from the value create stored in thirdArg. Without it the launch
                // below would have no scope.
                CoroutineScope taskScope = (CoroutineScope) this.thirdArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalState();
                    }
                    // Label 1 means the awaited task finished, and its result is returned as the
                    // lambda's result.
                    ResultUtils.unwrapResult(resumeValue);
                    return resumeValue;
                }
                ResultUtils.unwrapResult(resumeValue);
                Integer start = IntConstants.SCOPE_ID;
                Object receiverValue = this.receiver;
                String text = this.stringArg;
                DeviceSummaryLambda summaryTask = new DeviceSummaryLambda(receiverValue, text, null, 5);
                // The summary task is started before the thread is opened and awaited only after
                // it, so opening the thread does not wait for the summary.
                PendingResult2 pending = CoroutineLauncher2.launchWith(start, DispatcherHolder2.holder, summaryTask, taskScope);
                MessengerMuseThreadsImpl museThreads = (MessengerMuseThreadsImpl) this.receiver;
                Set registeredThreads = MessengerMuseThreadsImpl.REGISTERED_THREADS;
                museThreads.launcher.openThread((FragmentActivity) this.firstArg, (FbUserSession) this.secondArg, text);
                // Both slots are cleared before suspending. The scope is not needed after launch.
                this.thirdArg = null;
                this.fourthArg = null;
                this.label = 1;
                Object value = pending.await(this);
                if (value == suspended) return suspended;
                return value;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.unwrapResult(resumeValue);
                    return Unit.INSTANCE;
                }
                ResultUtils.unwrapResult(resumeValue);
                AdvancedCryptoThreadOpener opener = (AdvancedCryptoThreadOpener) this.receiver;
                Context context = (Context) this.firstArg;
                // Copying into an ImmutableSet drops duplicate participants before the thread is
                // opened.
                ImmutableSet participants = ImmutableSet.copyOf((ImmutableCollection) this.fourthArg);
                Preconditions2.checkNotNullExpression(participants);
                StringBuilder builder = (StringBuilder) this.thirdArg;
                // A non-empty builder wins. For example, an empty builder with stringArg "hi"
                // opens the thread with "hi".
                String string = builder.length() == 0 ? this.stringArg : builder.toString();
                InboxSurface surface = (InboxSurface) this.secondArg;
                this.label = 1;
                if (AdvancedCryptoThreadOpener.openThread(context, opener, surface, participants, null, string, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Loads media items on the IO dispatcher. If the reply controller is not locked, it
            // stores them and creates a controller for each eligible reply type. Finally it
            // publishes the eligible types.
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object value = resumeValue;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.unwrapResult(resumeValue);
                } else {
                    ResultUtils.unwrapResult(resumeValue);
                    // requireContext throws if the fragment is not attached, which ends this
                    // branch before any loading starts.
                    Context context2 = ((Fragment) this.firstArg).requireContext();
                    TaskDispatcher dispatcher = DispatcherProvider.getIo();
                    Object receiverValue = this.receiver;
                    Object thirdValue = this.thirdArg;
                    String text = this.stringArg;
                    MediaTaskContinuation loadTask = new MediaTaskContinuation(context2, receiverValue, thirdValue, text, null, 1);
                    this.fourthArg = null;
                    this.label = 1;
                    value = CoroutineLauncher2.runSuspend(this, dispatcher, loadTask);
                    if (value == suspended) return suspended;
                }
                List loadedItems = (List) value;
                QuicksnapReplyController controller = (QuicksnapReplyController) this.receiver;
                // When the controller is locked, the loaded items are dropped and nothing is built
                // or published.
                if (!controller.isLocked) {
                    controller.loadedItems = loadedItems;
                    MsysInstantsMediaReplyEligibility eligibility = (MsysInstantsMediaReplyEligibility) LazyProvider4.getSafe(controller.eligibilityLazy);
                    QuicksnapReplyController current = (QuicksnapReplyController) this.receiver;
                    // Eligibility depends on the viewer session, the loaded items and the attached
                    // flag. VOICE and GIF are checked independently below, so both controllers can
                    // be built.
                    List replyTypes = eligibility.eligibleReplyTypes(current.viewerSession, loadedItems, current.isAttached);
                    if (replyTypes.contains(MediaKind.VOICE)) {
                        Fragment fragment = (Fragment) this.firstArg;
                        QuicksnapReplyController voiceHost = (QuicksnapReplyController) this.receiver;
                        TitleProvider viewerSession = voiceHost.viewerSession;
                        ReplyTargetProperty replyTarget = new ReplyTargetProperty(voiceHost, 0);
                        MsgrQuicksnapViewerFragment viewerFragment = voiceHost.viewerFragment;
                        LifecycleOwner owner = (LifecycleOwner) this.secondArg;
                        Preconditions2.checkNotNull(fragment);
                        IteratorUtil.validateNotNullWithIndex(1, viewerSession, viewerFragment, owner);
                        QuicksnapViewerController voiceController = new QuicksnapViewerController();
                        voiceController.fragment = fragment;
                        voiceController.userSession = viewerSession;
                        voiceController.callback = replyTarget;
                        voiceController.receiver = viewerFragment;
                        voiceController.lifecycleOwner = owner;
                        // A single lifecycle scope from the owner is shared by the view
                        // controller, its job tracker and the recording session.
                        OwnerScope ownerScope = UiFactory.createLifecycleScope(owner);
                        voiceController.coroutineScope = ownerScope;
                        voiceController.lazyPolicy = ProviderFactory.get(163890);
                        voiceController.lazyRouter = ServiceLocator4.get(32878);
                        FbUserSession session = (FbUserSession) viewerSession;
                        voiceController.lazyFeatureGate = ServiceLocator.getService(session, 114707);
                        voiceController.lazyAccountProvider = ServiceLocator4.get(132066);
                        ErrorMessageHelper stateHandler = ErrorMessageHelper.create(voiceController, 59);
                        ViewerJobTracker jobTracker = new ViewerJobTracker();
                        jobTracker.dispatcher = ownerScope;
                        jobTracker.stateSink = stateHandler;
                        Integer start = IntConstants.BASE_ID;
                        jobTracker.job = LayoutHelpers.newWithNull(jobTracker.stateHolder = DrawableFactory.newWithNull(new TimedState(start, 0L)));
                        jobTracker.eventSink = ServiceLocator4.get(65741);
                        jobTracker.scope = DefaultProviders.create();
                        voiceController.viewerState = jobTracker;
                        // Configured value is clamped to 1..60, then scaled by 1000
                        long durationMs = RangeUtils.coerceIn(CoroutineErrors.readLong(LazyProvider4.getInstance(voiceController.lazyPolicy), 72625667888253439L), 1L, 60L) * 1000L;
                        ControllerCallback tickCallback = ControllerCallback.create(voiceController, 70);
                        ErrorMessageHelper startCallback = ErrorMessageHelper.create(voiceController, 57);
                        ErrorMessageHelper stopCallback = ErrorMessageHelper.create(voiceController, 58);
                        RecordingSession recording = new RecordingSession();
                        recording.scope = ownerScope;
                        // For example, a configured 90 gives 60000 ms and a configured 0 gives
                        // 1000 ms.
                        recording.durationMs = durationMs;
                        recording.tickCallback = tickCallback;
                        recording.startCallback = startCallback;
                        recording.stopCallback = stopCallback;
                        recording.session = session;
                        recording.state = LayoutHelpers.newWithNull(recording.stateFlow = FlowFactory.create(null));
                        recording.pendingItems = CollectionUtils2.newArrayList();
                        recording.itemMap = CoroutineErrors.newMutableMap();
                        recording.lazyService = ProviderFactory.get(132043);
                        voiceController.recordingSession = recording;
                        voiceController.resourceTracker = start;
                        voiceController.target = LayoutHelpers.newWithNull(voiceController.pendingRequest = FlowFactory.create(null));
                        // The controller is registered as a lifecycle observer before its refresh
                        // job is created.
                        owner.getLifecycle().addObserver(voiceController);
                        CoroutineFactory refreshBlock = CoroutineFactory.create(voiceController, null, 89);
                        DispatcherHolder2 emptyContext = DispatcherHolder2.holder;
                        voiceController.refreshJob = CoroutineLauncher2.launchLazy(start, emptyContext, refreshBlock, ownerScope);
                        QuicksnapReplyController owningController = (QuicksnapReplyController) this.receiver;
                        owningController.voiceController = voiceController;
                        CoroutineScope scope = owningController.scope;
                        // The voice job runs in the owning controller's scope, not in the
                        // lifecycle owner's scope.
                        owningController.voiceJob = CoroutineLauncher2.launchLazy(start, emptyContext, LinkageEvent.create(voiceController, owningController, null, 64), scope);
                    }
                    if (replyTypes.contains(MediaKind.GIF)) {
                        Fragment fragment = (Fragment) this.firstArg;
                        QuicksnapReplyController gifHost = (QuicksnapReplyController) this.receiver;
                        TitleProvider viewerSession = gifHost.viewerSession;
                        ReplyTargetProperty replyTarget = new ReplyTargetProperty(gifHost, 1);
                        MsgrQuicksnapViewerFragment viewerFragment = gifHost.viewerFragment;
                        LifecycleOwner owner = (LifecycleOwner) this.secondArg;
                        Preconditions2.checkNotNull(fragment);
                        IteratorUtil.validateNotNullWithIndex(1, viewerSession, viewerFragment, owner);
                        QuicksnapViewerLifecycleObserver gifController = new QuicksnapViewerLifecycleObserver();
                        gifController.fragment = fragment;
                        gifController.userSession = viewerSession;
                        gifController.callback = replyTarget;
                        gifController.viewerFragment = viewerFragment;
                        gifController.owner = owner;
                        gifController.scope = UiFactory.createLifecycleScope(owner);
                        gifController.startSignal = ServiceLocator4.get(132067);
                        gifController.stopSignal = ServiceLocator4.get(132066);
                        // The GIF controller starts in the IDLE phase.
                        gifController.stateHolder = LayoutHelpers.newWithNull(gifController.released = DrawableFactory.newWithNull(ViewerPhase.IDLE));
                        owner.getLifecycle().addObserver(gifController);
                        QuicksnapReplyController owningController = (QuicksnapReplyController) this.receiver;
                        owningController.gifController = gifController;
                        CoroutineScope scope = owningController.scope;
                        owningController.gifJob = CoroutineLauncher2.startCollect(LinkageEvent.create(gifController, owningController, null, 65), scope);
                    }
                    // Reply types are published last, after any voice or GIF controller has been
                    // stored on the owning controller.
                    Holder2.update(null, replyTypes, (Holder2) ((QuicksnapReplyController) this.receiver).replyTypesState);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object value = resumeValue;
                ImagineGeneratedMedia sourceMedia;
                // Label 2 means the edit call has returned, and the source media is restored from
                // secondArg, where it was saved before suspending.
                if (state != 0 && state != 1) {
                    sourceMedia = (ImagineGeneratedMedia) this.secondArg;
                    ResultUtils.unwrapResult(resumeValue);
                } else {
                    if (state != 0) {
                        ResultUtils.unwrapResult(resumeValue);
                    } else {
                        ResultUtils.unwrapResult(resumeValue);
                        // Waits for any pending job first. Label 1 resumes after that wait and
                        // goes straight on to reading the current result.
                        Job pendingJob = ((ImagineEditViewModel) this.receiver).pendingJob;
                        if (pendingJob != null) {
                            this.label = 1;
                            if (pendingJob.join(this) == suspended) return suspended;
                        }
                    }
                    ResultItem currentResult = ((ImagineEditViewModel) this.receiver).canvasRepository.currentResult();
                    // With no current result, or no usable media below, the branch ends without an
                    // edit or an event.
                    if (currentResult == null) {
                        return Unit.INSTANCE;
                    }
                    ImagineGeneratedMedia editedMedia = currentResult.editedMedia;
                    // Uses the edited media only when it exists and is an IMAGE. For example, an
                    // edited video falls back to the original source media.
                    sourceMedia = (editedMedia == null || editedMedia.type != ImagineAspectCategory.IMAGE) ? currentResult.sourceMedia : currentResult.editedMedia;
                    if (sourceMedia == null) {
                        return Unit.INSTANCE;
                    }
                    List selections = IterationGuard.toList(((ImagineEditViewModel) this.receiver).pendingSelections);
                    // An empty selection list is sent as null.
                    List selectionsOrNull = selections.isEmpty() ? null : selections;
                    ImagineEditViewModel viewModel = (ImagineEditViewModel) this.receiver;
                    String enhancementParamsString = viewModel.pendingParams;
                    // Pending selections and params are cleared before the call, so each set is
                    // used by one edit only.
                    viewModel.pendingSelections = null;
                    viewModel.pendingParams = null;
                    ImagineEditCanvasRepository repository = viewModel.canvasRepository;
                    String text = this.stringArg;
                    this.firstArg = null;
                    this.secondArg = sourceMedia;
                    this.thirdArg = null;
                    this.fourthArg = null;
                    this.label = 2;
                    value = repository.service.editMedia(sourceMedia, text, enhancementParamsString, selectionsOrNull, this);
                    if (value == suspended) return suspended;
                }
                GraphResult graphResult = (GraphResult) value;
                // On success, a new result built from the generated and source media is pushed and
                // completion is signalled. On an error result, the error is shown with the source
                // media. Any other result type throws.
                if (graphResult instanceof DataResult) {
                    ImagineGeneratedMedia generatedMedia = (ImagineGeneratedMedia) ((DataResult) graphResult).value;
                    String text = this.stringArg;
                    SourceVariantC direction = SourceVariantC.DEFAULT;
                    ImagineEditViewModel.pushResult(new ResultItem(direction, null, generatedMedia, sourceMedia, text, true), (ImagineEditViewModel) this.receiver, null);
                    ((ImagineEditViewModel) this.receiver).events.onCompleted();
                    return Unit.INSTANCE;
                }
                if (!(graphResult instanceof ErrorResult2)) {
                    throw CoroutineErrors.noWhenBranchMatched();
                }
                ImagineEditViewModel.showError((ImagineEditViewModel) this.receiver, (ImagineError) ((ErrorResult2) graphResult).error, sourceMedia, this.stringArg, false);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object value = resumeValue;
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 means the submit finished, so there is nothing left to do.
                        ResultUtils.unwrapResult(resumeValue);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.unwrapResult(resumeValue);
                } else {
                    ResultUtils.unwrapResult(resumeValue);
                    MEmuDataRepository repository = (MEmuDataRepository) this.receiver;
                    String promptId = this.stringArg;
                    MemuFetchParams fetchParams = (MemuFetchParams) this.secondArg;
                    // The session id is read from the shared reference at call time, so whatever
                    // value it holds when this runs is the one used.
                    String sessionId = (String) ((ObjectRef) this.thirdArg).element;
                    this.label = 1;
                    value = MEmuDataRepository.fetchImagineResult(repository, fetchParams, promptId, sessionId, this);
                    if (value == suspended) return suspended;
                }
                MEmuDataRepository repository = (MEmuDataRepository) this.receiver;
                String promptId = this.stringArg;
                // Works on a copy of the list and writes it back as a new list. If no keyed item
                // has the prompt id, the list stays unchanged. For example, with keys [a, p, p]
                // and prompt p, only the item at index 1 is replaced.
                ArrayList items = ListUtils2.toArrayList(repository.itemList);
                Iterator iterator = items.iterator();
                int index = 0;
                // Replace the first entry that carries this prompt id
                while (iterator.hasNext()) {
                    MemuListItem item = (MemuListItem) iterator.next();
                    if (!(item instanceof MemuKeyedItem) || !Preconditions2.areEqual(((MemuKeyedItem) item).key, promptId)) {
                        index++;
                        continue;
                    }
                    if (index >= 0) {
                        items.set(index, value);
                    }
                    break;
                }
                repository.itemList = ListUtils2.toList(items);
                // The updated list is submitted through the auth session from firstArg, and label
                // 2 marks the suspension.
                AuthSession authSession = (AuthSession) this.firstArg;
                List updatedItems = ((MEmuDataRepository) this.receiver).itemList;
                this.fourthArg = null;
                this.label = 2;
                if (authSession.submitItems(updatedItems, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                String str;
                Exception e;
                // The success path returns from inside this block. Any non-cancellation exception
                // breaks out of it to the failure handling after the block, carrying the exception
                // in e.
                failed: {
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.illegalState();
                        }
                        // The topic string was saved in secondArg before suspending, so both the
                        // success and failure logs use the topic as it was at the start.
                        str = (String) this.secondArg;
                        try {
                            ResultUtils.unwrapResult(resumeValue);
                        } catch (CancellationException e4) {
                            ((EditMutationHost) this.firstArg).stopTracking();
                            ((EditMutationHost) this.firstArg).cancelTracking();
                            throw e4;
                        } catch (Exception e6) {
                            e = e6;
                            break failed;
                        }
                    } else {
                        ResultUtils.unwrapResult(resumeValue);
                        MutableStateFlow t7c = ((EditStateHolder) this.receiver).stateFlow;
                        Object current;
                        EditState editState;
                        // A compare-and-set loop rebuilds the state with the same fields plus a
                        // fixed int and true. It retries whenever another writer changed the value
                        // between the read and the set.
                        do {
                            current = t7c.getValue();
                            editState = (EditState) current;
                        } while (!t7c.compareAndSet(current, EditState.create(editState.cadence, editState.startTime, editState.endTime, editState.topicName, editState.footerText, 2132038868, true)));
                        ((EditMutationHost) this.firstArg).startTracking(EditState.currentTopic((EditStateHolder) this.receiver), IteratorUtil.boxInt(1));
                        EditMutationHost mutationHost = (EditMutationHost) this.firstArg;
                        Integer logTypeOrdinal = IntConstants.ERROR_ID;
                        QuickPerformanceLogger qpl = mutationHost.performanceLogger;
                        // The performance logger may be null, so markers are added only when it
                        // exists.
                        if (qpl != null) {
                            qpl.markerAnnotate(132529626, "mutation_type", "EDIT");
                            qpl.markerPoint(132529626, "mutation_start");
                        }
                        str = EditState.currentTopic((EditStateHolder) this.receiver);
                        DigestLogParams digestLogger = ((EditStateHolder) this.receiver).digestLog;
                        String recipientId = this.stringArg;
                        // Start of the edit is logged with code 10. Success later logs code 11,
                        // and failure uses logFailure.
                        DigestLogParams.log(digestLogger, null, recipientId, str, LogTypes.fromInteger(logTypeOrdinal), 128, 10);
                        try {
                            EditState value = (EditState) ((EditStateHolder) this.receiver).stateFlow.getValue();
                            // The request is built from the state as it is now. The topic name is
                            // trimmed before being sent.
                            TopicRequest subscriptionRequest = new TopicRequest(value.cadence, value.startTime, value.endTime, EmptyValue.INSTANCE);
                            TopicSubscriptionsNetworkService service = ((EditStateHolder) this.receiver).service;
                            String topicName2 = IteratorUtil.trimToString(value.topicName);
                            String footerText = value.footerText;
                            this.secondArg = str;
                            this.thirdArg = null;
                            this.fourthArg = null;
                            this.label = 1;
                            if (service.editSubscription(subscriptionRequest, recipientId, topicName2, footerText, this) == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e4) {
                            ((EditMutationHost) this.firstArg).stopTracking();
                            ((EditMutationHost) this.firstArg).cancelTracking();
                            throw e4;
                        } catch (Exception e5) {
                            e = e5;
                            break failed;
                        }
                    }
                    // Success path: mark the state done, stop tracking, end the marker, log, and
                    // emit the completed action.
                    try {
                        MutableStateFlow t7c = ((EditStateHolder) this.receiver).stateFlow;
                        Object current;
                        do {
                            current = t7c.getValue();
                        } while (!EditState.compareAndSetDone((EditState) current, current, t7c));
                        ((EditMutationHost) this.firstArg).stopTracking();
                        QuickPerformanceLogger qpl = ((EditMutationHost) this.firstArg).performanceLogger;
                        if (qpl != null) {
                            qpl.markerEnd(132529626, (short) 2);
                        }
                        DigestLogParams digestLogger = ((EditStateHolder) this.receiver).digestLog;
                        Integer logTypeOrdinal = IntConstants.ERROR_ID;
                        DigestLogParams.log(digestLogger, null, this.stringArg, str, LogTypes.fromInteger(logTypeOrdinal), 128, 11);
                        ((EditStateHolder) this.receiver).events.emit(EditCompletedAction.INSTANCE);
                        return Unit.INSTANCE;
                    } catch (CancellationException e4) {
                        ((EditMutationHost) this.firstArg).stopTracking();
                        ((EditMutationHost) this.firstArg).cancelTracking();
                        throw e4;
                    } catch (Exception e7) {
                        e = e7;
                    }
                }
                // Failure path: the same done update and stopTracking as on success, then
                // reportFailure with a description of the exception, a failure log entry, and a
                // ShowError with a fixed message id placed in the events holder.
                MutableStateFlow t7c = ((EditStateHolder) this.receiver).stateFlow;
                Object current;
                do {
                    current = t7c.getValue();
                } while (!EditState.compareAndSetDone((EditState) current, current, t7c));
                ((EditMutationHost) this.firstArg).stopTracking();
                ((EditMutationHost) this.firstArg).reportFailure(CollectionUtils2.describe(e));
                DigestLogParams digestLogger = ((EditStateHolder) this.receiver).digestLog;
                Integer logTypeOrdinal = IntConstants.ERROR_ID;
                digestLogger.logFailure(this.stringArg, logTypeOrdinal, 128, str);
                MutableStateFlow events = ((EditStateHolder) this.receiver).events;
                ShowError showError = new ShowError();
                showError.messageResId = 2132038867;
                Holder2.update(null, showError, (Holder2) events);
                return Unit.INSTANCE;
            }
        }
    }
}
