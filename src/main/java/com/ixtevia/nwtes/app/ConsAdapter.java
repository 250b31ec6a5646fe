/*
 * Binds each ConsEntity to an item_cons row and picks the icon, text color and background from its
 * isSelect flag. Taps are reported through a two-argument callback.
 */
package com.ixtevia.nwtes.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hoesd.toetins.R;

import java.util.List;

import app.fortune.data.ConsEntity;
import app.fortune.data.ConsResources;
import kotlin.jvm.functions.Function2;

/**
 * Rows of the twelve signs. The selected row shows the white icon on a highlight; a tap hands
 * (view, position) to onSelect.
 */
public final class ConsAdapter extends RecyclerView.Adapter<ConsAdapter.Holder> {
    /**
     * Held by reference, not copied, so changes made by the owner show after a notify call.
     */
    public final List<ConsEntity> consList;
    public final Function2 onSelect;

    public ConsAdapter(List<ConsEntity> consList, Function2 onSelect) {
        this.consList = consList;
        this.onSelect = onSelect;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cons, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ConsEntity entity = consList.get(position);
        holder.consName.setText(entity.name);
        holder.consDate.setText(entity.dateRange);
        // Icons come from ConsResources.white or ConsResources.icon, indexed by row position, so
        // both lists need an entry for every position. For example, a selected row 3 shows
        // white.get(3).
        holder.consIcon.setImageResource((Integer) (entity.isSelect ? ConsResources.white : ConsResources.icon).get(position));
        // Both text views share one color: white when selected, otherwise the text color.
        int textColor = ContextCompat.getColor(holder.itemView.getContext(), entity.isSelect ? R.color.white : R.color.text);
        holder.consName.setTextColor(textColor);
        holder.consDate.setTextColor(textColor);
        holder.itemView.setBackgroundResource(entity.isSelect ? R.color.selected : R.color.background);
        // The position is read at click time instead of capturing position, so the index stays
        // right after rows move. It can be NO_POSITION (-1) if the row was removed.
        holder.itemView.setOnClickListener(v -> onSelect.invoke(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return consList.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView consIcon;
        public final TextView consName;
        public final TextView consDate;

        public Holder(View view) {
            super(view);
            consIcon = view.findViewById(R.id.consIcon);
            consName = view.findViewById(R.id.consName);
            consDate = view.findViewById(R.id.consDate);
        }
    }
}
