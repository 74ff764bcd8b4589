package app.messaging;

/**
 * The state of a sheet. The states of a consent sheet (LoadingState6, LoadedState, AcceptedState,
 * NotNowState) extend it.
 */
public class SheetState {
}
