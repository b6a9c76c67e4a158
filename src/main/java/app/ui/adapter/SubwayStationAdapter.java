/*
 * Lists subway stations with their code, name and amenities, and the minutes until the next up and
 * down train. updateItems records the current hour and replaces the list; each bind then searches
 * the station's timetable from that hour on for the first departure not yet past. Buttons on a row
 * hand the station code to a SubwayStationListener that the caller supplies. The arrival button
 * also shows a progress bar, which the next bind hides after half a second. hour stays 0 until
 * updateItems first runs, so before then every timetable hour qualifies.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.model.dto.SubwayInfoAllDto.Response.Body.Items.StationItem;
import com.galvedex.busrodaejeon.model.dto.SubwayTimeDto.Response.Body.Items.TimeItem;

import app.databinding.SubwayStationItemBinding;
import app.prefs.BusUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class SubwayStationAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Raw list of StationItem, replaced by reference (not copied) in updateItems.
     */
    private List items;
    private final SubwayStationListener listener;
    /**
     * Hour captured in updateItems; findNextTrain skips timetable hours earlier than this.
     */
    private int hour;
    private int minute;

    public SubwayStationAdapter(Context context, List itemList, SubwayStationListener listener) {
        this.context = context;
        this.items = itemList;
        this.listener = listener;
    }

    public final void updateItems(List itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        // formatNow("HH:mm") split on ":" yields hour and minute; at 08:10 it gives "08" and "10",
        // which parse to 8 and 10.
        List splitTime = StringsKt.split(BusUtils.Companion.formatNow("HH:mm"), new String[]{":"}, false, 0);
        String hourStr = (String)splitTime.get(0);
        String minuteStr = (String)splitTime.get(1);
        this.hour = Integer.parseInt(hourStr);
        this.minute = Integer.parseInt(minuteStr);
        // The hour is captured before the list is swapped, so every row bound by the following
        // refresh compares against the same hour.
        this.items = itemList;
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only ever creates SubwayStationViewHolder, so this check passes for
        // every holder this adapter makes.
        if (holder instanceof SubwayStationViewHolder) {
            ((SubwayStationViewHolder)holder).bind((StationItem)this.items.get(position));
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SubwayStationItemBinding binding = SubwayStationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026nt.context),parent,false)");
        return new SubwayStationViewHolder(binding);
    }

    /**
     * An inner class, not static, so bind and findNextTrain can read the adapter's hour and
     * listener.
     */
    public final class SubwayStationViewHolder extends RecyclerView.ViewHolder {

        private final SubwayStationItemBinding binding;

        public SubwayStationViewHolder(SubwayStationItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // Returns the remaining minutes until the next train from the current hour on, or "" if none is found
        private final String findNextTrain(List timeList) {
            // A current time in the hour after midnight, such as 00:15, becomes 24:15 before
            // differences are taken.
            String nowTime = StringsKt.replace(BusUtils.Companion.formatNow("HH:mm"), "00:", "24:", false);
            for (TimeItem subwayTime : (List<TimeItem>) timeList) {
                int zoneHour = Integer.parseInt(subwayTime.getTmZone());
                // Hours earlier than the captured hour are skipped. Within a kept hour, entries
                // are tried in order, and a negative difference (a departure already gone) moves
                // on to the next entry. For example, at 8:10 with zone 8 listing "05 12", 8:05
                // gives a negative value and 8:12 gives 2, so the method returns "2분 후".
                if (zoneHour >= SubwayStationAdapter.this.hour) {
                    Iterator iterator = StringsKt.split(subwayTime.getTmList(), new String[]{" "}, false, 0).iterator();
                    while (iterator.hasNext()) {
                        // Each entry in getTmList is a minute within hour zoneHour, joined into
                        // "H:mm". For example, hour 8 with entry "05" gives "8:05".
                        String nextTime = zoneHour + ":" + iterator.next();
                        int minutesLeft = (int) BusUtils.Companion.minutesBetween(nowTime, nextTime);
                        // A difference of 0 reads as arriving now and 1 as arriving soon; larger
                        // values become a minute count.
                        if (minutesLeft == 0) {
                            return "도착";
                        }

                        if (minutesLeft == 1) {
                            return "곧 도착";
                        }

                        if (minutesLeft > 1) {
                            return minutesLeft + "분 후";
                        }
                    }
                }
            }
            // Empty when no entry from the captured hour on lies ahead; bind then shows the
            // no-arrival-info text for that direction.
            return "";
        }

        public final void bind(StationItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.tvStationNo.setText(item.getStationCode());
            this.binding.tvStationName.setText(item.getStationName());
            this.binding.includedSubwayInfo.tvToilet.setText("· 화장실 : " + item.getToilet());
            this.binding.includedSubwayInfo.tvUnloadDoor.setText("· 내리는 문 : " + item.getUnloadDoor());
            this.binding.includedSubwayInfo.tvPlatform.setText("· 플랫폼 : " + item.getPlatform());
            List upTimeList = item.getUpTimeList();
            List downTimeList = item.getDownTimeList();
            // The timetable area shows if either direction has a list, and the no-time notice
            // shows only when both are null; a null direction still gets the no-arrival-info text
            // below.
            if (upTimeList != null || downTimeList != null) {
                this.binding.includedSubwayInfo.layoutNoTime.setVisibility(View.GONE);
                this.binding.includedSubwayTime.layoutTimeTable.setVisibility(View.VISIBLE);
            } else {
                this.binding.includedSubwayInfo.layoutNoTime.setVisibility(View.VISIBLE);
                this.binding.includedSubwayTime.layoutTimeTable.setVisibility(View.GONE);
            }

            String nextTrain;
            if (upTimeList != null) {
                nextTrain = this.findNextTrain(upTimeList);
                if (nextTrain.length() > 0) {
                    this.binding.includedSubwayTime.tvUpTime.setText(nextTrain);
                } else {
                    this.binding.includedSubwayTime.tvUpTime.setText("도착정보 없음");
                }
            } else {
                this.binding.includedSubwayTime.tvUpTime.setText("도착정보 없음");
            }

            if (downTimeList != null) {
                nextTrain = this.findNextTrain(downTimeList);
                if (nextTrain.length() > 0) {
                    this.binding.includedSubwayTime.tvDownTime.setText(nextTrain);
                } else {
                    this.binding.includedSubwayTime.tvDownTime.setText("도착정보 없음");
                }
            } else {
                this.binding.includedSubwayTime.tvDownTime.setText("도착정보 없음");
            }

            (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                this.binding.includedSubwayTime.progressBar.setVisibility(View.GONE);
            }, 500L);
            // Each facility flagged "Y" is appended with a trailing comma and space, except the
            // wheelchair lift, which comes last without one; a trailing separator is then dropped.
            // With only the elevator and lactation room flagged, the text is "엘리베이터, 수유실"; with no
            // flags it is empty.
            String facilities = "";
            if (Intrinsics.areEqual(item.getBikeStorageYn(), "Y")) {
                facilities = "자전거보관소, ";
            }

            if (Intrinsics.areEqual(item.getElevatorYn(), "Y")) {
                facilities = facilities + "엘리베이터, ";
            }

            if (Intrinsics.areEqual(item.getLactationRoomYn(), "Y")) {
                facilities = facilities + "수유실, ";
            }

            if (Intrinsics.areEqual(item.getLostPropertyCenterYn(), "Y")) {
                facilities = facilities + "유실물센터, ";
            }

            if (Intrinsics.areEqual(item.getWheelchairLiftYn(), "Y")) {
                facilities = facilities + "휠체어리프트";
            }

            if (StringsKt.endsWith(facilities, ", ", false)) {
                facilities = StringsKt.dropLast(facilities, 2);
            }

            this.binding.tvEtcInfo.setText(facilities);
            this.binding.btnTimeTable.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    SubwayStationListener stationListener = SubwayStationAdapter.this.listener;
                    // The listener may be null, in which case the button does nothing.
                    if (stationListener != null) {
                        stationListener.onStationDetailRequested(item.getStationCode(), item.getStationName());
                    }

                }
            });
            this.binding.btnArrivalInfo.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // The bar becomes visible at once and stays visible until this row is bound
                    // again, since only bind hides it.
                    SubwayStationViewHolder.this.binding.includedSubwayTime.progressBar.setVisibility(View.VISIBLE);
                    SubwayStationListener stationListener = SubwayStationAdapter.this.listener;
                    if (stationListener != null) {
                        stationListener.onTimetableRequested(item.getStationCode());
                    }

                }
            });
        }
    }

    public interface SubwayStationListener {

    void onStationDetailRequested(String nodeId, String nodeNm);

    void onTimetableRequested(String nodeId);
    }
}
