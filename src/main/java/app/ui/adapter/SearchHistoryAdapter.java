/*
 * Shows saved search keywords followed by one extra footer row that clears them all, and passes
 * each tap to the listener as a keyword or as a clear request. The footer sits at the position
 * just past the data list and has view type 1, which onCreateViewHolder uses to pick the footer
 * layout.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.databinding.ItemCurrentSearchBinding;
import app.databinding.ItemCurrentSearchFooterBinding;
import app.model.CurrentSearch;

public final class SearchHistoryAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final String searchType;
    private final List dataList;
    private final OnHistoryActionListener listener;

    public interface OnHistoryActionListener {
        void onItemSelected(@NotNull String keyword);
        void onItemDeleted(@NotNull String keyword);
        void onClearAll();
    }

    public SearchHistoryAdapter(@NotNull Context context,
                                @NotNull String searchType,
                                @NotNull List dataList,
                                @NotNull OnHistoryActionListener listener) {
        this.context = context;
        this.searchType = searchType;
        this.dataList = dataList;
        this.listener = listener;
    }

    /**
     * One more than the list size to make room for the footer, so an empty history still shows one
     * row, the clear-all footer.
     */
    public int getItemCount() {
        return this.dataList.size() + 1;
    }

    /**
     * With 3 keywords, positions 0 to 2 have type 0 and position 3 is the footer with type 1.
     */
    public int getItemViewType(int position) {
        return position == this.dataList.size() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders are created only for type 1, so dataList.get is never called with the
        // footer's position.
        if (holder instanceof HistoryItemViewHolder) {
            ((HistoryItemViewHolder) holder).bind((CurrentSearch) dataList.get(position));
        } else if (holder instanceof ClearHistoryViewHolder) {
            ((ClearHistoryViewHolder) holder).bind();
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ItemCurrentSearchFooterBinding binding =
                    ItemCurrentSearchFooterBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);
            return new ClearHistoryViewHolder(binding);
        }

        ItemCurrentSearchBinding binding =
                ItemCurrentSearchBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
        return new HistoryItemViewHolder(binding);
    }

    public final class HistoryItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemCurrentSearchBinding binding;

        public HistoryItemViewHolder(@NotNull ItemCurrentSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A reused holder gets new listeners on each bind, and both listeners capture this item,
         * so a tap reports the keyword currently shown.
         */
        public final void bind(@NotNull CurrentSearch item) {
            binding.titleView.setText(item.getSearchText());

            binding.card.setOnClickListener(v -> {
                listener.onItemSelected(item.getSearchText());
            });

            binding.closeButton.setOnClickListener(v -> {
                // Reports the keyword to delete, so deletion is by keyword.
                listener.onItemDeleted(item.getSearchText());
            });
        }
    }

    public final class ClearHistoryViewHolder extends RecyclerView.ViewHolder {

        private final ItemCurrentSearchFooterBinding binding;

        public ClearHistoryViewHolder(@NotNull ItemCurrentSearchFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind() {
            // Only "station" and "bus" set a title; any other searchType keeps the text already in
            // the footer layout.
            if (searchType.equals("station")) {
                binding.titleView.setText("정류소 검색 기록 삭제");
            } else if (searchType.equals("bus")) {
                binding.titleView.setText("버스 검색 기록 삭제");
            }

            binding.container.setOnClickListener(v -> {
                // The adapter does not change dataList here; clearing is left entirely to the
                // listener.
                listener.onClearAll();
            });
        }
    }
}
