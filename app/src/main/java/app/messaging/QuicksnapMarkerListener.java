package app.messaging;

/**
 * What its implementers give: on span start, on span tag, on span stop, on span event, on span
 * flush, on phase one, on phase two, on phase three, on phase four, on phase five, on phase six,
 * on phase seven, on phase eight, on metric a, on metric b, on metric c, on metric d, on metric
 * reset, on metric tag, on metric flush, on metric stop, on trace error, on trace finish,
 * annotate, annotate entry point, on data received, on viewer fragment create, on viewer fragment
 * create end, on viewer fragment create view, on viewer fragment create view end, on viewer
 * fragment resume, on viewer fragment resume end, on viewer fragment view created, on viewer
 * fragment view created end, on card image load fail, on card image load success, on card render
 * end, on card render start, on cached data received, on data fetch fail, on data fetch start, on
 * data fetch success, on subscribed to data. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface QuicksnapMarkerListener {
    default void onSpanStart(String msg) {
        
    }

    default void onSpanTag(String msg) {
        
    }

    default void onSpanStop() {
        
    }

    default void onSpanEvent(String msg, String msg2) {
        
    }

    default void onSpanFlush() {
        
    }

    default void onPhaseOne() {
        
    }

    default void onPhaseTwo() {
        
    }

    default void onPhaseThree() {
        
    }

    default void onPhaseFour() {
        
    }

    default void onPhaseFive() {
        
    }

    default void onPhaseSix() {
        
    }

    default void onPhaseSeven() {
        
    }

    default void onPhaseEight() {
        
    }

    default void onMetricA(String msg, String msg2, boolean value) {
        
    }

    default void onMetricB(String msg, String msg2, boolean value) {
        
    }

    default void onMetricC(String msg, String msg2, boolean value) {
        
    }

    default void onMetricD(String msg, String msg2, boolean value) {
        
    }

    default void onMetricReset() {
        
    }

    default void onMetricTag(String msg) {
        
    }

    default void onMetricFlush() {
        
    }

    default void onMetricStop() {
        
    }

    default void onTraceError(String msg) {
        
    }

    default void onTraceFinish() {
        
    }

    default void annotate(String msg, String msg2) {
        
    }

    default void annotateEntryPoint(String msg) {
        
    }

    default void onDataReceived() {
        
    }

    default void onViewerFragmentCreate() {
        
    }

    default void onViewerFragmentCreateEnd() {
        
    }

    default void onViewerFragmentCreateView() {
        
    }

    default void onViewerFragmentCreateViewEnd() {
        
    }

    default void onViewerFragmentResume() {
        
    }

    default void onViewerFragmentResumeEnd() {
        
    }

    default void onViewerFragmentViewCreated() {
        
    }

    default void onViewerFragmentViewCreatedEnd() {
        
    }

    default void onCardImageLoadFail(String quicksnapBucketId, String quicksnapId, boolean isTopItem) {
        
    }

    default void onCardImageLoadSuccess(String quicksnapBucketId, String quicksnapId, boolean isTopItem) {
        
    }

    default void onCardRenderEnd(String quicksnapBucketId, String quicksnapId, boolean isTopItem) {
        
    }

    default void onCardRenderStart(String quicksnapBucketId, String quicksnapId, boolean isTopItem) {
        
    }

    default void onCachedDataReceived() {
        
    }

    default void onDataFetchFail(String reason) {
        
    }

    default void onDataFetchStart() {
        
    }

    default void onDataFetchSuccess() {
        
    }

    default void onSubscribedToData() {
        
    }
}
