/*
 * Receives the outcome of a carrier-signal config fetch and passes it to the holder's dispatcher
 * as a ConfigUpdateEvent built from the holder's zeroState. onEvent reports a failure with no
 * snapshot. onConfigResult turns each option that has both strings into a LongTwoStringsHolder
 * entry, wraps the list in a ConfigSnapshot and reports success. The three collaborators are fixed
 * at construction: the holder supplies the dispatcher and state, and the fetcher is used only for
 * its logger.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;

import redex.$StoreFenceHelper;

public final class CarrierSignalConfigCallback implements ConfigFetchCallback {

    public final CarrierSignalConfigHolder configHolder;
    public final CarrierSignalConfigFetcher fetcher;
    public final FbUserSession userSession;

    public CarrierSignalConfigCallback(final FbUserSession fbUserSession, final CarrierSignalConfigHolder carrierSignalConfigHolder, final CarrierSignalConfigFetcher carrierSignalConfigFetcherHandlerImpl) {
        this.configHolder = carrierSignalConfigHolder;
        this.userSession = fbUserSession;
        this.fetcher = carrierSignalConfigFetcherHandlerImpl;
    }

    @Override
    public void onEvent() {
        CarrierSignalConfigHolder carrierSignalConfigHolder = this.configHolder;
        ActionDispatcher7 dispatcher = carrierSignalConfigHolder.dispatcher;
        ConfigUpdateEvent configUpdateEvent = new ConfigUpdateEvent((ZeroState) carrierSignalConfigHolder.zeroState);
        configUpdateEvent.snapshot = null;
        configUpdateEvent.succeeded = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatcher.onValue(configUpdateEvent);
    }

    @Override
    public void onConfigResult(final OptionContainer2 optionContainer) {
        try {
            ConfigSnapshot configSnapshot;
            // A null container, payload or option list is not treated as a failure: it produces an
            // empty snapshot that is still dispatched with succeeded true.
            if (optionContainer == null || optionContainer.getPayload() == null) {
                configSnapshot = new ConfigSnapshot();
                configSnapshot.entries = MessagingUtils.newEntryList();
            } else {
                OptionList3 optionList = optionContainer.getPayload().getOptionList();
                if (optionList == null) {
                    configSnapshot = new ConfigSnapshot();
                    configSnapshot.entries = MessagingUtils.newEntryList();
                } else {
                    CarrierSignalConfigFetcher fetcher = this.fetcher;
                    AbstractCollection options = optionList.getOptions();
                    EntryList entryList = MessagingUtils.newEntryList();
                    for (Option2 option : (AbstractCollection<Option2>) options) {
                        // Options missing either string are skipped with a warning; e.g. three
                        // options where one lacks its second string give a two-entry list.
                        if (option.getFirst() != null && option.getSecond() != null) {
                            String first = option.getFirst();
                            String second = option.getSecond();
                            long time = option.getTime();
                            LongTwoStringsHolder holder = new LongTwoStringsHolder();
                            holder.first = first;
                            holder.second = second;
                            // The option's time is copied with both strings so each entry keeps
                            // its own timestamp.
                            holder.time = time;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            entryList.items.add(holder);
                            continue;
                        }
                        CoroutineUtils.getLogger(fetcher.logger).warn("CarrierSignalConfigFetcherHandlerImpl", AbstractConstantRunConfig.getStringByIndex(1157));
                    }
                    configSnapshot = new ConfigSnapshot();
                    configSnapshot.entries = entryList;
                }
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            CarrierSignalConfigHolder configHolder = this.configHolder;
            ActionDispatcher7 dispatcher = configHolder.dispatcher;
            ConfigUpdateEvent configUpdateEvent = new ConfigUpdateEvent((ZeroState) configHolder.zeroState);
            configUpdateEvent.snapshot = configSnapshot;
            configUpdateEvent.succeeded = true;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dispatcher.onValue(configUpdateEvent);
            // Returning here keeps the failure event below from also being sent after success.
            return;
        } catch (Throwable th) {
        }
        // Reached only when something in the try threw. Because the success dispatch is inside the
        // try, an exception from dispatcher.onValue there also leads to this failure event.
        CarrierSignalConfigHolder carrierSignalConfigHolder = this.configHolder;
        ActionDispatcher7 dispatcher = carrierSignalConfigHolder.dispatcher;
        ConfigUpdateEvent configUpdateEvent = new ConfigUpdateEvent((ZeroState) carrierSignalConfigHolder.zeroState);
        configUpdateEvent.snapshot = null;
        configUpdateEvent.succeeded = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatcher.onValue(configUpdateEvent);
    }
}
