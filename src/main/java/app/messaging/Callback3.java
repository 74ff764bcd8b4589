/*
 * A view that StreamingCallback implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.io.IOException;

public interface Callback3 {
    void onFailure(Call2 call, IOException e);

    void onResponse(Call2 call, Response response);
}
