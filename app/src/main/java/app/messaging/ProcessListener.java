/*
 * Declares start, ProcessUpdate and end callbacks for a process.
 */
package app.messaging;

public interface ProcessListener {
	void onProcessStart();

	void onProcessUpdate(ProcessUpdate processUpdate);

	void onProcessEnd();
}
