/*
 * Groups a ViewModelState, an idea-cards data source, select and change callbacks, and an
 * IdeaState; both callbacks stay null until assigned, so check before invoking.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrowserHost {
    public ViewModelState model;

    public IdeaCardsDataSource dataSource;

    public Function0 onSelect;

    public Function1 onChange;

    public IdeaState model2;
}
