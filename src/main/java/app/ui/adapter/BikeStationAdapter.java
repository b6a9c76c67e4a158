/*
 * Lists bike stations with their name, parked-bike count and distance, styling the count by
 * whether any bikes are parked there. A tap on a row or its map button hands that station to the
 * listener given at construction. setItems replaces the whole list and redraws every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.model.dto.BikeStationDto;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.databinding.BikeStationItemBinding;

public final class BikeStationAdapter extends RecyclerView.Adapter {

    private final Context context;
    private List items;
    private final OnBikeStationClickListener listener;

    public interface OnBikeStationClickListener {
        void onStationSelected(@NotNull BikeStationDto.BikeStation item);
    }

    public BikeStationAdapter(@NotNull Context context, @NotNull List itemList, @NotNull OnBikeStationClickListener listener) {
        this.context = context;
        this.items = itemList;
        this.listener = listener;
    }

    public final void setItems(@NotNull List itemList) {
        this.items = itemList;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only BikeStationViewHolder, so this is the branch taken for
        // this adapter's rows.
        if (holder instanceof BikeStationViewHolder) {
            ((BikeStationViewHolder) holder).bind((BikeStationDto.BikeStation) items.get(position));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BikeStationItemBinding binding = BikeStationItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BikeStationViewHolder(binding);
    }

    public final class BikeStationViewHolder extends RecyclerView.ViewHolder {

        private final BikeStationItemBinding binding;

        public BikeStationViewHolder(@NotNull BikeStationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each view property is set on both branches of its check because row views are reused;
         * otherwise a row that once showed a nonzero count or a hidden distance would keep that
         * look for the next station.
         */
        public final void bind(@NotNull BikeStationDto.BikeStation item) {
            binding.stationName.setText(item.getName());
            binding.bikeCount.setText(item.getParkingCount() + "대");
            binding.distance.setText(item.getDistance() + "m");

            Typeface typeface = ResourcesCompat.getFont(context, R.font.notosans_regular);
            Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.notosans_medium);

            // A count of 1 or more shows medium-weight text in the bike-station colour, while 0 or
            // a negative count falls back to regular black text.
            if (item.getParkingCount() > 0) {
                binding.bikeCount.setTypeface(boldTypeface);
                binding.bikeCount.setTextColor(ContextCompat.getColor(context, R.color.colorBikeStation));
            } else {
                binding.bikeCount.setTypeface(typeface);
                binding.bikeCount.setTextColor(Color.BLACK);
            }

            // Only a negative distance hides the field, so a distance of 0 still shows as "0m".
            if (item.getDistance() >= 0) {
                binding.distance.setVisibility(View.VISIBLE);
            } else {
                binding.distance.setVisibility(View.GONE);
            }

            binding.cardRoot.setOnClickListener(v -> {
                listener.onStationSelected(item);
            });

            // The map button reports the same station as the card, so the listener cannot tell
            // which of the two was tapped.
            binding.mapButton.setOnClickListener(v -> {
                listener.onStationSelected(item);
            });
        }
    }
}
