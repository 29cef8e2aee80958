/*
 * Home tab screen: builds the card adapter from the view model's items and opens a feature
 * activity when a card is tapped. It also updates the clean button, its fan view and the tip text.
 * updateCleanState switches between need-clean and normal visuals, and updateStorageInfo shows the
 * share of internal storage in use.
 */
package com.normelia.cleaner.ui.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SDCardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normelia.module.battery.BatterySaverActivity;
import com.normelia.module.boost.PhoneBoostActivity;
import com.normelia.module.cpucooler.CpuCoolerActivity;
import com.normelia.module.virusscan.VirusScanActivity;
import com.pithy.file.manager.hw.R;

import ease.analytics.EventBuilder;
import ease.launcher.ActivityLauncher;
import ease.model.HomeItem;

import kotlin.jvm.internal.Intrinsics;

public class HomeFragment extends AbsHomeFragment {
    /**
     * True while the need-clean visuals are active, so updateCleanState can tell a change of state
     * from a repeated call.
     */
    private boolean animationStarted;

    @Override
    public BaseQuickAdapter<HomeItem, BaseViewHolder> createAdapter() {
        // Item order matters: onCardClicked maps positions 0 to 3 to screens in the same order
        // HomeViewModel lists its cards.
        HomeListAdapter adapter = new HomeListAdapter(getViewModel().getItems());
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onCardClicked(this, clickedAdapter, view, position));
        return adapter;
    }

    /**
     * Dispatches by adapter position: 0 opens PhoneBoostActivity, 1 BatterySaverActivity, 2
     * CpuCoolerActivity and 3 VirusScanActivity, each tagged "from_home". Any other position does
     * nothing.
     */
    private static final void onCardClicked(HomeFragment this$0, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        ActivityLauncher.start(this$0, VirusScanActivity.class, "from_home");
                        EventBuilder event = new EventBuilder();
                        event.put("name", "whatsapp");
                        event.put("position", "position_home");
                    }
                } else {
                    ActivityLauncher.start(this$0, CpuCoolerActivity.class, "from_home");
                    new EventBuilder().put("name", "cpu_cooler");
                }
            } else {
                ActivityLauncher.start(this$0, BatterySaverActivity.class, "from_home");
                new EventBuilder().put("name", "battery_saver");
            }
        } else {
            ActivityLauncher.start(this$0, PhoneBoostActivity.class, "from_home");
            new EventBuilder().put("name", "phone_boost");
        }
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void refresh() {
        // Notifying the whole adapter after the base refresh makes every card rebind.
        // HomeListAdapter.convert then rereads CleanStatus and draws new random figures.
        super.refresh();
        RecyclerView.Adapter adapter = getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateCleanState(boolean needClean) {
        if (needClean) {
            // The flag is cleared when the state turns clean, so onNeedClean and the fan's need-clean
            // colours run once each time the state turns to need-clean. The text colour is updated on every call.
            if (!this.animationStarted) {
                onNeedClean();
                getBinding().cleanButton.fanView.showNeedClean();
            }
            this.animationStarted = true;
            // getContext is null once the fragment is detached. The colour change is then skipped
            // while the flag and fan updates still run.
            Context context = getContext();
            if (context != null) {
                getBinding().cleanButtonText.setTextColor(ContextCompat.getColor(context, R.color.colorBitButtonTextColorNeedClean));
            }
        } else {
            this.animationStarted = false;
            getBinding().cleanButton.fanView.showInitialClean();
            getBinding().tipText.setText(R.string.click_to_clean);
            Context context2 = getContext();
            if (context2 != null) {
                getBinding().cleanButtonText.setTextColor(ContextCompat.getColor(context2, R.color.colorBitButtonTextColorNormal));
            }
        }
    }

    @Override
    public void updateStorageInfo() {
        // Computes (1 − free/total) × 100 and truncates it to an int. For example, 30 over 120
        // gives 75. If total is 0, the float division gives Infinity or NaN, and the cast turns
        // these into Integer.MIN_VALUE or 0.
        getBinding().tipText.setText(Html.fromHtml(getString(R.string.x_percent_storage_used, (int) ((1.0f - ((float) SDCardUtils.getInternalAvailableSize()) / ((float) SDCardUtils.getInternalTotalSize())) * 100.0f))));
    }
}
