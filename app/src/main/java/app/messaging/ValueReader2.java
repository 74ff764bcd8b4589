/*
 * A named reader that tests a JsonSource and reads an Object from it; the read may throw
 * IOException.
 */
package app.messaging;

import java.io.IOException;

public interface ValueReader2 {
    boolean canRead(JsonSource jsonSource);

    String getName();

    Object read(JsonSource jsonSource) throws IOException;
}
