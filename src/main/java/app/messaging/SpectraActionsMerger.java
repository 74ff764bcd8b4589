/*
 * Adds new spectra action JSON strings to the action history of a dwell record JSON and returns
 * the updated record as a string. Existing actions are read from the record's node, serialized,
 * and concatenated after the new ones. The combined list is parsed into SpectraActionEntry objects
 * and written as spectra_action_history.spectra_actions on the record's JSON, or on a new
 * NoteBuilder when no record is given.
 */
package app.messaging;

import kotlin.collections.EmptyList;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SpectraActionsMerger {
    public static final String mergeSpectraActions(String str, List list) {
        List list2;
        // An empty list returns the input unchanged, null included, without parsing it.
        if (list.isEmpty()) {
            return str;
        }
        DwellRecord dwellRecord = null;
        if (str != null) {
            DwellRecord dwellRecord2 = new DwellRecord(CoroutineUtils.parseJsonObject(str));
            GraphQlNode graphQlNode = dwellRecord2.getNode();
            if (graphQlNode != null) {
                list2 = graphQlNode.getList("spectra_actions", SpectraActionModel.class);
                // A node without spectra_actions counts as having no existing actions.
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }
            } else {
                list2 = EmptyList.INSTANCE;
            }
            dwellRecord = dwellRecord2;
        } else {
            list2 = EmptyList.INSTANCE;
        }
        AbstractCollection arrayList = CollectionFactory.newArrayList();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            JSONObject jSONObject = ((GraphQlNode) it.next()).json;
            // Each existing action must carry a JSON object, because a null one fails this check.
            NullChecks.checkNotNull(jSONObject);
            String obj = jSONObject.toString();
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        // The new strings come first and the existing ones second, so with one new and two
        // existing actions the history order is new, old1, old2.
        AbstractCollection concatAll = ListUtils.concat(list, arrayList);
        ArrayList copyToArrayList = ListCopier.copyToArrayList(concatAll);
        Iterator it2 = concatAll.iterator();
        while (it2.hasNext()) {
            // Each string is parsed again into a JSON object for its entry, and these entries are
            // appended after ListCopier's list.
            copyToArrayList.add(new SpectraActionEntry(CoroutineUtils.parseJsonObject(CollectionFactory.nextElement(it2))));
        }
        // Reusing dwellRecord's JSON means the history is written into the parsed input record,
        // and its other fields are kept.
        JsonModel noteBuilder = dwellRecord != null ? new NoteBuilder(dwellRecord.json) : new NoteBuilder();
        JSONObject newJsonObject = CollectionFactory.newJsonObject();
        try {
            JSONArray newJsonArray = MontageUtils.newJsonArray();
            Iterator it3 = copyToArrayList.iterator();
            while (it3.hasNext()) {
                newJsonArray.put(((JsonModel) it3.next()).json);
            }
            newJsonObject.put("spectra_actions", newJsonArray);
        } catch (JSONException unused) {
        }
        try {
            noteBuilder.json.put("spectra_action_history", newJsonObject);
        } catch (JSONException unused2) {
        }
        // The output is the content of a DwellRecord built over the updated JSON.
        return new DwellRecord(noteBuilder.json).content.toString();
    }
}
