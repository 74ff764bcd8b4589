/*
 * Declares one handler for each kind of JSON event in a messaging channel. The events cover
 * connection control (hello, bye, ping, pong, reconnect), presence, typing and seen state,
 * subscriptions, and CRUD updates. They also cover membership actions such as invite, kick, ban
 * and mute, content actions such as pin, archive, share and report, and query operations such as
 * search, filter, sort and export. Each handler receives the whole event object.
 */
package app.messaging;

import java.net.MalformedURLException;

import org.json.JSONObject;

public interface PayloadHandler
{
    void onAck(JSONObject event);

    void onPresence(JSONObject event);

    void onTyping(JSONObject event);

    void onSeen(JSONObject event);

    void onError(JSONObject event);

    void onReconnect(JSONObject event);

    void onHello(JSONObject event);

    void onBye(JSONObject event);

    void onPing(JSONObject event);

    void onPong(JSONObject event);

    void onSubscribe(JSONObject event);

    void onUnsubscribe(JSONObject event);

    void onUpdate(JSONObject event);

    void onDelete(JSONObject event);

    void onCreate(JSONObject event);

    /**
     * onClose, onReady and onFinish take no payload, unlike the JSON event handlers.
     */
    void onClose();

    void onRefresh(JSONObject event);

    void onLoad(JSONObject event);

    void onSave(JSONObject event);

    void onInvite(JSONObject event);

    void onAccept(JSONObject event);

    void onDecline(JSONObject event);

    void onKick(JSONObject event);

    void onBan(JSONObject event);

    void onMute(JSONObject event);

    void onUnmute(JSONObject event);

    void onPin(JSONObject event);

    void onUnpin(JSONObject event);

    void onArchive(JSONObject event);

    void onRestore(JSONObject event);

    void onShare(JSONObject event);

    void onReport(JSONObject event);

    void onBlock(JSONObject event);

    void onReady();

    void onFinish();

    void onLink(JSONObject event);

    /**
     * The only handler declared to throw MalformedURLException, so every caller must catch it or
     * pass it on.
     */
    void onFetch(JSONObject event) throws MalformedURLException;

    void onSend(JSONObject event);

    void onReceive(JSONObject event);

    void onPreview(JSONObject event);

    void onSearch(JSONObject event);

    void onFilter(JSONObject event);

    void onSort(JSONObject event);

    void onExport(JSONObject event);

    /**
     * Unlike the other handlers, this one takes two event strings and a separate params object
     * instead of a single event.
     */
    void onNamedEvent(String event1, String event2, JSONObject params);
}
