package com.meta.metaai.customization.repository;

import app.messaging.ActionFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.TitleProvider;

import com.meta.metaai.customization.service.MetaAiCustomizationNetworkService;

/**
 * Plain holder for the settings store, network service, three preference flows and three action
 * flows. It has no methods.
 */
public final class MetaAiCustomizationRepository {
    public TitleProvider settingsStore;
    public MetaAiCustomizationNetworkService networkService;
    public MutableStateFlow primaryPrefs;
    public MutableStateFlow secondaryPrefs;
    public MutableStateFlow tertiaryPrefs;
    public ActionFlow syncState;
    public ActionFlow cachedState;
    public ActionFlow errorState;
}
