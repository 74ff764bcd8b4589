/*
 * Accepts a query string and exposes its results as a raw List.
 */
package app.messaging;

import java.util.List;

public interface ListSource13 {
	void setQuery(String query);

	List getResults();
}
