/*
 * Resolves layout resource ids to data binding classes. A static table maps each supported layout
 * id to a local number from 1 to 46. getDataBinder uses that number to choose a binding class, but
 * only after confirming that the root view's tag names the expected layout. Layout ids missing
 * from the table give null instead of an exception, while a known layout whose view has no tag, or
 * a different tag, throws. collectDependencies names one further mapper from the data binding base
 * adapters package.
 */
package com.galvedex.busrodaejeon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BsrAroundMapBinding;
import app.databinding.RouteDetailBindingImpl;
import app.databinding.ActivityBsrWidgetDialogBindingImpl;
import app.databinding.BikeStationItemBindingImpl;
import app.databinding.BusArrivalItemBinding;
import app.databinding.BusRouteItemBindingImpl;
import app.databinding.DialogRouteInformationBindingImpl;
import app.databinding.DialogSubwayTimeTableBindingImpl;
import app.databinding.FragmentStationSearchBindingImpl;
import app.databinding.ItemBusArrivalBindingImpl;
import app.databinding.ItemBusStopBindingImpl;
import app.databinding.ItemCurrentSearchBindingImpl;
import app.databinding.ItemCurrentSearchFooterBindingImpl;
import app.databinding.ItemStationFooterBinding;
import app.databinding.ItemStationListBindingImpl;
import app.databinding.BusStationItemBinding;
import app.databinding.AirInfoBinding;
import app.databinding.AirPmBinding;
import app.databinding.CloseButtonBindingImpl;
import app.databinding.CompassMapBindingImpl;
import app.databinding.DialogSubwayInformationBinding;
import app.databinding.FragmentAroundListBinding;
import app.databinding.HeaderBinding;
import app.databinding.SubwayInfoBindingImpl;
import app.databinding.SubwayTimeBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.ActivityBsrBikeBindingImpl;
import app.databinding.MapFragmentBindingImpl;
import app.databinding.MapHeaderBinding;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.ScrollListBindingImpl;
import app.databinding.SearchBarBinding;
import app.databinding.SearchResultBindingImpl;
import app.databinding.StationListBindingImpl;
import app.databinding.SearchTabBindingImpl;
import app.databinding.ServerCheckBindingImpl;
import app.databinding.SettingsActivityBindingImpl;
import app.databinding.SingleTextViewBindingImpl;
import app.databinding.SingleTextViewItemBindingImpl;
import app.databinding.StationItemBindingImpl;
import app.databinding.SubwayFragmentBindingImpl;
import app.databinding.SubwayStationItemBindingImpl;
import app.databinding.TimeInfoItemBindingImpl;
import app.databinding.TimeZoneBindingImpl;
import app.databinding.WeatherItemBindingImpl;
import app.databinding.WeatherListBinding;

