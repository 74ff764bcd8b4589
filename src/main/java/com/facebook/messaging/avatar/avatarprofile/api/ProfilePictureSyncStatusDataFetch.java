/*
 * Data-fetch component that loads the profile picture sync status. Use create to set the load
 * params and the model. fetchData then builds a ProfilePictureSyncStatusQuery request with a max
 * age of zero, loads it against those params through QueryLoader, and wraps the result in a data
 * source that reports back through a QueryResultCallback.
 */
package com.facebook.messaging.avatar.avatarprofile.api;

import app.messaging.PageSnapshot;
import app.messaging.QueryRequest;
import app.messaging.QueryResultCallback;
import app.messaging.ProfilePictureSyncStatusQuery;
import app.messaging.SyncStatusModel;
import app.messaging.Preconditions2;
import app.messaging.LoadState4;
import app.messaging.Listenable;
import app.messaging.FetchComponent;
import app.messaging.DataSourceBuilder;
import app.messaging.QueryLoader;

public final class ProfilePictureSyncStatusDataFetch extends FetchComponent {
    public LoadState4 params;
    public SyncStatusModel model;

    public ProfilePictureSyncStatusDataFetch() {
    }

    public static ProfilePictureSyncStatusDataFetch create(LoadState4 params, SyncStatusModel model) {
        // Instances are built through the int constructor, and the fields are filled in
        // afterwards.
        ProfilePictureSyncStatusDataFetch dataFetch = new ProfilePictureSyncStatusDataFetch(0);
        dataFetch.params = params;
        dataFetch.model = model;
        return dataFetch;
    }

    @Override
    public Listenable fetchData() {
        LoadState4 params = this.params;
        // Params must have been supplied through create, otherwise this check fails before any
        // query is built.
        Preconditions2.checkNotNull(params);

        ProfilePictureSyncStatusQuery query = new ProfilePictureSyncStatusQuery();
        
        QueryRequest request = new QueryRequest(query);
        // A zero max age leaves no allowance for an earlier cached result to count as current.
        request.setMaxAge(0L);

        return DataSourceBuilder.build(QueryLoader.load(params, PageSnapshot.wrap(params, request)), params, new QueryResultCallback(params, 2));
    }

    public ProfilePictureSyncStatusDataFetch(int i) {
    }
}
