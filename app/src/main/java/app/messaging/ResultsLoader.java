/*
 * The fragment that loads a page of search results and loads more as the list nears its end; its
 * holders (ResultsLoaderHolderB, ResultsLoaderHolderC) keep it for the callbacks that feed it.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public class ResultsLoader extends Fragment {
}
