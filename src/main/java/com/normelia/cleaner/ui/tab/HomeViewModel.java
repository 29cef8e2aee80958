/*
 * Supplies the home tab's four cards, each with a title, icon and button text, in the order phone
 * boost, battery saver, CPU cooler, security. HomeFragment maps taps by position in this same
 * order, and HomeListAdapter identifies each card by its icon. Reordering here therefore changes
 * which screen a card opens.
 */
package com.normelia.cleaner.ui.tab;

import com.pithy.file.manager.hw.R;

import ease.model.HomeItem;
import ease.res.ResUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeViewModel extends AbsHomeViewModel {
    /**
     * Separate from AbsHomeViewModel's private list. getItems returns this one, and the adapter
     * uses it directly.
     */
    private final List<HomeItem> items = CollectionsKt.mutableListOf(new HomeItem(ResUtils.getString(R.string.phone_boost), R.drawable.ic_home_card_boost, ResUtils.getString(R.string.home_list_item_boost_btn_text)), new HomeItem(ResUtils.getString(R.string.battery_saver), R.drawable.ic_home_card_battery_saver, ResUtils.getString(R.string.home_list_item_battery_btn_text)), new HomeItem(ResUtils.getString(R.string.cpu_cooler), R.drawable.ic_home_card_cpu_cooler, ResUtils.getString(R.string.home_list_item_cooler_btn_text)), new HomeItem(ResUtils.getString(R.string.home_list_item_security), R.drawable.ic_home_card_security, ResUtils.getString(R.string.home_list_item_security_btn_text)));

    public List<HomeItem> getItems() {
        return this.items;
    }
}
