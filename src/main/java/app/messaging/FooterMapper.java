/*
 * Builds a bottom-sheet model for a SurveyTextItem payload, but only when config, its container
 * config and its launcher factory are all present and side-by-side mode is enabled. It looks up an
 * AnalyticsLoggerQ and then a TimedEventListener among items. These are wrapped into an
 * ActionRunner and two ValueLambda callbacks, which are passed to BottomSheetHelper2 together with
 * the survey text and the launcher factory. Every unmet condition, and any other payload, gives
 * null.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

public final class FooterMapper implements ComponentFactory3 {
    public FooterMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables items, PreviewOptions payload) {
        MessagingHelpers2.requireAsymmetric(context, payload, items);
        if (payload instanceof SurveyTextItem) {
            if (config != null) {
                RichResponseContainerConfig containerConfig = config.richResponseConfig;
                if (containerConfig != null) {
                    if (containerConfig.enableSideBySide) {

                        // Both are kept as Object and stay null if no matching entry is found, so
                        // the runner can be built around a null logger and the callbacks around a
                        // null listener.
                        Object logger = null;
                        Object listener = null;
                        LauncherFactory launcherFactory = config.launcherFactory;
                        if (launcherFactory != null) {
                            // The logger key is kept because the listener search below is built
                            // from it.
                            String loggerKey = ClassIterables.keyForClass(AnalyticsLoggerQ.class, items);
                            Map entries = items.entries;
                            Iterator loggerIterator = CollectionFactory.entryIterator(entries);
                            // The first entry whose key is assignable to AnalyticsLoggerQ ends the
                            // scan; if its value is not one, logger stays null.
                            while (true) {
                                if (!loggerIterator.hasNext()) {
                                    break;
                                }
                                Map.Entry entry = CollectionFactory.nextEntry(loggerIterator);
                                StableKey stableKey = DrawableFactory.stableKeyOf(entry);
                                Object valueOrNull = entry.getValue();
                                if (ViewHelpers.isAssignableFromType(AnalyticsLoggerQ.class, stableKey)) {
                                    logger = valueOrNull instanceof AnalyticsLoggerQ ? valueOrNull : null;
                                    break;
                                }
                            }

                            SurveyTextValue text = ((SurveyTextItem) payload).text;

                            // The listener iterator is built from the logger key, not from a fresh
                            // entry iterator, and it uses the same first-match rule.
                            Iterator listenerIterator = ClassIterables.iterateFromKey(TimedEventListener.class, loggerKey, entries, items);
                            while (true) {
                                if (!listenerIterator.hasNext()) {
                                    break;
                                }
                                Map.Entry entry = CollectionFactory.nextEntry(listenerIterator);
                                StableKey stableKey = DrawableFactory.stableKeyOf(entry);
                                Object valueOrNull = entry.getValue();
                                if (ViewHelpers.isAssignableFromType(TimedEventListener.class, stableKey)) {
                                    listener = valueOrNull instanceof TimedEventListener ? valueOrNull : null;
                                    break;
                                }
                            }

                            // Both callbacks wrap the same listener and differ only in their
                            // integer selector.
                            ValueLambda firstValueLambda = ValueLambda.create(listener, 45);
                            ValueLambda secondValueLambda = ValueLambda.create(listener, 46);

                            return BottomSheetHelper2.createBottomSheetModel(containerConfig, text, ActionRunner.create(context, logger, 30), firstValueLambda, secondValueLambda, items, launcherFactory);
                        }
                    }
                }
            }
            // This is reached when config, the container config or the launcher factory is
            // missing, or when side-by-side mode is off.
            return null;
        }
        return null;
    }

    public FooterMapper(int i) {
    }
}