/**
 * Instances hold no state. Every lookup reads the static table below, which is filled once when
 * the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, which is why local numbers start at 1: a
     * result of 0 means the layout is unknown. The initial capacity of 46 matches the number of
     * entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

    static {
        // Each put pairs a layout resource with the case number used in getDataBinder. A new
        // layout needs both a put here and a matching case, and every number must be positive and
        // unique.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_around_map, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_bike, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_bus_info, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_bus_station_arrival, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_intro, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_location_guide, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_main, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_settings, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_station_list_map, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_station_map, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsr_widget_dialog, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_route_information, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subway_information, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subway_time_table, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_around_list, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bike_map, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bike_search, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_search, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_list, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_station_bus, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_search, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subway, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_air_info, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_header_map, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_header, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subway_info, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subway_time, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_around_list, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bike_count, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bike_station, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_list, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_station_list, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_search, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_search_footer, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_list, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_air, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_arrival_info, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_footer, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_list, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_sort, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subway_station, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subway_time, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subway_time_table, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_list, 45);
        // 46 is the highest number. The default branch in getDataBinder is reached only if a
        // number in this table has no case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_widget_dialog, 46);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List collectDependencies() {
        // Each call returns a new list holding exactly one mapper instance, created on the spot.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The table lookup comes before the tag check, so an unknown layout returns null even when
        // the view has no tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // For a known layout, a view with no tag fails here with RuntimeException before any case
        // is tried.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the tag with "layout/<layout name>_0" and builds the listed binding
        // on an exact match. Any other tag throws IllegalArgumentException naming the layout and
        // the tag received. equals is called on the string constant, so a tag that is not a String
        // fails the match instead of throwing a cast error.
        switch (localizedLayoutId) {
            // Only this switch decides which binding class serves a layout. Renaming a layout or a
            // binding class means changing the table entry, the tag string and the class built in
            // its case together.
            case 1:
                if ("layout/activity_bsr_around_map_0".equals(tag)) {
                    return new BsrAroundMapBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_around_map is invalid. Received: " + tag);
            // Inflating activity_bsr_bike looks up local number 2. A view tagged
            // "layout/activity_bsr_bike_0" then yields ActivityBsrBikeBindingImpl, and any other
            // tag throws.
            case 2:
                if ("layout/activity_bsr_bike_0".equals(tag)) {
                    return new ActivityBsrBikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_bike is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_bsr_bus_info_0".equals(tag)) {
                    return new RouteDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_bus_info is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_bsr_bus_station_arrival_0".equals(tag)) {
                    return new StationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_bus_station_arrival is invalid. Received: " + tag);
            // activity_bsr_intro, number 5, is built as ServerCheckBindingImpl. The case number,
            // the tag and the class must all agree, or inflating that layout throws.
            case 5:
                if ("layout/activity_bsr_intro_0".equals(tag)) {
                    return new ServerCheckBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_intro is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_bsr_location_guide_0".equals(tag)) {
                    return new CloseButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_location_guide is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_bsr_main_0".equals(tag)) {
                    return new MainActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_main is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_bsr_settings_0".equals(tag)) {
                    return new SettingsActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_settings is invalid. Received: " + tag);
            // Numbers 9 and 10 cover the two station map layouts, built as MapFragmentBindingImpl
            // and MapHeaderBinding respectively, each behind its own tag check.
            case 9:
                if ("layout/activity_bsr_station_list_map_0".equals(tag)) {
                    return new MapFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_station_list_map is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_bsr_station_map_0".equals(tag)) {
                    return new MapHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_station_map is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_bsr_widget_dialog_0".equals(tag)) {
                    return new ActivityBsrWidgetDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bsr_widget_dialog is invalid. Received: " + tag);
            case 12:
                if ("layout/dialog_route_information_0".equals(tag)) {
                    return new DialogRouteInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_route_information is invalid. Received: " + tag);
            case 13:
                if ("layout/dialog_subway_information_0".equals(tag)) {
                    return new DialogSubwayInformationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_subway_information is invalid. Received: " + tag);
            case 14:
                if ("layout/dialog_subway_time_table_0".equals(tag)) {
                    return new DialogSubwayTimeTableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_subway_time_table is invalid. Received: " + tag);
            // A fragment_around_list view tagged "layout/fragment_around_list_0" gives
            // FragmentAroundListBinding. The same view carrying another layout's valid tag still
            // throws, because each case accepts only its own tag.
            case 15:
                if ("layout/fragment_around_list_0".equals(tag)) {
                    return new FragmentAroundListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_around_list is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_bike_map_0".equals(tag)) {
                    return new CompassMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bike_map is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_bike_search_0".equals(tag)) {
                    return new RecyclerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bike_search is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_bus_search_0".equals(tag)) {
                    return new SearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_search is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_favorite_list_0".equals(tag)) {
                    return new ScrollListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favorite_list is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_search_station_bus_0".equals(tag)) {
                    return new SearchTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_station_bus is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_station_search_0".equals(tag)) {
                    return new FragmentStationSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_station_search is invalid. Received: " + tag);
            case 22:
                if ("layout/fragment_subway_0".equals(tag)) {
                    return new SubwayFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subway is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_weather_0".equals(tag)) {
                    return new WeatherListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
            // Included layouts such as include_air_info are resolved the same way, by their own
            // layout id and their own tag.
            case 24:
                if ("layout/include_air_info_0".equals(tag)) {
                    return new AirInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_air_info is invalid. Received: " + tag);
            case 25:
                if ("layout/include_header_map_0".equals(tag)) {
                    return new HeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_header_map is invalid. Received: " + tag);
            case 26:
                if ("layout/include_main_header_0".equals(tag)) {
                    return new SearchBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_main_header is invalid. Received: " + tag);
            case 27:
                if ("layout/include_subway_info_0".equals(tag)) {
                    return new SubwayInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_subway_info is invalid. Received: " + tag);
            case 28:
                if ("layout/include_subway_time_0".equals(tag)) {
                    return new SubwayTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_subway_time is invalid. Received: " + tag);
            case 29:
                if ("layout/item_around_list_0".equals(tag)) {
                    return new StationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_around_list is invalid. Received: " + tag);
            case 30:
                if ("layout/item_bike_count_0".equals(tag)) {
                    return new SingleTextViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bike_count is invalid. Received: " + tag);
            case 31:
                if ("layout/item_bike_station_0".equals(tag)) {
                    return new BikeStationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bike_station is invalid. Received: " + tag);
            // item_bus_list, number 32, is built as BusRouteItemBindingImpl. A list row inflated
            // from this layout must keep its "layout/item_bus_list_0" tag to bind.
            case 32:
                if ("layout/item_bus_list_0".equals(tag)) {
                    return new BusRouteItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bus_list is invalid. Received: " + tag);
            case 33:
                if ("layout/item_bus_station_list_0".equals(tag)) {
                    return new ItemBusStopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bus_station_list is invalid. Received: " + tag);
            case 34:
                if ("layout/item_current_search_0".equals(tag)) {
                    return new ItemCurrentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_current_search is invalid. Received: " + tag);
            case 35:
                if ("layout/item_current_search_footer_0".equals(tag)) {
                    return new ItemCurrentSearchFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_current_search_footer is invalid. Received: " + tag);
            case 36:
                if ("layout/item_favorite_list_0".equals(tag)) {
                    return new BusStationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_favorite_list is invalid. Received: " + tag);
            case 37:
                if ("layout/item_station_air_0".equals(tag)) {
                    return new AirPmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_station_air is invalid. Received: " + tag);
            case 38:
                if ("layout/item_station_arrival_info_0".equals(tag)) {
                    return new BusArrivalItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_station_arrival_info is invalid. Received: " + tag);
            case 39:
                if ("layout/item_station_footer_0".equals(tag)) {
                    return new ItemStationFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_station_footer is invalid. Received: " + tag);
            case 40:
                if ("layout/item_station_list_0".equals(tag)) {
                    return new ItemStationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_station_list is invalid. Received: " + tag);
            case 41:
                if ("layout/item_station_sort_0".equals(tag)) {
                    return new TimeInfoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_station_sort is invalid. Received: " + tag);
            case 42:
                if ("layout/item_subway_station_0".equals(tag)) {
                    return new SubwayStationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_subway_station is invalid. Received: " + tag);
            case 43:
                if ("layout/item_subway_time_0".equals(tag)) {
                    return new SingleTextViewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_subway_time is invalid. Received: " + tag);
            case 44:
                if ("layout/item_subway_time_table_0".equals(tag)) {
                    return new TimeZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_subway_time_table is invalid. Received: " + tag);
            case 45:
                if ("layout/item_weather_list_0".equals(tag)) {
                    return new WeatherItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_weather_list is invalid. Received: " + tag);
            // row_widget_dialog, the last table entry, is built as ItemBusArrivalBindingImpl. A
            // tag from any other layout passed with this id throws.
            case 46:
                if ("layout/row_widget_dialog_0".equals(tag)) {
                    return new ItemBusArrivalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_widget_dialog is invalid. Received: " + tag);
            // Not reached while every table value from 1 to 46 has a case. If it is reached, it
            // returns null rather than throwing.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, for an unknown layout, or when the first view
        // already has a tag. The conditions are checked left to right, so views[0] is read only
        // after the array is known to be non-empty.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag. This overload constructs no
        // binding in any branch.
        throw new RuntimeException("view must have a tag");
    }
}
