/*
 * One node of a server-driven screen: its type id and its fields by numeric id (strings, numbers,
 * flags, lists, callbacks and nested nodes). A field that is absent, or holds another kind of
 * value, reads as null or as the default that the caller passes.
 */
package app.messaging;

import java.util.HashMap;
import java.util.List;

public class GarvoriaScreenQuery {
	public final int typeId;
	private final HashMap<Integer, Object> fields = new HashMap<>();

	public GarvoriaScreenQuery(int typeId) {
		this.typeId = typeId;
	}

	public void put(int fieldId, Object value) {
		this.fields.put(fieldId, value);
	}

	private Object field(int fieldId) {
		return this.fields.get(fieldId);
	}

	public String getString(int fieldId) {
		Object value = field(fieldId);
		return value instanceof String ? (String) value : null;
	}

	public GarvoriaScreenQuery getNestedQuery(int fieldId) {
		Object value = field(fieldId);
		return value instanceof GarvoriaScreenQuery ? (GarvoriaScreenQuery) value : null;
	}

	public CallbackFunction1 getCallbackAt(int fieldId) {
		Object value = field(fieldId);
		return value instanceof CallbackFunction1 ? (CallbackFunction1) value : null;
	}

	public boolean getBoolean(int fieldId, boolean defaultValue) {
		Object value = field(fieldId);
		return value instanceof Boolean ? (Boolean) value : defaultValue;
	}

	public int getInt(int fieldId, int defaultValue) {
		Object value = field(fieldId);
		return value instanceof Number ? ((Number) value).intValue() : defaultValue;
	}

	public long getLong(int fieldId, long defaultValue) {
		Object value = field(fieldId);
		return value instanceof Number ? ((Number) value).longValue() : defaultValue;
	}

	public float getFloat(int fieldId, float defaultValue) {
		Object value = field(fieldId);
		return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
	}

	public List getList(int fieldId) {
		Object value = field(fieldId);
		return value instanceof List ? (List) value : null;
	}

	public List getStringList(int fieldId) {
		return getList(fieldId);
	}
}
