/*
 * Drives the recent-files section of a screen. bindViews finds the views and creates a time-sorted
 * adapter, which it builds with a FileListController wrapping this holder. A hide flag stored
 * under the MMKV key "mmkv_main_recent_hide" decides whether the list or the empty layout shows.
 * bindViews must run first because it creates the adapter; only the lifecycle methods check for a
 * null adapter. Tapping the access-request view opens the recent-file activity when storage
 * permissions are granted, and otherwise requests them.
 */
package ease.recent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.adapter.TimeSortFileAdapter;
import com.fm.filemanager.module.recent.RecentFileActivity;

import ease.core.FileItem;
import ease.core.FilePresenter;
import ease.files.FileEntry;
import ease.files.FileListController;
import ease.files.FileListView;
import ease.files.FileListViewDefaults;
import ease.holder.BaseHolder;
import ease.item.ListItem;
import ease.store.MmkvUtils;
import ease.type.SourceType;
import ease.values.Ids;
import ease.values.Strings;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 近期文件
 */
public class RecentFileViewHolder extends BaseHolder implements View.OnClickListener, FileListView {
    /**
     * These permissions are checked, and requested, when the access-request view is clicked.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private View accessRequestView;
    private ImageView toggleButton;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private RecyclerView recyclerView;
    private TimeSortFileAdapter adapter;

    public RecentFileViewHolder(View v) {
        super(v);
    }

    /**
     * A selected toggle means the list is shown. The views are swapped only when the adapter has
     * items, so an empty list keeps the empty layout, but the flag is always saved. Example:
     * hidden=true with 5 items leaves the toggle unselected, shows the empty layout, hides the
     * list and stores true.
     */
    private void updateVisibility(boolean hidden) {
        toggleButton.setSelected(!hidden);
        if (adapter.getItemCount() > 0) {
            emptyLayout.setVisibility(hidden ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        MmkvUtils.putBoolean("mmkv_main_recent_hide", hidden);
    }

    @Override
    public View findViewById2(int id) {
        // Casts the holder's context to Activity, so this only works when the holder was created
        // with an Activity context.
        return ((Activity) context).findViewById(id);
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void bindViews(View v) {
        accessRequestView = v.findViewById(Ids.cl_access_request);
        ImageView tvRecentFiles = v.findViewById(Ids.tv_recent_files);
        toggleButton = v.findViewById(Ids.iv_toggle_visibility);
        emptyLayout = v.findViewById(Ids.cl_empty);
        emptyText = v.findViewById(Ids.tv_no_recent_file);
        recyclerView = v.findViewById(Ids.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The controller gets this holder as its FileListView, so its callbacks come back to the
        // methods below.
        adapter = new TimeSortFileAdapter(context, new FileListController(this));
        recyclerView.setAdapter(adapter);
        toggleButton.setOnClickListener(this);
        accessRequestView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(context, STORAGE_PERMISSIONS)) {
                    context.startActivity(new Intent(context, RecentFileActivity.class));
                } else {
                    // Requests the permissions with request code 1011 and a rationale string.
                    EasyPermissions.requestPermissions((Activity) context, context.getString(Strings.storage_permission_rationale), 1011, STORAGE_PERMISSIONS);
                }
            }
        });
        // Restores the saved hide state once the adapter exists, because updateVisibility reads
        // its item count.
        updateVisibility(MmkvUtils.getBoolean("mmkv_main_recent_hide"));
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * The adapter exists only after bindViews, so each lifecycle forward checks it for null.
     */
    public void onResume() {
        if (adapter != null) {
            adapter.onResume();
        }
    }

    public void onPause() {
        if (adapter != null) {
            adapter.onPause();
        }
    }

    public void onDestroy() {
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    /**
     * The empty layout shows when there are no files or the section is hidden, and its text tells
     * the two cases apart. Example: 3 files while hidden gives the empty layout with the
     * recent_hidden text; 0 files gives recent_empty.
     */
    public void showFiles(List<FileItem> files) {
        adapter.setData(files);
        boolean empty = files.isEmpty() || MmkvUtils.getBoolean("mmkv_main_recent_hide");
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);

        if (files.isEmpty()) {
            emptyText.setText(Strings.recent_empty);
        } else {
            emptyText.setText(Strings.recent_hidden);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Ids.iv_toggle_visibility) {
            // The toggle's selected state means "shown", so passing it as the hidden flag flips
            // the current state.
            updateVisibility(toggleButton.isSelected());
        }
    }

    @Override
    public SourceType getSourceType() {
        return SourceType.MAIN_RECENT;
    }

    @Override
    public void onFileAction(String actionItemId, FileEntry file) {

    }

    @Override
    public void onPathChanged(String newPath) {
        FileListViewDefaults.onPathChanged(this, newPath);
    }

    @Override
    public FilePresenter getPresenter() {
        return FileListViewDefaults.getPresenter(this);
    }

    @Override
    public List<ListItem> getItems() {
        return null;
    }

    @Override
    public void onFileSelected(FileListController.Item file) {
        FileListViewDefaults.onFileSelected(this, file);
    }
}
