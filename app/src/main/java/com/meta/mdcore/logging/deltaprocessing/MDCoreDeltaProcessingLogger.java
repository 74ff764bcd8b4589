/*
 * Each call returns nothing, so a caller cannot tell from these methods whether anything was
 * recorded. Arguments typed Long may be null, while those typed long, int or boolean always carry
 * a value.
 */
package com.meta.mdcore.logging.deltaprocessing;

/**
 * Logs the processing of one delta flow: annotations of the flow (onAnnotate...), the start and
 * end of its steps (onLog...Start/End, with the time in ms where given), and how the flow ends
 * (onEndLogger..., onEndFlow...).
 */
public interface MDCoreDeltaProcessingLogger {
    void onAnnotateAppModelSerializeError();

    /**
     * A primitive long, so unlike the Long time arguments it can never be null.
     */
    void onAnnotateApplicatorDeltaSequenceId(long value);

    void onAnnotateApplicatorSequenceId(long value);

    void onAnnotateCausedResnapshot(boolean value);

    /**
     * An int count, so callers must pass a number even when no commands were counted.
     */
    void onAnnotateCommandCount(int value);

    void onAnnotateCommandThreadSequenceIdMatches(boolean value);

    void onAnnotateCommands(String value);

    void onAnnotateDeltaApplicator(String value);

    void onAnnotateDeltaCount(int value);

    void onAnnotateDeltaType(String value);

    void onAnnotateDeltasLength(int value);

    void onAnnotateDropReason(String value);

    /**
     * Both ids are boxed, so either or both may be null; every other annotation method takes one
     * value or none.
     */
    void onAnnotateDroppedBySequenceId(Long cachedSequenceId, Long threadSequenceId);

    void onAnnotateError(String value);

    void onAnnotateIsOptimisticThread(boolean value);

    void onAnnotateIsPerThreadDeltaEnabled(boolean value);

    void onAnnotateOrderInDeltas(int value);

    void onAnnotateParseFailReason(String value);

    void onAnnotateParseResult(String value);

    void onAnnotateProcessingFailReason(String value);

    void onAnnotateProcessingResult(String value);

    void onAnnotateResnapshotType(String value);

    void onAnnotateSequenceId(long value);

    void onAnnotateStartReason(boolean value);

    void onAnnotateThreadId(String value);

    void onAnnotateThreadType(String value);

    /**
     * timeMs is a primitive long here, while onStartLogger and the other callbacks that take a
     * time accept a nullable Long.
     */
    void onAppBackgrounded(long timeMs);

    void onEndFlowCancel(String reason);

    void onEndFlowFail(String reason);

    void onEndFlowTimeout(String reason);

    /**
     * The time may be null here, as with every Long time argument.
     */
    void onEndLoggerSuccess(Long timeMs);

    void onEndLoggerWithError(Long timeMs);

    void onLogClickEnd();

    void onLogCommandSkipped();

    /**
     * The data fetcher start and end take a nullable time, unlike many other step pairs, such as
     * delete message, which take no arguments.
     */
    void onLogDataFetcherEnd(Long timeMs);

    void onLogDataFetcherStart(Long timeMs);

    void onLogDataRequestNeededForDeltaEnd();

    void onLogDataRequestNeededForDeltaStart();

    void onLogDeleteMessageEnd();

    void onLogDeleteMessageStart();

    void onLogDeleteThreadEnd();

    void onLogDeleteThreadStart();

    void onLogDropDeltaBasedOnSequenceId(Long timeMs);

    void onLogEnqueueOnCoordinatorPerThread(Long timeMs);

    void onLogFetchMessageFromStoreEnd();

    void onLogFetchMessageFromStoreStart();

    void onLogFetchMessagesFromServerEnd();

    void onLogFetchMessagesFromServerStart();

    void onLogFetchThreadFromServerEnd(Long timeMs);

    void onLogFetchThreadFromServerStart(Long timeMs);

    void onLogFetchThreadFromStoreEnd(Long timeMs);

    void onLogFetchThreadFromStoreStart(Long timeMs);

    void onLogGetRequestedContactEnd();

    void onLogGetRequestedContactStart();

    void onLogNullResultValue(Long timeMs);

    void onLogResnapshotRequired(Long timeMs);

    void onLogSequenceIdUpdateSkipped();

    void onLogStoreOrUpdateMessageEnd();

    void onLogStoreOrUpdateMessageStart();

    void onLogStoreThreadEnd();

    void onLogStoreThreadSnapshotEnd(Long timeMs);

    void onLogStoreThreadSnapshotStart(Long timeMs);

    void onLogStoreThreadStart();

    void onLogUpdateSequenceIdEnd();

    void onLogUpdateSequenceIdStart();

    /**
     * The only start callback for the whole logger; its time may be null, like the times of the
     * end callbacks.
     */
    void onStartLogger(Long timeMs);
}
