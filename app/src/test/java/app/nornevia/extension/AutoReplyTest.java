package app.nornevia.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The automatic reply: a matching message is answered through its notification's Reply action. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyTest {

    @Test
    public void aMatchingMessageIsAnsweredThroughTheReplyAction() {
        Application app = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences preferences = AddOn.start();
        preferences.edit().putBoolean(AutoReply.KEY, true).commit();
        AutoReply.save(preferences, List.of(new AutoReply.Rule("opening hours", "We open at nine.")), false);
        // The waits are run at once.
        AutoReply.scheduler = (task, delay) -> task.run();

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(new NotificationChannel("chats", "Chats",
                NotificationManager.IMPORTANCE_HIGH));
        RemoteInput input = new RemoteInput.Builder("reply_text").setLabel("Reply").build();
        PendingIntent send = PendingIntent.getBroadcast(app, 0,
                new Intent("test.REPLY").setPackage(app.getPackageName()), PendingIntent.FLAG_MUTABLE);
        Notification chat = new Notification.Builder(app, "chats")
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle("Ann").setContentText("What are your opening hours?")
                .addAction(new Notification.Action.Builder(null, "Reply", send)
                        .addRemoteInput(input)
                        .setSemanticAction(Notification.Action.SEMANTIC_ACTION_REPLY).build())
                .build();
        notifications.notify("ONE_TO_ONE:42:7", 1, chat);

        AutoReply.received("What are your opening hours?", "ONE_TO_ONE:42:7", "Ann");
        // A message that matches no rule gets no reply.
        AutoReply.received("Thanks!", "ONE_TO_ONE:43:7", "Bob");

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        Bundle results = RemoteInput.getResultsFromIntent(sent.get(0));
        assertNotNull(results);
        assertEquals("We open at nine.", results.getCharSequence("reply_text").toString());
        // Within the cooldown the chat is not answered again.
        AutoReply.received("Opening hours tomorrow?", "ONE_TO_ONE:42:7", "Ann");
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }
}
