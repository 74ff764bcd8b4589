package app.messaging;

import android.os.Handler;

public final class DispatcherHolder {

    public Supplier2 dispatcher;
    /**
     * uiHandler starts null, as does dispatcher, until some caller assigns them.
     */
    public Handler uiHandler;
}
