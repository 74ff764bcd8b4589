package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication;

/**
 * What a push notification's content parser works from: the session and ids of the message, and
 * the message, consumer and Armadillo applications parsed from its payload (any of them null).
 * The notification parser fills it and hands it to the variant that it picks.
 */
public final class NotificationData2 {
    public Context context;
    public FbUserSession fbUserSession;
    public String senderId;
    public String recipientId;
    public String messageId;
    public String userId;
    public String notificationId;
    public String threadId;
    public MsgApplication$MessageApplication messageApplication;
    public ConsumerApplicationOuterClass$ConsumerApplication consumerApplication;
    public ArmadilloApplication$Armadillo armadillo;
}
