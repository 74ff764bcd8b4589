/*
 * Runs one download as a suspendable block. It normalizes the requested path and waits for the
 * network client if needed. It then stops if the repository is closed; otherwise it opens the
 * destination file and lets the client stream the fs/raw/ response into it. label tracks the step
 * (0 start, 1 after awaitReady, 2 after the download); L$0 carries the normalized path and L$1 the
 * open stream across suspensions. Once opened, the stream is closed on every exit, and any failure
 * is rethrown unchanged.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.CloseableHelper;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.HttpRequest;
import app.messaging.HttpResponse;
import app.messaging.LayoutHelpers;
import app.messaging.RequestUrls;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.UiHelpers2;

import android.net.Uri;

import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HatchFileRepository$downloadTo$2 extends SuspendLambda implements Function1<Object, Object> {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public final String $path;
    public final HatchFileRepository this$0;
    public final File $destination;
    public final long $maxBytes;

    public HatchFileRepository$downloadTo$2(HatchFileRepository hatchFileRepository, File file, String str, Continuation continuation, long j) {
        super(1, continuation);
        this.$path = str;
        this.this$0 = hatchFileRepository;
        this.$destination = file;
        this.$maxBytes = j;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Builds a fresh block bound to the new continuation, carrying the same destination, path
        // and maxBytes, so each run starts at label 0.
        return new HatchFileRepository$downloadTo$2(this.this$0, this.$destination, this.$path, continuation, this.$maxBytes);
    }

    @Override
    public Object invoke(Object obj) {
        // obj is handed to createContinuation, and the new block is started with Unit as its first
        // result.
        return ((HatchFileRepository$downloadTo$2) LayoutHelpers.createContinuation(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object response = obj;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Closeable closeable;
            Throwable th;
            failed: {
                received: {
                    String strNormalizePath;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw CoroutineUtils.unexpectedState();
                            }
                            // The stream is restored from L$1 first, so that if the download
                            // failed and throwOnFailure throws, the failure path can still close
                            // it.
                            closeable = (Closeable) this.L$1;
                            try {
                                ResultUnwrapper2.throwOnFailure(obj);
                                break received;
                            } catch (Throwable th2) {
                                th = th2;
                                break failed;
                            }
                        }
                        strNormalizePath = UiHelpers2.castNonNullString(this.L$0, obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        // Normalizing first makes a bad path fail with IllegalArgumentException
                        // before any waiting, file creation or network use.
                        strNormalizePath = HatchFileRepository.normalizePath(this.$path);
                        if (!HatchNoiseNetworkClient.isReady(this.this$0.networkClient)) {
                            HatchNetworkClient hatchNetworkClient = this.this$0.networkClient;
                            this.L$0 = strNormalizePath;
                            this.label = 1;
                            if (hatchNetworkClient.awaitReady(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                    // Checked before the destination is opened, so a closed repository never
                    // creates or truncates the file.
                    if (this.this$0.closed) {
                        throw CollectionFactory.newIllegalState("File repository closed");
                    }
                    File file = this.$destination;
                    // FileOutputStream(File) creates the file or truncates an existing one; from
                    // here on every exit must close it.
                    FileOutputStream outputStream = new FileOutputStream(file);
                    closeable = outputStream;
                    HatchFileRepository hatchFileRepository = this.this$0;
                    long maxBytes = this.$maxBytes;
                    try {
                        HatchNetworkClient hatchNetworkClient = hatchFileRepository.networkClient;
                        // Uri.encode with "/" allowed keeps separators and escapes the rest, so
                        // "my docs/a#1.txt" yields "fs/raw/my%20docs/a%231.txt".
                        String url = CoroutineUtils.concat("fs/raw/", Uri.encode(strNormalizePath, "/"));
                        RequestUrls.check(url);
                        HttpRequest request = new HttpRequest(null, null, url, null, null, null, 3998, 60000L, maxBytes, 0L, false, false);
                        // L$1 keeps the stream so the label 2 branch can close it after the
                        // suspension.
                        this.L$0 = null;
                        this.L$1 = closeable;
                        this.L$2 = null;
                        this.I$0 = 0;
                        this.label = 2;
                        response = hatchNetworkClient.download(request, outputStream, this);
                        if (response == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                }
                // On success the response is released before the stream is closed; a throw from
                // release still reaches the failure path, which closes the stream.
                released: {
                    try {
                        ((HttpResponse) response).release();
                        if (closeable == null) {
                            break released;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                    closeable.close();
                }
                return Unit.INSTANCE;
            }
            // Before the failure propagates, the stream is closed through
            // CloseableHelper.closeWithException, which is given that failure.
            try {
                throw th;
            } finally {
                CloseableHelper.closeAndSuppress(closeable, th);
            }
        } catch (Throwable thrown) {
            // Everything that escapes, including a FileNotFoundException from opening the file, is
            // rethrown unwrapped, since invokeSuspend declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
