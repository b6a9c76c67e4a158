/*
 * Turns forecast entries into rows showing the date with weekday, the temperature in Celsius,
 * wind, humidity and pressure, plus an icon and a Korean description chosen from the first weather
 * entry's icon code. The date colour and the divider below a row are both decided from the
 * formatted date text. Both are set on every path, so a reused row does not keep a colour or
 * divider from an earlier entry.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.model.ForecastData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.databinding.WeatherItemBinding;

public class WeatherListAdapter extends RecyclerView.Adapter<WeatherListAdapter.WeatherViewHolder> {

    private CommonAppMgr app;
    private ArrayList items;

    public WeatherListAdapter(Context context, ArrayList items) {
        app = (CommonAppMgr) context.getApplicationContext();
        this.items = items;
    }

    public void bindForecast(final WeatherViewHolder holder, final int position) {
        ForecastData.DataList data = (ForecastData.DataList)items.get(position);

        String temp = data.getMain().getTemp();
        String wind = data.getWind().getSpeed();
        String humidity = data.getMain().getHumidity();
        String pressure = data.getMain().getPressure();
        // Pressure is parsed as a double and printed with no decimals, so "1013.6" becomes "1014".
        pressure = String.format("%.0f", Double.parseDouble(pressure));

        // Only the first weather entry is read, so an empty weather list throws
        // IndexOutOfBoundsException.
        String weatherCode = data.getWeather().get(0).getIcon();
        String weather = data.getWeather().get(0).getDescription();

        // dt is taken as seconds and turned into milliseconds by appending three zeros as text, so
        // a dt of 12 becomes 12000.
        long timeStamp = Long.parseLong(data.getDt() + "000");
        // The pattern ends in HH:mm, which the "21:00" check below relies on; formatting uses the
        // device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm", Locale.KOREA);
        String forecastDate = sdf.format(timeStamp);
        String displayDate = app.formatDateWithWeekday(forecastDate); // 요일을 붙여주세요!
        // Subtracting 273.15 converts from kelvin, so "293.15" gives 20.0, shown with one decimal
        // as "20.0".
        float celsiusTemp = Float.parseFloat(temp) - 273.15f;

        holder.binding.tvDate.setText(displayDate);
        holder.binding.tvTemp.setText(String.format("%.1f", celsiusTemp));
        holder.binding.tvWindSpeed.setText("풍속 : " + wind + "㎧");
        holder.binding.tvHumidity.setText("습도 : " + humidity + "%");
        holder.binding.tvPressure.setText("기압 : " + pressure + "hPa");

        // Text containing "일" is drawn red and text containing "토" blue, checked in that order;
        // any other text is black.
        if (displayDate.contains("일")) {
            holder.binding.tvDate.setTextColor(Color.parseColor("#d63641"));
        } else if (displayDate.contains("토")) {
            holder.binding.tvDate.setTextColor(Color.parseColor("#117dc8"));
        } else {
            holder.binding.tvDate.setTextColor(Color.parseColor("#000000"));
        }

        // Codes 01, 02 and 10 are matched exactly so that day and night get separate drawables,
        // while the other groups match by substring and share one drawable. A code that matches no
        // branch leaves the icon and description unchanged.
        if(weatherCode.equals("01d")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_01d);
            holder.binding.tvDesc.setText("맑음");
        } else if(weatherCode.equals("01n")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_01n);
            holder.binding.tvDesc.setText("맑음");
        } else if(weatherCode.equals("02d")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_02d);
            holder.binding.tvDesc.setText("구름 조금");
        } else if(weatherCode.equals("02n")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_02n);
            holder.binding.tvDesc.setText("구름 조금");
        } else if(weatherCode.contains("03")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_03);
            holder.binding.tvDesc.setText("구름");
        } else if(weatherCode.contains("04")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_04);
            holder.binding.tvDesc.setText("구름 많음");
        } else if(weatherCode.contains("09")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_09);
            holder.binding.tvDesc.setText("비");
        } else if(weatherCode.equals("10d")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_10d);
            holder.binding.tvDesc.setText("약한 비");
        } else if(weatherCode.equals("10n")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_10n);
            holder.binding.tvDesc.setText("약한 비");
        } else if(weatherCode.contains("11")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_11);
            holder.binding.tvDesc.setText("천둥/번개");
        } else if(weatherCode.contains("13")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_13);
            holder.binding.tvDesc.setText("눈");
        } else if(weatherCode.contains("50")) {
            holder.binding.ivWeather.setBackgroundResource(R.drawable.weather_50);
            holder.binding.tvDesc.setText("안개");
        }

        // Only a row at 21:00 that is not the last row shows the divider; every other row hides
        // it.
        if(forecastDate.endsWith("21:00")) {
            // RecyclerView 마지막 아이템에 대한 divider 감추기
            if (position == (getItemCount() - 1)) {
                holder.binding.ivDivider.setVisibility(View.GONE);
            } else {
                holder.binding.ivDivider.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.ivDivider.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public WeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final WeatherItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_weather_list,
                parent,
                false
        );

        return new WeatherViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherViewHolder holder, int position) {
        bindForecast(holder, position);
    }

    public static class WeatherViewHolder extends RecyclerView.ViewHolder {
        public WeatherItemBinding binding;

        public WeatherViewHolder(@NonNull WeatherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
