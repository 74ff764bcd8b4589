/*
 * Stateless auth substate: every instance equals every other and prints as GetThreadsForFolder.
 * The int constructor ignores its argument and only builds the shared INSTANCE.
 */
package app.messaging;

public final class ThreadsForFolderRequest extends AuthSubstate {
    public static final ThreadsForFolderRequest INSTANCE = new ThreadsForFolderRequest(0);

    public ThreadsForFolderRequest() {
        super();
    }

    public ThreadsForFolderRequest(int marker) {
        super();
    }

    @Override
    public String getLabel() {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ThreadsForFolderRequest;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashing consistent with equality that depends on the type alone.
        return 425898789;
    }

    @Override
    public String toString() {
        return "GetThreadsForFolder";
    }
}
