package app.messaging;

import java.util.List;

import org.json.JSONObject;

/**
 * Thread payload holding an id, participants and config, plus two lazily built values and an
 * optional JSON object.
 */
public final class LazyThreadPayload {

    public final String threadId;

    public final List participants;

    public final PayloadConfig config;

    public final LazyValue4 lazyA;

    public final LazyValue4 lazyB;

    /** Only created when the config asks for JSON export. */
    public final JSONObject json;

    /**
     * A null config throws NullPointerException at config.exportJson. RendererTask and
     * ConfigLambda receive this object after the other fields are set.
     */
    public LazyThreadPayload(PayloadConfig config, String threadId, List participants) {
        this.config = config;
        this.threadId = threadId;
        this.participants = participants;
        this.json = config.exportJson ? CollectionFactory.newJSONObject() : null;

        this.lazyA = LazyFactory2.lazy(LazyMode.DEFAULT,
            new RendererTask(this, config, 12));

        this.lazyB = LazyFactory2.lazy(LazyMode.DEFAULT,
            new ConfigLambda(this, 19));
    }
}
