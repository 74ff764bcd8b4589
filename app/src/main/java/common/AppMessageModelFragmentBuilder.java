/*
 * Creates builders for the fragment message and adds no fields or methods beyond construction.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragment;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragment: AbstractMessageBuilder2 over its default instance. */
public final class AppMessageModelFragmentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Reading DEFAULT_INSTANCE initializes the message class first if that has not happened yet,
     * so the class is initialized before the superclass receives the instance.
     */
    public AppMessageModelFragmentBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragment.DEFAULT_INSTANCE);
    }
}
