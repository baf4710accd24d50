/*
 * Fills a RecyclerView with row_quefacer rows, each pairing a title and a tip taken from two
 * parallel lists at the same position. The row count comes from tips alone, and onBindViewHolder
 * reads titles at that same index.
 */
package gal.xunta.agresionoff.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gal.xunta.agresionoff.R;

import java.util.List;

public class QueFacerAdapter extends RecyclerView.Adapter<QueFacerAdapter.ViewHolder> {

    private Context context;
    private List<String> tips;
    private List<String> titles;

    public QueFacerAdapter(Context context, List<String> titles, List<String> tips){
        this.context = context;
        this.titles = titles;
        this.tips = tips;
    }

    @NonNull
    @Override
    public QueFacerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_quefacer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QueFacerAdapter.ViewHolder holder, int position) {
        // Titles must hold at least as many entries as tips, since the count comes from tips and a
        // shorter titles list would throw an IndexOutOfBoundsException here.
        String title = titles.get(position);
        String tip = tips.get(position);
        holder.tvTitle.setText(title);
        holder.tvTip.setText(tip);
    }

    @Override
    public int getItemCount() {
        // A null tips list yields zero rows, so onBindViewHolder is never called.
        return tips == null ? 0 : tips.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvTip;

        public ViewHolder(View itemView) {
            super(itemView);
            injectViews();
        }

        private void injectViews() {
            tvTitle = itemView.findViewById(R.id.row_quefacer_title);
            tvTip = itemView.findViewById(R.id.row_quefacer_tip);

        }

    }

}
