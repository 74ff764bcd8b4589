/*
 * An analytics event of one kind, as AnalyticsEvent3, under the name these callers hold it by; it
 * adds the puts they make: a whole map of parameters at once, and a few more typed puts.
 */
package app.messaging;

import java.util.Map;

public class AnalyticsLogger5 extends AnalyticsEvent3 {
	public AnalyticsLogger5(AnalyticsEvent2 event, int kind) {
		super(event, kind);
	}

	public void addExtras(Map values) {
		putAll(values);
	}

	public void putMap(Map values) {
		putAll(values);
	}

	public void putParams(Map values) {
		putAll(values);
	}

	public void setParams(Map values) {
		putAll(values);
	}

	/**
	 * A number or other value under a string key; a String value goes to putString(String, String).
	 */
	public void putString(String key, Object value) {
		this.extras.put(key, value);
	}

	public void putParam(String key, Long value) {
		this.extras.put(key, value);
	}

	public void putSessionParam(String key, String value) {
		this.extras.put(key, value);
	}

	public void putNullableString(String key, String value) {
		this.extras.put(key, value);
	}

	public void putPayload(LogParams2 block, String key) {
		this.extras.put(key, block);
	}

	public void commit() {
		log();
	}

	public void fireEvent() {
		log();
	}
}
