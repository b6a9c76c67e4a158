/*
 * Supplies the fragments of a tabbed pager from a list given by the caller, with fixed tab titles
 * chosen by position.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TransitPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private ArrayList fragments;

    public TransitPagerAdapter(Context context, @NonNull FragmentManager fm, @NonNull ArrayList fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles depend only on position, not on which fragment sits there, so the list order must
        // match favorites, search, nearby, subway and weather; any position past 4 gets an empty
        // title.
        switch (position) {
            case 0: return "즐겨찾기";
            case 1: return "검색";
            case 2: return "내 주변";
            case 3: return "지하철";
            case 4: return "날씨";
            default: return "";
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment)fragments.get(position);
    }
}
