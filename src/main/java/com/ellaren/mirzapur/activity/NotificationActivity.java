/*
 * Lists stored app notifications from the local database and offers per-item actions in a bottom
 * sheet. Tapping an item opens the sheet and rebinds its four buttons to that item: open details,
 * mark read, delete or cancel. The sheet closes with back or a touch outside it, while dragging it
 * forces it open. The list is reloaded through NotificationTask on every resume and after a clear
 * or delete. An empty result hides the list and the clear button behind a generated empty-state
 * view.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;
import com.ellaren.mirzapur.database.helpers.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNotificationBinding;
import unnamed.AdLoader;
import unnamed.AppNotification;
import unnamed.DatabaseTask;
import unnamed.NotificationAdapter;
import unnamed.NotificationTask;
import unnamed.OnItemClickListener;
import unnamed.ToolbarNotificationBinding;

public class NotificationActivity extends BaseActivity {

    private ActivityNotificationBinding binding;
    /**
     * Handed to the adapter by reference, so loads and edits change it in place.
     */
    private List<AppNotification> notifications;
    private BottomSheetBehavior sheetBehavior;
    private NotificationAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNotifications();
        setupViews();
        setupRecycler();
        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNotifications();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded sheet; only a press made while the sheet is not
        // expanded leaves the screen.
        if(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                Rect outRect = new Rect();
                binding.bottomSheet.sheetLayout.getGlobalVisibleRect(outRect);
                // Raw coordinates are screen-based, which matches the rectangle filled by
                // getGlobalVisibleRect.
                if(!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_layout);
        ToolbarNotificationBinding toolbarBinding = binding.toolbarLayout;
        setupToolbar(toolbarBinding.toolbar, toolbarBinding.title, getString(R.string.toolbar_notification));

        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.sheetLayout);
        // Starts collapsed so the sheet appears only after an item is tapped.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        AdLoader.getInstance(getApplicationContext()).initialize();
        AdLoader.getInstance(getApplicationContext()).loadBanner(binding.adContainer);
    }

    private void setupRecycler() {
        adapter = new NotificationAdapter(this, notifications);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                // A drag is turned straight back into expanded, so the sheet cannot be swiped
                // shut; it closes only through its buttons, back, or an outside touch.
                if(state == BottomSheetBehavior.STATE_DRAGGING) sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(@NonNull View view, float v) { }
        });

        binding.toolbarLayout.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearNotifications();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(final int position, View view) {
                // Brings the sheet up for this item, and each action button below calls
                // toggleSheet again to put it away.
                toggleSheet();

                final AppNotification notification = notifications.get(position);

                // These listeners are replaced on every item tap, so the buttons always act on the
                // most recently tapped position and notification.
                binding.bottomSheet.openButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleSheet();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("notification_detail", notification);
                        startActivity(new Intent(NotificationActivity.this, NotificationDetailActivity.class).putExtras(bundle));
                    }
                });

                binding.bottomSheet.markReadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleSheet();
                        markAsRead(position);
                    }
                });

                binding.bottomSheet.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleSheet();
                        removeNotification(position);
                    }
                });

                binding.bottomSheet.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleSheet();
                    }
                });
            }
        });

    }

    /**
     * Shared by the item tap, which opens the sheet, and by each sheet button, which closes it.
     */
    private void toggleSheet() {
        if(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        if(sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void loadNotifications() {
        NotificationTask task = new NotificationTask(this);
        task.execute(DatabaseTask.LIST);
        task.setCallback(new ResultCallback() {
            @Override
            public void onResult(Object data) {
                if(data != null) {
                    List<AppNotification> temp = (List<AppNotification>) data;
                    if(temp.size() > 0) {
                        notifications.clear();
                        notifications.addAll(temp);
                        adapter.notifyDataSetChanged();

                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // The clear button is offered only while there is something to clear.
                        binding.toolbarLayout.clearButton.setVisibility(View.VISIBLE);
                    } else {
                        // Cleared first so that repeated empty loads don't stack empty views.
                        binding.emptyView.removeAllViews();
                        binding.emptyView.addView(BaseActivity.createEmptyView(NotificationActivity.this, getString(R.string.no_notification)));

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.toolbarLayout.clearButton.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void initNotifications() {
        notifications = new ArrayList<>();
    }

    private void markAsRead(int position) {
        final AppNotification notification = notifications.get(position);
        // The item is updated in memory and redrawn at once, and the database write follows
        // without a reload.
        notification.setRead(true);
        adapter.notifyItemChanged(position);
        NotificationTask task = new NotificationTask(this);
        task.execute(DatabaseTask.MARK_READ, notification.getId());
    }

    private void clearNotifications() {
        NotificationTask task = new NotificationTask(this);
        // The local list is emptied at once and then reloaded, so the reload's empty result
        // switches the screen to the empty view.
        task.execute(DatabaseTask.CLEAR);
        notifications.clear();
        adapter.notifyDataSetChanged();
        loadNotifications();
    }

    private void removeNotification(int position) {
        final AppNotification notification = notifications.get(position);
        NotificationTask task =  new NotificationTask(this);
        task.execute(DatabaseTask.DELETE, notification.getId());
        // Removed locally with an animation before the reload refreshes the list from the
        // database.
        notifications.remove(position);
        adapter.notifyItemRemoved(position);
        loadNotifications();
    }
}
