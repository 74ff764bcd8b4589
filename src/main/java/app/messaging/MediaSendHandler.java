/*
 * A Function5 callback that logs send speed through the media loader of an AI bot thread. kind
 * picks the media label: 0 for "image", 1 for "sticker" and any other value for "video". The five
 * arguments are cast as: the media string, the id, a boolean flag, the tag and an int count. It
 * always returns Unit, whether or not anything was logged.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class MediaSendHandler extends LambdaBase implements Function5 {
    public final int kind;
    public final Object host;

    public MediaSendHandler(AiBotTextMessageFeature aiBotTextMessageFeature, int i) {
        super(5);
        this.kind = i;
        this.host = aiBotTextMessageFeature;
    }

    @Override
    public Object invoke(Object mediaObject, Object idObject, Object flagObject, Object tagObject, Object countObject) {
        switch (this.kind) {
            case 0: {
                String media = (String) mediaObject;
                String id = (String) idObject;
                boolean flag = CollectionFactory.asBoolean(flagObject);
                String tag = (String) tagObject;
                int count = CollectionFactory.asInt(countObject);
                NullChecks.checkNotNull(media);
                // An empty media string skips logging.
                if (media.length() != 0) {
                    // logSendSpeed takes its arguments as loader, id, label, tag, count and flag,
                    // so flag moves from third position to last.
                    SendSpeedLogHelper.logSendSpeed(((AiBotTextMessageFeature) this.host).threadParams.getMediaLoader(), id, "image", tag, count, flag);
                }
                break;
            }
            case 1: {
                // Kind 1 never reads the media argument, so it logs even when that argument is
                // empty or null.
                String id = (String) idObject;
                boolean flag = CollectionFactory.asBoolean(flagObject);
                String tag = (String) tagObject;
                int count = CollectionFactory.asInt(countObject);
                SendSpeedLogHelper.logSendSpeed(((AiBotTextMessageFeature) this.host).threadParams.getMediaLoader(), id, "sticker", tag, count, flag);
                break;
            }
            default: {
                String media = (String) mediaObject;
                String id = (String) idObject;
                boolean flag = CollectionFactory.asBoolean(flagObject);
                String tag = (String) tagObject;
                int count = CollectionFactory.asInt(countObject);
                NullChecks.checkNotNull(media);
                // length() > 0 is the same test as the != 0 check in kind 0, so video and image
                // skip logging in the same cases.
                if (media.length() > 0) {
                    SendSpeedLogHelper.logSendSpeed(((AiBotTextMessageFeature) this.host).threadParams.getMediaLoader(), id, "video", tag, count, flag);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
