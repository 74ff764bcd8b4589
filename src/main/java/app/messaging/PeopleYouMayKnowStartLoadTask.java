/*
 * Builds the people list from the loader and passes it straight to the loader's listener, on the
 * same thread that runs this task.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PeopleYouMayKnowStartLoadTask implements Runnable {
    public final PeopleLoader loader;

    public PeopleYouMayKnowStartLoadTask(PeopleLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        PeopleLoader loader = this.loader;
        ImmutableList list = PeopleLoader.buildPeopleList(loader);
        loader.listener.onLoaded(list);
    }
}
