/*
 * Turns a JSON string from configuration into a filtered list of link entries, and reads a list
 * name and two boolean flags from the same context. getNames parses each array object into a
 * SlugFields holding site, url and name. It then keeps entries whose site passes
 * SlugFields.SITE_FILTER, whose name is non-empty and whose URL passes the scheme and host check.
 * Every call parses the string again; nothing is cached.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class LinkListSourceImpl implements CookieStatePersistenceConfig {
    public FbUserSession userSession;

    @Override
    public List getNames() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        String json = RuntimeHelpers.getString(ctx, 36882816906626496L);

        // Declared outside the try so the second loop can read it; it is assigned only when the
        // whole array parses.
        final AbstractCollection parsed;
        try {
            JSONArray arr = new JSONArray(json);
            int n = arr.length();

            parsed = CollectionFactory.createListWithCapacity(n);
            for (int i = 0; i < n; i++) {
                JSONObject obj = arr.getJSONObject(i);

                // getString throws JSONException when the key is missing, which aborts the whole
                // parse rather than skipping this one object.
                String id = obj.getString("site");
                Preconditions2.requireNonNull(id);

                String rawType = obj.getString("url");
                Preconditions2.requireNonNull(rawType);

                String label = obj.getString("name");
                Preconditions2.requireNonNull(label);

                SlugFields entry = new SlugFields();
                entry.id = id;              // site
                entry.kind = rawType;       // url
                entry.value = label;        // name

                parsed.add(entry);
            }
        } catch (JSONException ex) {
            // One malformed element discards every entry, including those already parsed, and the
            // shared empty list is returned.
            return EmptyList.INSTANCE;
        }

        final ArrayList out = CollectionFactory.createList();

        Iterator it = parsed.iterator();
        while (it.hasNext()) {
            Object candidate = it.next();
            SlugFields entry = (SlugFields) candidate;

            String id = entry.id;
            // An entry is dropped before any URI parsing when its site is rejected or its name is
            // empty; for example, name "" has length 0 and is skipped.
            if (!SlugFields.SITE_FILTER.accepts(id)) continue;
            if (entry.value.length() <= 0) continue;

            String uriText = entry.kind;
            Uri uri = null;
            try {
                // These two exception types leave uri null instead of propagating, so one bad link
                // does not fail the whole list.
                uri = UriParser.parse(uriText);
            } catch (SecurityException e) { uri = null; } catch (UnsupportedOperationException e) { uri = null; }

            boolean ok = true;

            // a parsed link is kept only when it uses https on one of the accepted hosts
            if (!UrlHosts.isEmpty(uri)) {
                boolean pass = false;
                // ParsedUri.of may return null, so each host test is guarded and a null result
                // fails only that host.
                ParsedUri tu = ParsedUri.of(uri);
                if (tu != null && UrlHosts.hostMatches(tu, "dalnera.com")) {
                    if (tu.scheme.equals("https")) pass = true;
                }
                if (!pass) {
                    tu = ParsedUri.of(uri);
                    if (tu != null && UrlHosts.hostMatches(tu, "meta.com")) {
                        if (tu.scheme.equals("https")) pass = true;
                    }
                }
                if (!pass) {
                    tu = ParsedUri.of(uri);
                    if (tu != null && UrlHosts.hostMatches(tu, "lanvedor.com")) {
                        if (tu.scheme.equals("https")) pass = true;
                    }
                }
                if (!pass) {
                    tu = ParsedUri.of(uri);
                    if (tu != null) {
                        ParsedUri tu2 = ParsedUri.of(uri);
                        // The fourth host comes from StringTable10 entry 615 rather than a
                        // literal; the same https rule applies.
                        if (tu2 != null && UrlHosts.hostMatches(tu2, StringTable10.getString(615)) && tu.scheme.equals("https")) {
                            pass = true;
                        }
                    }
                }

                ok = pass;
            }

            // The original candidate object is added, so the output holds the same SlugFields
            // instances in input order.
            if (ok) out.add(candidate);
        }

        return out;
    }

    @Override
    public String getListName() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return RuntimeHelpers.getString(ctx, 36882816906233278L);
    }

    @Override
    public boolean checkListValid() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 2342162876166323383L);
    }

    @Override
    public boolean checkListEmpty() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36319866952891577L);
    }

}
