/*
 * Shows the user's saved favorites from a local database in a RecyclerView and lets the user
 * delete an entry or edit its memo through dialogs. onViewCreated takes the shared application
 * object and its favorites database helper, then builds the list with an empty adapter; onResume
 * fills it through loadFavorites, which copies each cursor row into a FavoriteItem and switches
 * between the list and an empty-state view. Every dialog action writes to the database first and
 * then calls loadFavorites, so the screen is always rebuilt from the stored rows. The adapter is
 * given this fragment, and the public dialog and swap methods take row ids and order numbers from
 * FavoriteItem values.
 */
package app.telriro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.model.FavoriteItem;

import java.util.ArrayList;

import app.databinding.ScrollListBinding;

import app.ui.adapter.FavoriteAdapter;

import db.FavoriteDbHelper;

import helper.ItemTouchCallback;

public class FavoriteFragment extends androidx.fragment.app.Fragment {
    /**
     * Cast from the application context in onViewCreated; used only to show and hide the soft
     * keyboard in the memo dialog.
     */
    private CommonAppMgr appManager;

    /**
     * Null until onViewCreated runs, so the dialogs, swapOrder and loadFavorites depend on the
     * view having been created.
     */
    private FavoriteDbHelper favoriteDatabase;
    private ScrollListBinding binding;
    /**
     * Null until setUpRecyclerView; loadFavorites checks it, so a call made before the view exists
     * does nothing.
     */
    private FavoriteAdapter adapter;

    /**
     * Starts the adapter with an empty list; the rows arrive later when onResume calls
     * loadFavorites.
     */
    private void setUpRecyclerView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<FavoriteItem> items = new ArrayList<>();
        adapter = new FavoriteAdapter(requireActivity(), this, items);
        binding.rvList.setAdapter(adapter);

        // The touch callback wraps the adapter, so drag and swipe gestures on the list are handed
        // to the adapter.
        ItemTouchCallback itemTouchCallback = new ItemTouchCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.rvList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_list, container, false);
        return binding.getRoot();
    }

    /**
     * id is the row's _id key and title becomes the dialog title; only the OK button deletes,
     * while Cancel just closes the dialog.
     */
    public void showDeleteDialog(final int id, final String title) {
        // Delete
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage("삭제하시겠습니까?")
                .setPositiveButton(getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The row is deleted before the reload, so the rebuilt list no
                                // longer contains it.
                                favoriteDatabase.deleteFavorite(id);
                                loadFavorites();
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(getString(android.R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).create();
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes saved while this screen was paused are shown.
        loadFavorites();
    }

    /**
     * memo must not be null because its length is read; the cursor is placed at the end so typing
     * appends to the existing text.
     */
    public void showEditMemoDialog(final int id, String memo) {
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_edit_favor_memo, null);
        final EditText editText = dialogView.findViewById(R.id.et_team_name);

        editText.setText(memo);
        editText.setSelection(memo.length());

        // Declared final so the editor-action listener below can dismiss the same dialog.
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("메모")
                .setView(dialogView)
                .setPositiveButton(requireActivity().getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The trimmed text is stored, so whitespace-only input is saved as
                                // an empty memo.
                                String memo = editText.getText().toString().trim();
                                favoriteDatabase.updateMemo(id, memo);
                                loadFavorites();
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(requireActivity().getString(android.R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).create();

        dialog.show();

        // The Handler is bound to the calling thread's looper; the 200 ms delay gives the dialog
        // time to appear before focus and the keyboard are requested.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                appManager.showKeyboard(editText);
            }
        }, 200);

        // EditText Action
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // The keyboard's Done key saves exactly like OK and also hides the keyboard; returning
            // true consumes Done, and false leaves other actions to the default handling.
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String memo = editText.getText().toString().trim();
                    favoriteDatabase.updateMemo(id, memo);
                    loadFavorites();
                    appManager.hideKeyboardFor(editText);
                    dialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Builds a fresh list on each call and hands it to the adapter, replacing its contents; rows
     * keep the order in which getFavoriteCursor returns them.
     */
    public void loadFavorites() {
        if (adapter != null) {
            ArrayList<FavoriteItem> items = new ArrayList<>();

            Cursor cursor = favoriteDatabase.getFavoriteCursor();
            int count = cursor.getCount();
            // With zero rows only the visibility changes, so the adapter keeps its previous items
            // behind the visible empty-state view.
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    FavoriteItem item = new FavoriteItem();

                    // Column indices are looked up by name for every row, so the cursor must
                    // contain all eleven named columns.
                    final int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    final String arsId = cursor.getString(cursor.getColumnIndex("ars_id"));
                    final String stationName = cursor.getString(cursor.getColumnIndex("station_name"));
                    final String busRouteId = cursor.getString(cursor.getColumnIndex("bus_route_id"));
                    final String busRouteName = cursor.getString(cursor.getColumnIndex("bus_route_name"));
                    final String busRouteType = cursor.getString(cursor.getColumnIndex("bus_route_type"));
                    final String dataType = cursor.getString(cursor.getColumnIndex("data_type"));
                    final String memoDesc = cursor.getString(cursor.getColumnIndex("memo_desc"));
                    final int orderNum = cursor.getInt(cursor.getColumnIndex("order_num"));
                    final String gpsLati = cursor.getString(cursor.getColumnIndex("gps_lati"));
                    final String gpsLong = cursor.getString(cursor.getColumnIndex("gps_long"));

                    item.setId(id);
                    item.setArsId(arsId);
                    item.setStationName(stationName);
                    item.setBusRouteId(busRouteId);
                    item.setBusRouteName(busRouteName);
                    item.setBusRouteType(busRouteType);
                    item.setDataType(dataType);
                    item.setMemoDesc(memoDesc);
                    item.setOrderNum(orderNum);
                    item.setGpsLati(gpsLati);
                    item.setGpsLong(gpsLong);

                    items.add(item);
                    // Advances to the next row; the loop runs exactly count times, matching the
                    // number of rows.
                    cursor.moveToNext();
                }
                // The cursor is closed in both branches before the views are updated.
                cursor.close();
                adapter.setItems(items);

                binding.rvList.setVisibility(View.VISIBLE);
                binding.nsvView.setVisibility(View.GONE);
            } else {
                cursor.close();
                binding.rvList.setVisibility(View.GONE);
                binding.nsvView.setVisibility(View.VISIBLE);
            }
        }
    }

    // Exchanges the stored order numbers of the two items
    public void swapOrder(FavoriteItem firstItem, FavoriteItem secondItem) {
        // Uses the orderNum values already held in the two items, so they must be current; for
        // example, if A has 1 and B has 3, B is set to 1 and A to 3. The list is not reloaded
        // here.
        favoriteDatabase.updateOrderNum(secondItem._ID, firstItem.orderNum);
        favoriteDatabase.updateOrderNum(firstItem._ID, secondItem.orderNum);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the app's Application class being CommonAppMgr; otherwise the cast throws.
        appManager = (CommonAppMgr) requireActivity().getApplicationContext();
        favoriteDatabase = appManager.getFavoriteDbHelper();
        setUpRecyclerView();
    }
}
