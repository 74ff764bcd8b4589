/*
 * A LoadState subtype that is not final and adds no fields; INSTANCE holds a ready instance.
 */
package app.messaging;

public class LoadingState extends LoadState {
    public static final LoadingState INSTANCE = new LoadingState(0);

    public LoadingState() {
    }

    public LoadingState(int i) {
    }
}
