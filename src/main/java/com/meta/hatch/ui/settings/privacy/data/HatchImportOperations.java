/*
 * Uploads a local zip to the server's file area and returns the path where it was stored. The
 * request is a multipart POST to the fsUpload endpoint with three text parts and one file part
 * holding the zip: path is set to uploadDir, and create_parent and overwrite are both "true". Its
 * timeout grows with the file's size. After the single suspension in networkClient.upload, the
 * body is decoded as an ImportFileUploadResponseJson; an unsuccessful reply throws, and a missing
 * remotePath falls back to uploadDir.
 */
package com.meta.hatch.ui.settings.privacy.data;

import app.messaging.ApprovalHistoryConstants;
import app.messaging.BinaryRecord;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FileTriple;
import app.messaging.HttpMethod;
import app.messaging.HttpRequest3;
import app.messaging.HttpResponse2;
import app.messaging.ImportFileUploadResponseJsonSerializer;
import app.messaging.JsonCodec;
import app.messaging.LayoutHelpers;
import app.messaging.MultipartBody;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendDispatchContinuation3;
import app.messaging.TypeHolder;

import com.meta.hatch.network.HatchNetworkClient;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public final class HatchImportOperations {
    public HatchNetworkClient networkClient;

    public final Object uploadImportFile(File zipFile, String uploadDir, Continuation $completion) {
        // filePath starts as uploadDir and is read back from savedPath on resume, so the fallback
        // path survives suspension.
        Object filePath = uploadDir;
        SuspendDispatchContinuation3 continuation;
        int label;
        // The caller's continuation is reused only when it has this method's kind and the sign bit
        // of label set, which marks a resume; clearing the bit leaves the state.
        if ($completion instanceof SuspendDispatchContinuation3
                && (continuation = (SuspendDispatchContinuation3) $completion).caseIndex == 51
                && ((label = continuation.state) & 0x80000000) != 0) {
            continuation.state = label - Integer.MIN_VALUE;
        } else {
            continuation = SuspendDispatchContinuation3.of(this, $completion, 51);
        }
        Object $result = continuation.arg3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.state;
        if (state != 0) {
            // Only states 0 and 1 exist; any other label throws.
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            filePath = continuation.arg1;
            ResultUnwrapper2.throwOnFailure($result);
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            HatchNetworkClient hatchNetworkClient = this.networkClient;
            String endpoint = ApprovalHistoryConstants.fsUpload;
            HttpMethod httpMethod = HttpMethod.POST;
            long length = zipFile.length();
            // Timeout of three minutes plus one second per 64 KiB of the file.
            long timeout = (length < 0L ? 0L : length) * 1000L / 65536L + 180000L;
            byte[] pathBytes = LayoutHelpers.toBytesWithCharset(uploadDir);
            BinaryRecord[] records = new BinaryRecord[3];
            BinaryRecord binaryRecord = new BinaryRecord();
            binaryRecord.name = "path";
            binaryRecord.contentType = "text/plain";
            binaryRecord.data = pathBytes;
            records[0] = binaryRecord;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            byte[] createParentBytes = LayoutHelpers.toBytesWithCharset("true");
            BinaryRecord binaryRecord2 = new BinaryRecord();
            binaryRecord2.name = "create_parent";
            binaryRecord2.contentType = "text/plain";
            binaryRecord2.data = createParentBytes;
            records[1] = binaryRecord2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            byte[] overwriteBytes = LayoutHelpers.toBytesWithCharset("true");
            BinaryRecord binaryRecord3 = new BinaryRecord();
            binaryRecord3.name = "overwrite";
            binaryRecord3.contentType = "text/plain";
            binaryRecord3.data = overwriteBytes;
            records[2] = binaryRecord3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            List parts = Arrays.asList(records);
            String fileName = zipFile.getName();
            FileTriple fileTriple = new FileTriple();
            fileTriple.fieldName = "file";
            fileTriple.fileName = fileName;
            fileTriple.contentType = "application/zip";
            fileTriple.file = zipFile;
            // There is exactly one file part, named file, and it carries the zip's own file name.
            List files = ComposeHelpers.singletonListOf(fileTriple);
            MultipartBody multipartBody = new MultipartBody(0);
            multipartBody.parts = parts;
            multipartBody.files = files;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            HttpRequest3 request = new HttpRequest3(httpMethod, multipartBody, endpoint, null, null, null, 3916, timeout, 0L, 0L, false, false);
            // Prepares the continuation for the resume path, which reads savedPath back into
            // filePath.
            SuspendDispatchContinuation3.setArgs(uploadDir, null, continuation, 1);
            $result = hatchNetworkClient.upload(request, continuation);
            if ($result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        HttpResponse2 httpResponse = (HttpResponse2) $result;
        httpResponse.consume();
        JsonCodec json = TypeHolder.type;
        ImportFileUploadResponseJsonSerializer serializer = ImportFileUploadResponseJsonSerializer.INSTANCE;
        ImportFileUploadResponseJson response = (ImportFileUploadResponseJson) json.decode(ComposeHelpers.decodeBytes(httpResponse.body), serializer);
        // A reply with ok false throws even if it carries a path.
        if (!response.ok) {
            throw CollectionFactory.newIllegalState("Import upload failed");
        }
        String remotePath = response.path;
        // Example: uploading to 'imports/a' with no remotePath in the reply returns 'imports/a'
        // unchanged.
        if (remotePath == null) {
            return filePath;
        }
        return remotePath;
    }
}
