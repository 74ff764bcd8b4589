package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the plain list view holders (spacers, dividers, session rows …) that hold their item view. */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
   public ViewHolderBase(View view) {
      super(view);
   }
}
