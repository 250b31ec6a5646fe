/*
 * Binds each TestHistory, from a list it shares with its owner, to an item_record row, with one
 * view holder per row.
 */
package com.ixtevia.nwtes.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hoesd.toetins.R;

import java.util.List;

import app.fortune.data.TestHistory;

/**
 * Rows of stored test records (both names and the score), for the history and collection lists.
 */
public final class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {
    /**
     * Not copied: HistoryActivity adds to or clears this same list and then notifies the adapter.
     */
    public final List<TestHistory> records;

    public RecordAdapter(List<TestHistory> records) {
        this.records = records;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TestHistory record = records.get(position);
        holder.mName.setText(record.mName);
        holder.otherName.setText(record.otherName);
        // matchValue is shown as its decimal string, because setText given a bare int would read
        // it as a resource id.
        holder.match.setText(String.valueOf(record.matchValue));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView mName;
        public final TextView otherName;
        public final TextView match;

        /**
         * Views are looked up once per holder, not on each bind.
         */
        public Holder(View view) {
            super(view);
            mName = view.findViewById(R.id.mName);
            otherName = view.findViewById(R.id.otherName);
            match = view.findViewById(R.id.match);
        }
    }
}
