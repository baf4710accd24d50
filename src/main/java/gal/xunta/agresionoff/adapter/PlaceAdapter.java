/*
 * Shows a list of Place objects in a RecyclerView, one row_place row per entry with its name and
 * address, and reports row taps to an OnPlaceItemClickListener. onBindViewHolder stores the bound
 * Place on the holder. The click handler, installed once when the holder is created, reads that
 * field at tap time, so a recycled row reports whichever place it currently shows.
 */
package gal.xunta.agresionoff.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gal.xunta.agresionoff.R;
import gal.xunta.agresionoff.model.Place;

import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.ViewHolder> {

    private List<Place> places;
    private OnPlaceItemClickListener listener;

    public PlaceAdapter(List<Place> places, OnPlaceItemClickListener listener) {
        this.places = places;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlaceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_place, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceAdapter.ViewHolder holder, int position) {
        Place place = places.get(position);
        // Kept on the holder so the click handler set in injectViews reports this row's current
        // place, not the one it held before recycling.
        holder.place = place;
        holder.tvName.setText(place.getName());
        holder.tvAddress.setText(place.getAddress());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return places == null ? 0 : places.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvAddress;

        private Place place;

        public ViewHolder(View itemView) {
            super(itemView);
            injectViews();
        }

        private void injectViews() {
            tvName = itemView.findViewById(R.id.row_place_name);
            tvAddress = itemView.findViewById(R.id.row_place_address);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPlaceItemClick(place);
                }
            });
        }

    }

    public interface OnPlaceItemClickListener {
        void onPlaceItemClick(Place place);
    }

}
