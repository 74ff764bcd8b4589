package app.messaging;

import com.facebook.msys.mci.CQLResultSet;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The names of a notification's fields, in the order its module gives them; a notification's
 * entries are keyed by these names, so a field is read by its index.
 */
public class HeaderFieldsSource {
    private List headerFields;

    /** The module's field names; a source with no module has none. */
    public List getHeaderFields() {
        return Collections.emptyList();
    }

    private List fields() {
        List fields = headerFields;
        if (fields == null) {
            fields = getHeaderFields();
            if (fields == null) {
                fields = Collections.emptyList();
            }
            headerFields = fields;
        }
        return fields;
    }

    public Object get(int index) {
        return fields().get(index);
    }

    public String keyAt(int index) {
        return (String) fields().get(index);
    }

    public String keyFor(int index) {
        return keyAt(index);
    }

    public String getHeaderName(int index) {
        return keyAt(index);
    }

    public static CQLResultSet getResultSet(HeaderFieldsSource source, Map entries, int index) {
        return (CQLResultSet) entries.get(source.keyAt(index));
    }

    public static Object getNumber(HeaderFieldsSource source, Map entries, int index) {
        return entries.get(source.keyAt(index));
    }
}
