/*
 * Wraps another DeltaSink and passes most callbacks through unchanged, altering two of them.
 * onPayloadWithId parses a UTF-8 JSON payload and lets ResponseMinter's store turn the entries of
 * one array under "data" into pending payloads. It re-emits each of those, encrypted when
 * possible, and then forwards a cursor. onIrisRequest translates an Iris cursor into a merged
 * position before forwarding it.
 */
package app.messaging;

import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseMinterListener implements DeltaSink {

    public MergedSpaceStore idMapper;

    public SyncLogger logger;

    public DeltaSink next;

    public ResponseMinter responseMinter;

    /**
     * Applied to all payload bytes before they reach next or the encryptor, including the
     * untouched fallback payloads.
     */
    public Function1 transform;
    public Encryptor encryptor;

    @Override // app.messaging.DeltaSink
    public void onRange(long rangeStart, long rangeEnd, boolean complete) {
        this.next.onRange(rangeStart, rangeEnd, complete);
    }

    @Override // app.messaging.DeltaSink
    public void onEvent(int event, boolean primary, boolean secondary) {
        this.next.onEvent(event, primary, secondary);
    }

    @Override // app.messaging.DeltaSink
    public void onPayload(byte[] payload) {
        Preconditions2.checkNotNull(payload);
        this.next.onPayload(payload);
    }

    @Override // app.messaging.DeltaSink
    public void onPayloadWithId(Long id, byte[] payload) {
        try {
            Preconditions2.checkNotNull(payload);
            Charset charset;
            JSONObject root;
            try {
                charset = Charsets.utf8Charset;
                root = CoroutineErrors.parseJson(new String(payload, charset));
            } catch (Exception e) {
                this.next.onPayloadWithId(null, (byte[]) this.transform.invoke(payload));
                return;
            }
            JSONObject data = root.optJSONObject("data");
            String arrayKey = StringResources.getString(2308);
            if (data != null) {
                JSONArray entries = data.optJSONArray(arrayKey);
                if (entries != null) {
                    ResponseMinter minter = this.responseMinter;
                    AbstractCollection errors = CollectionFactory.newList();
                    // errors is passed into both batch lambdas and read afterwards; every string
                    // it holds is logged before the drop counts.
                    IntLongListState state = (IntLongListState) minter.store.runBatch(ResultCallback5.create(errors, 84), MultiTaskLambda2.create(errors, entries, 72));
                    Iterator errorIterator = errors.iterator();
                    while (errorIterator.hasNext()) {
                        minter.logger.e("ResponseMinter", (String) errorIterator.next(), null);
                    }
                    int anchorDrops = state.anchorDrops;
                    if (anchorDrops > 0) {
                        SyncLogger.logDropped(minter.logger, "Dropped ", " payloads at or below the anchor", "ResponseMinter", anchorDrops);
                    }
                    int floorDrops = state.floorDrops;
                    if (floorDrops > 0) {
                        SyncLogger.logDropped(minter.logger, "Dropped ", " payloads forgotten below the floor", "ResponseMinter", floorDrops);
                    }
                    String cursor = state.cursor;
                    Iterator pendingIterator = state.pending.iterator();
                    // Stops at the first successful send and forwards its cursor.
                    while (true) {
                        if (pendingIterator.hasNext()) {
                            PendingPayload pendingPayload = (PendingPayload) pendingIterator.next();
                            // The same root object is changed on each pass: the array under the
                            // key is replaced by this pending payload's cursorValue, then the
                            // whole root is serialized again.
                            data.put(arrayKey, pendingPayload.cursorValue);
                            byte[] bytes = CoroutineErrors.toJsonString(root).getBytes(charset);
                            byte[] transformed = (byte[]) this.transform.invoke(bytes);
                            EncryptionKey encryptionKey = pendingPayload.encryptionKey;
                            Number anchor = state.anchor;
                            SendResult result;
                            // Encryption needs both the payload's key and the batch anchor.
                            // Without either, the payload is forwarded with its own id and counts
                            // as an EmptyResult.
                            if (encryptionKey != null && anchor != null) {
                                result = this.encryptor.encrypt(transformed, anchor.longValue(), encryptionKey.keyId, encryptionKey.keyVersion);
                            } else {
                                this.next.onPayloadWithId(pendingPayload.payloadId, transformed);
                                result = EmptyResult.INSTANCE;
                            }
                            // With a cursor from the state, the first SuccessResult ends the loop
                            // and that state cursor is forwarded. With none, the first success
                            // supplies its message id and the loop runs on to the next success or
                            // the end.
                            if (!(result instanceof SuccessResult)) {
                                continue;
                            }
                            if (cursor != null) {
                                break;
                            }
                            cursor = ((SuccessResult) result).getMessageId();
                        }
                        // With no cursor from the state or from any success, onCursor is not
                        // called.
                        if (cursor == null) {
                            return;
                        }
                        break;
                    }
                    this.next.onCursor(cursor, null, 1);
                    return;
                }
            }
            // Reached when "data" or the array is missing; the original bytes, not the parsed
            // root, are transformed and forwarded without an id.
            this.next.onPayloadWithId(null, (byte[]) this.transform.invoke(payload));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.messaging.DeltaSink
    public void onCursor(String cursor, byte[] payload, int source) {
        this.next.onCursor(cursor, payload, source);
    }

    @Override // app.messaging.DeltaSink
    public void onIrisRequest(long irisCursor, int count) {
        Number position = this.idMapper.findPosition(SequenceKind.IRIS, irisCursor);
        // An Iris cursor with no merged position is logged as a warning, and the request is
        // dropped, not forwarded.
        if (position == null) {
            this.logger.w("MintingOccamSyncEventListener", Strings2.concatStringLongString("No merged id for the Iris cursor ", irisCursor, ", not forwarding the request"));
        } else {
            this.next.onIrisRequest(position.longValue(), count);
        }
    }

    @Override // app.messaging.DeltaSink
    public boolean canAccept(int kind) {
        return this.next.canAccept(kind);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
