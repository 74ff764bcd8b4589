/*
 * Builds an IabQuirksConfig from a browser config and an optional intent host, then fills its
 * pattern-to-quirks map from a JSON string that the config supplies. The JSON is read as an array
 * of objects, each with a string "pattern" and an array "quirks" of strings. Each pattern maps to
 * a String array of its quirk names. A JSON error stops the parsing and is logged, and the object
 * is still returned with whatever entries were stored before the failure.
 */
package app.messaging;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference to {@link IabQuirksConfig}; parses the quirks-mode config into a pattern map.
 */
public final class IabQuirksConfigCtorRef extends FunctionReferenceImpl implements SuspendFunction2 {

    public static final IabQuirksConfigCtorRef INSTANCE = new IabQuirksConfigCtorRef();

    public IabQuirksConfigCtorRef() {
        super(2, IabQuirksConfig.class, "<init>", "<init>(Lcom/facebook/browser/common/browsermobileconfig/IBrowserMobileConfig;Lcom/facebook/browser/lite/interfaces/IBrowserFragmentController;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        BrowserConfig2 browserConfig2 = (BrowserConfig2) p1;
        IntentHost intentHost = (IntentHost) p2;
        Preconditions2.requireNotNullAt(browserConfig2, 0);
        IabQuirksConfig iabQuirksConfig = new IabQuirksConfig();
        iabQuirksConfig.config = browserConfig2;
        iabQuirksConfig.host = intentHost;
        iabQuirksConfig.quirksByPattern = MapFactory.newMap();
        // A null host leaves the controller null. A non-null host must be a BrowserFragment, or
        // the cast throws.
        iabQuirksConfig.controller = intentHost != null ? ((BrowserFragment) intentHost).controller : null;
        iabQuirksConfig.patterns = CollectionFactory.emptyCollection();
        boolean z = false;
        // frameworkEnabled is true only when a user-agent framework config exists and reports
        // itself enabled, so a missing config counts as false.
        UserAgentFrameworkConfig userAgentFrameworkConfig = browserConfig2.getUserAgentFrameworkConfig();
        if (userAgentFrameworkConfig != null && userAgentFrameworkConfig.isEnabled()) {
            z = true;
        }
        iabQuirksConfig.frameworkEnabled = z;
        try {
            JSONArray entries = new JSONArray(browserConfig2.getIABQuirksModeConfig());
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                String pattern = entry.getString("pattern");
                JSONArray quirks = entry.getJSONArray("quirks");
                Map map = iabQuirksConfig.quirksByPattern;
                String[] quirkNames = new String[quirks.length()];
                for (int j = 0; j < quirks.length(); j++) {
                    String quirk = quirks.getString(j);
                    Preconditions2.requireNotNullString(quirk);
                    quirkNames[j] = quirk;
                }
                // For example, [{"pattern":"a","quirks":["x","y"]}] stores "a" mapped to
                // {"x","y"}. A repeated pattern replaces the quirks stored for it earlier.
                map.put(pattern, quirkNames);
            }
        } catch (JSONException e) {
            Logger2.logError("IABQuirksMode", e, "JSONException for parsing Quirks config");
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iabQuirksConfig;
    }
}
