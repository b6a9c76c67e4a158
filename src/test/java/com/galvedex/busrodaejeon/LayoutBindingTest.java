/*
 * Inflates each layout in a table through data binding under the app theme, checks the result is
 * an instance of the class paired with it, and then walks that binding's fields by reflection. The
 * table drives one loop in the single test. assertBound recurses into nested bindings, so a view
 * left unbound inside an include is reported with a dotted path such as layout.include.view. Two
 * layouts that callers inflate without binding are checked afterwards, only for the ids those
 * callers look up.
 */
package com.galvedex.busrodaejeon;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.databinding.*;

/** Every layout of the mapper inflates to the binding type its callers cast to, with all view fields bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /**
     * Each row pairs a layout resource id, read back with an int cast, with the class the binding
     * must be an instance of. isInstance is used, so the paired class may be a supertype of the
     * class the binding actually has. A new layout needs a row here, with the id first and the
     * class second.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_bsr_around_map, BsrAroundMapBinding.class},
            {R.layout.activity_bsr_bike, ActivityBsrBikeBinding.class},
            {R.layout.activity_bsr_bus_info, RouteDetailBinding.class},
            {R.layout.activity_bsr_bus_station_arrival, StationListBinding.class},
            {R.layout.activity_bsr_intro, ServerCheckBinding.class},
            {R.layout.activity_bsr_location_guide, CloseButtonBinding.class},
            {R.layout.activity_bsr_main, MainBinding.class},
            {R.layout.activity_bsr_settings, SettingsActivityBinding.class},
            {R.layout.activity_bsr_station_list_map, MapFragmentBinding.class},
            {R.layout.activity_bsr_station_map, MapContainerBinding.class},
            {R.layout.activity_bsr_widget_dialog, ActivityBsrWidgetDialogBinding.class},
            {R.layout.dialog_route_information, AbstractRouteDetailBinding.class},
            {R.layout.dialog_subway_information, AbstractCardButtonBinding.class},
            {R.layout.dialog_subway_time_table, DialogSubwayTimeTableBinding.class},
            {R.layout.fragment_around_list, FragmentAroundListBinding.class},
            {R.layout.fragment_bike_map, CompassMapBinding.class},
            {R.layout.fragment_bike_search, RecyclerViewBinding.class},
            {R.layout.fragment_bus_search, SearchResultBinding.class},
            {R.layout.fragment_favorite_list, ScrollListBinding.class},
            {R.layout.fragment_search_station_bus, SearchTabBinding.class},
            {R.layout.fragment_station_search, FragmentStationSearchBinding.class},
            {R.layout.fragment_subway, SubwayFragmentBinding.class},
            {R.layout.fragment_weather, ListLoadingBinding.class},
            {R.layout.include_air_info, AbstractAirInfoBinding.class},
            {R.layout.include_header_map, AbstractHeaderBinding.class},
            {R.layout.include_main_header, AbstractSearchBarBinding.class},
            {R.layout.include_subway_info, SubwayInfoBinding.class},
            {R.layout.include_subway_time, SubwayTimeBinding.class},
            {R.layout.item_around_list, StationItemBinding.class},
            {R.layout.item_bike_count, SingleTextViewBinding.class},
            {R.layout.item_bike_station, BikeStationItemBinding.class},
            {R.layout.item_bus_list, BusRouteItemBinding.class},
            {R.layout.item_bus_station_list, BusInfoBinding.class},
            {R.layout.item_current_search, ItemCurrentSearchBinding.class},
            {R.layout.item_current_search_footer, ItemCurrentSearchFooterBinding.class},
            {R.layout.item_favorite_list, ItemBusDetailBinding.class},
            {R.layout.item_station_air, AbstractAirPmBinding.class},
            {R.layout.item_station_arrival_info, BaseBusArrivalItemBinding.class},
            {R.layout.item_station_footer, AbstractDualRowBinding.class},
            {R.layout.item_station_list, ItemStationListBinding.class},
            {R.layout.item_station_sort, ItemListBinding.class},
            {R.layout.item_subway_station, SubwayStationItemBinding.class},
            {R.layout.item_subway_time, SingleTextViewItemBinding.class},
            {R.layout.item_subway_time_table, TimeZoneBinding.class},
            {R.layout.item_weather_list, WeatherItemBinding.class},
            {R.layout.row_widget_dialog, RowWidgetDialogBinding.class},
    };

    @Test
    public void everyMappedLayoutGetsItsCallersBindingWithAllViewsBound() throws Exception {
        // The inflater is built on a theme wrapper so theme attributes referenced by the layouts
        // resolve against AppTheme during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        for (Object[] entry : LAYOUTS) {
            // The resource entry name, such as activity_bsr_main, starts every failure message so
            // the failing row can be told apart.
            String name = ApplicationProvider.getApplicationContext().getResources().getResourceEntryName((int) entry[0]);
            // Inflated with no parent and attachToParent false, so each layout stands alone. If
            // the call yields null, isInstance is false and the next assertion fails with the
            // layout name and "null" in its message rather than throwing.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) entry[0], null, false);
            assertTrue(name + " gives " + binding, ((Class<?>) entry[1]).isInstance(binding));
            // The type check comes first, so the field walk only runs on a binding of the expected
            // kind.
            assertBound(name, binding);
        }
        // The two layouts inflated without binding: the views their callers look up.
        assertNotNull(inflater.inflate(R.layout.dialog_edit_favor_memo, null).findViewById(R.id.et_team_name));
        // One inflated row serves both lookups, so both ids have to be in the same view tree.
        View row = inflater.inflate(R.layout.row_widget_config, null);
        assertNotNull(row.findViewById(R.id.tv_station_name));
        assertNotNull(row.findViewById(R.id.tv_ars_id));
    }

    /** Each public final view or included binding field, up the class chain, is set (included ones recursively). */
    private static void assertBound(String name, ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the runtime class up to, but not including, ViewDataBinding, so fields
        // declared on an intermediate binding superclass are checked as well as those of the
        // concrete class. ViewDataBinding's own fields are never examined.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                boolean viewOrBinding = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                // Non-public fields, non-final fields and fields of other types are skipped, so
                // binding variables and internal state are not checked.
                if (!Modifier.isPublic(modifiers) || !Modifier.isFinal(modifiers) || !viewOrBinding) {
                    continue;
                }
                // Only public fields reach this point, so reading them needs no setAccessible.
                Object value = field.get(binding);
                assertNotNull(name + "." + field.getName(), value);
                // A nested binding is checked with the dotted name extended. For example, a null
                // view two includes deep reports as layout.include.view.
                if (value instanceof ViewDataBinding) {
                    assertBound(name + "." + field.getName(), (ViewDataBinding) value);
                }
            }
        }
    }
}
