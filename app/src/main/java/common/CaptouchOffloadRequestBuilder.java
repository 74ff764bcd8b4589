/*
 * Gives CaptouchOffloadRequest a no-argument builder that declares nothing of its own, leaving all
 * its work to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.meta.communicate.captouch.CaptouchOffload$CaptouchOffloadRequest;

/** The builder of CaptouchOffload$CaptouchOffloadRequest: AbstractMessageBuilder2 over its default instance. */
public final class CaptouchOffloadRequestBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Starts from the static DEFAULT_INSTANCE, which is shared by every such builder.
     */
    public CaptouchOffloadRequestBuilder() {
        super(CaptouchOffload$CaptouchOffloadRequest.DEFAULT_INSTANCE);
    }
}
