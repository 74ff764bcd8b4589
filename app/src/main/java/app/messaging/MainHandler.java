package app.messaging;

import android.os.Handler;

public abstract class MainHandler {
    /**
     * Created once, when this class is first used, and shared by every caller.
     */
    public static final Handler handler = CollectionFactory.createHandler();
}
