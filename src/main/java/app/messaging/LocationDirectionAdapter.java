/*
 * Shows a list of location-direction view models as clickable cards. onCreateViewHolder inflates a
 * row, finds its card, title, address, icon card and footer views, and colors them once from the
 * color scheme. onBindViewHolder sets the per-row click listener, title, address and icon. The
 * models list and color scheme are fields the caller must set before the list is laid out. This
 * adapter itself is handed to each click listener and to the icon binder.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.facebook.locationsharing.core.models.MultiLocationDirectionViewModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbTextView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class LocationDirectionAdapter extends BaseListAdapter {
    public MigColorScheme colorScheme;
    public List models;
    /**
     * Not read directly in this file; the adapter that holds it is passed to each click listener.
     */
    public Function1 onClick;
    /**
     * Not read directly in this file; the adapter is passed to the icon binder.
     */
    public SuspendFunction2 directionsHelper;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        LocationDirectionViewHolder locationDirectionViewHolder = (LocationDirectionViewHolder) recyclerViewHolder;
        Preconditions2.requireNonNull(locationDirectionViewHolder);
        List list = this.models;
        MultiLocationDirectionViewModel multiLocationDirectionViewModel = (MultiLocationDirectionViewModel) list.get(i);
        // A new listener on every bind carries the position, the model and this adapter, so a
        // recycled card never keeps the previous row's target.
        locationDirectionViewHolder.cardView.setOnClickListener(new MixedActionClickListener(i, 1, multiLocationDirectionViewModel, this));
        // Numbering appears only when more than one model is listed. For example, number 2 with
        // title "Cafe" shows "2. Cafe", while a lone model shows just its title.
        locationDirectionViewHolder.titleText.setText(list.size() > 1 ? StringUtils2.concatIntStringString(multiLocationDirectionViewModel.number, ". ", multiLocationDirectionViewModel.title) : multiLocationDirectionViewModel.title);
        locationDirectionViewHolder.addressText.setText(multiLocationDirectionViewModel.address);
        // The icon card is filled from the model, with this adapter passed along.
        LocationBinder.bind(locationDirectionViewHolder.iconCard, multiLocationDirectionViewModel, this, 15);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions2.requireNonNullAt(viewGroup, 0);
        View itemView = CachedFieldReader.inflateView(IntegerBoxer.getLayoutInflater(viewGroup), viewGroup, 2132804639);
        LocationDirectionViewHolder locationDirectionViewHolder = new LocationDirectionViewHolder(itemView);
        // Each view is looked up once per holder and cached, so binding does no view searches.
        locationDirectionViewHolder.cardView = (CardView) ViewFinder.findView(itemView, R.id.id_0x7f0b0cb3);
        locationDirectionViewHolder.titleText = (FbTextView) ViewFinder.findView(itemView, R.id.id_0x7f0b1399);
        locationDirectionViewHolder.addressText = (FbTextView) ViewFinder.findView(itemView, R.id.id_0x7f0b1289);
        locationDirectionViewHolder.iconCard = (CardView) ViewFinder.findView(itemView, R.id.id_0x7f0b0555);
        locationDirectionViewHolder.footerText = (FbTextView) ViewFinder.findView(itemView, R.id.id_0x7f0b055b);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CardView cardView = locationDirectionViewHolder.cardView;
        MigColorScheme migColorScheme = this.colorScheme;
        // Colors are applied only at creation, so changing colorScheme later affects only holders
        // created afterward.
        cardView.setCardBackgroundColor(migColorScheme.getCardColor());
        EntrypointRendererHelper.applyTextColor(locationDirectionViewHolder.titleText, migColorScheme);
        ComponentIds.applyTextColor(locationDirectionViewHolder.addressText, migColorScheme);
        locationDirectionViewHolder.iconCard.setCardBackgroundColor(migColorScheme.getSecondaryButtonEnabledColor());
        EntrypointRendererHelper.applyTextColor(locationDirectionViewHolder.footerText, migColorScheme);
        return locationDirectionViewHolder;
    }

    @Override
    public int getItemCount() {
        // The models list must be set before the RecyclerView asks for the count.
        return this.models.size();
    }
}
