/*
 * Turns a GraphQL-style node into a SongShareContent result. create accepts the node only when its
 * type hash matches one fixed value, and it then checks a mobile-config gate. It copies the song
 * id, title, subtitle, start time, a boolean and two URLs into a new SongShareContent. The
 * two-argument overload checks the holder and delegates, ignoring the ParseContext.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class SongShareParser implements ResultFactory {
    public final FbUserSession session;

    public SongShareParser(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public Marker49 create(PairHolder pairHolder) {
        SongShareNode songShareNode = null;
        Preconditions2.checkNotNull(pairHolder);
        // The cast throws ClassCastException for any holder that is not a GraphQlNode.
        GraphQlNode graphQlNode = (GraphQlNode) pairHolder;
        songShareNode = GraphQlNode.typeHash(graphQlNode) != 574464262 ? null : new SongShareNode(graphQlNode.json);
        // Returns null for a non-matching type, and also when song_id is present but the config
        // gate is off. A node with no song_id passes this check whatever the gate says.
        if (songShareNode == null || songShareNode.optString("song_id") != null && !CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72341676059796501L)) {
            return null;
        }
        // String.valueOf turns a missing field into the text "null" rather than null. This differs
        // from url and ctaUrl, which keep whatever optString returns.
        String songId = String.valueOf(songShareNode.optString("song_id"));
        String title = String.valueOf(songShareNode.optString("song_title"));
        String subtitle = String.valueOf(songShareNode.optString("song_subtitle"));
        long j = songShareNode.getLong("start_time");
        boolean flag = songShareNode.getBoolean(StringTable7.getString(52));
        String ctaUrl = null;
        // ctaUrl stays null unless a cta_artist child node exists; it then comes from that node's
        // action_url.
        GraphQlNode graphQlNode2 = songShareNode.getNode(CtaArtistNode.class, "cta_artist");
        if (graphQlNode2 != null) {
            ctaUrl = new ArtistNode(graphQlNode2.json).optString("action_url");
        }
        String url = songShareNode.optString(StringTable11.getString(90));
        SongShareContent songShareContent = new SongShareContent();
        songShareContent.songId = songId;
        songShareContent.title = title;
        songShareContent.subtitle = subtitle;
        songShareContent.startTime = j;
        songShareContent.flag = flag;
        songShareContent.ctaUrl = ctaUrl;
        songShareContent.url = url;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return songShareContent;
    }

    @Override
    public Marker49 create(PairHolder pairHolder, ParseContext parseContext) {
        // The ParseContext is never used; only the holder is checked before delegating.
        Preconditions2.checkNotNullParam(pairHolder, 1);
        return create(pairHolder);
    }
}
