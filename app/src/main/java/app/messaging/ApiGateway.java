/*
 * The structured event logger (Falco) that the loggers and launchers of a session write to: it is
 * the app's AnalyticsLogger, and each of its makers below gives a new event of the given name (the
 * config that createEvent takes changes nothing here).
 */
package app.messaging;

public class ApiGateway extends AnalyticsLogger {
	public ApiGateway() {
	}

	public AnalyticsEvent2 createEvent(LoginFlowEvents config, String name) {
		return new AnalyticsEvent2(name);
	}

	public AnalyticsEvent2 lookupConfig(String name) {
		return new AnalyticsEvent2(name);
	}

	public AnalyticsEvent2 createEventConfig(String name) {
		return new AnalyticsEvent2(name);
	}

	public AnalyticsEvent2 createEventBuilder(String name) {
		return new AnalyticsEvent2(name);
	}

	public AnalyticsEvent2 getConfigValue(String name) {
		return new AnalyticsEvent2(name);
	}

	public AnalyticsEvent2 resolve(String name) {
		return new AnalyticsEvent2(name);
	}
}
