/*
 * Shows a fixed list of departure times, one "HH:mm" string per row, and colors each row by
 * whether that time has already passed. The list is given once to the constructor and is never
 * replaced.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.R;

import app.databinding.SingleTextViewItemBinding;
import app.prefs.BusUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubwayTimeAdapter extends RecyclerView.Adapter {

  private final Context context;
  private final List items;

  public SubwayTimeAdapter(Context context, List itemList) {
    this.context = context;
    this.items = itemList;
  }

  public void bindItem(SubwayTimeViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The time is compared against the current time only at bind, so a row keeps its color until
    // RecyclerView binds it again, even after that time passes.
    String time = (String)this.items.get(position);
    holder.getBinding().textView.setText(time);
    String nowTime = BusUtils.Companion.formatNow("HH:mm");
    // A negative difference marks a departure that has passed, drawn grey; zero or more is drawn
    // blue. At 14:30, "14:25" gives -5 and turns grey, while "14:30" gives 0 and stays blue.
    if ((int)BusUtils.Companion.minutesBetween(nowTime, time) < 0) {
      holder.getBinding().textView.setTextColor(ContextCompat.getColor(this.context, R.color.colorTimeDisable));
      holder.getBinding().textView.setBackgroundResource(R.drawable.bg_round_rect_time_grey);
    } else {
      holder.getBinding().textView.setTextColor(ContextCompat.getColor(this.context, R.color.colorTimeEnable));
      holder.getBinding().textView.setBackgroundResource(R.drawable.bg_round_rect_time_blue);
    }

  }

  public SubwayTimeAdapter.SubwayTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    SingleTextViewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subway_time, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "binding");
    return new SubwayTimeViewHolder(binding);
  }

  public int getItemCount() {
    return this.items.size();
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindItem((SubwayTimeAdapter.SubwayTimeViewHolder)holder, position);
  }

  public static final class SubwayTimeViewHolder extends RecyclerView.ViewHolder {

    private SingleTextViewItemBinding binding;

    public SubwayTimeViewHolder(SingleTextViewItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public final SingleTextViewItemBinding getBinding() {
      return this.binding;
    }
  }
}
