/*
 * A view that FileStagingResource implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.io.IOException;

public interface StagingResource {
    CommittedFile commit() throws CommitException ;

    boolean deleteIfExists();

    void writeTo(StreamWriter2 streamWriter2) throws IOException ;
}
