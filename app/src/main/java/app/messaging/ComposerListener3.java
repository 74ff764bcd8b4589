/*
 * Supplies rows and optional headers for a list: a row count and row types come from capabilities
 * and a registry, then create and bind calls run for each row or header, plus selection and click
 * handling by string.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public interface ComposerListener3 {
    int getRowCount(Capabilities productLabelInfo, CapabilityRegistry panos);

    Component2 createRow(RecyclerView.OnScrollListener recyclerView, RowContext resources, Capabilities productLabelInfo, CapabilityRegistry renderFrame, EventBus3 errorPlacement);

    /**
     * Binds into a ViewHolder10 using a Context, whereas createRow returns a Component2.
     */
    void bindRow(Context context, Capabilities productLabelInfo, CapabilityRegistry renderFrame, EventBus3 errorPlacement, ViewHolder10 productLabelBindParams);

    List getRowTypes(Capabilities productLabelInfo, CapabilityRegistry panos);

    boolean hasHeaders();

    Component2 createHeader(RowContext resources, CapabilityRegistry renderFrame, EventBus3 errorPlacement);

    void bindHeader(Capabilities productLabelInfo, CapabilityRegistry renderFrame, EventBus3 errorPlacement, ViewHolder10 productLabelBindParams);

    boolean isSelectable(CapabilityRegistry panos);

    void onRowClicked(String font);

    void onRowLongClicked(String font);
}
