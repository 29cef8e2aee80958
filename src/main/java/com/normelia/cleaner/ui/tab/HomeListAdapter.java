/*
 * Binds each HomeItem to an item_home_list row. Title, button text and icon come straight from the
 * item; the description is built per feature. The icon resource decides the feature, which maps to
 * a CleanStatus code (boost 2, battery saver 3, CPU cooler 4, security 19). That code picks a
 * description format string and goes to buildStatusText, whose coloured HTML fills the
 * placeholder. Because the figures are random, every rebind shows new numbers.
 */
package com.normelia.cleaner.ui.tab;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normelia.cleaner.databinding.ItemHomeListBinding;
import com.pithy.file.manager.hw.R;

import ease.binding.ViewBindingUtils;
import ease.model.HomeItem;
import ease.status.CleanStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class HomeListAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {
    public HomeListAdapter(List<HomeItem> list) {
        super(R.layout.item_home_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeItem item) {
        String desc;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        String status = "";
        // Binds the holder's existing item view again on every call; no binding is kept in the
        // holder.
        ItemHomeListBinding binding = ViewBindingUtils.bind(holder.itemView, ItemHomeListBinding.class);
        binding.titleText.setText(item.getTitle());
        binding.button.setText(item.getButtonText());
        binding.iconView.setImageResource(item.getIconRes());
        // The icon resource is the only discriminator. An item whose icon is none of these four
        // gets an empty description and status, and its description shows blank.
        int b = item.getIconRes();
        if (b != R.drawable.ic_home_card_battery_saver) {
            if (b != R.drawable.ic_home_card_boost) {
                if (b != R.drawable.ic_home_card_cpu_cooler) {
                    if (b == R.drawable.ic_home_card_security) {
                        // The wording depends on the same optimized flag that buildStatusText
                        // checks, so the text and the snippet colour always agree.
                        if (CleanStatus.isOptimized(19)) {
                            desc = getContext().getResources().getString(R.string.homeListItemDescSecuritySafe);
                            Intrinsics.checkNotNullExpressionValue(desc, "{\n                      …                        }");
                        } else {
                            desc = getContext().getResources().getString(R.string.homeListItemDescSecurityUnSafe);
                            Intrinsics.checkNotNullExpressionValue(desc, "{\n                      …                        }");
                        }
                        status = buildStatusText(19);
                    } else {
                        desc = "";
                    }
                } else {
                    if (CleanStatus.isOptimized(4)) {
                        desc = getContext().getResources().getString(R.string.homeListItemDescCpuCoolerNormal);
                        Intrinsics.checkNotNullExpressionValue(desc, "{\n                      …                        }");
                    } else {
                        desc = getContext().getResources().getString(R.string.homeListItemDescCpuCoolerHot);
                        Intrinsics.checkNotNullExpressionValue(desc, "{\n                      …                        }");
                    }
                    status = buildStatusText(4);
                }
            } else {
                if (CleanStatus.isOptimized(2)) {
                    desc = getContext().getResources().getString(R.string.homeListItemDescPhoneBoostNormal);
                    Intrinsics.checkNotNullExpressionValue(desc, "{\n                      …                        }");
                } else {
                    desc = getContext().getResources().getString(R.string.homeListItemDescPhoneBoostNeedClean);
                    Intrinsics.checkNotNullExpressionValue(desc, "{\n                      …                        }");
                }
                status = buildStatusText(2);
            }
        } else {
            // Battery saver uses one description in both states; only the snippet's colour and
            // number change.
            String desc2 = getContext().getResources().getString(R.string.homeListItemDescBatterySaver);
            Intrinsics.checkNotNullExpressionValue(desc2, "context.resources.getStr…ListItemDescBatterySaver)");
            status = buildStatusText(3);
            desc = desc2;
        }
        TextView textView = binding.descText;
        // The description resource is the format string and the snippet is its argument.
        // String.format ignores an argument with no matching specifier, and an unescaped % in the
        // resource would throw.
        String format = String.format(desc, status);
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // fromHtml turns the font tag into coloured text.
        textView.setText(Html.fromHtml(format));
    }

    // HTML snippet, green when the item is in a good state and red otherwise;
    // the numbers are picked at random from fixed ranges.
    private final String buildStatusText(int status) {
        String value;
        String text;
        // Both bounds of each IntRange are inclusive, and the good and bad ranges never overlap.
        // For code 2 they are 10–40% and 50–90%, for 3 they are 1–19 and 20–40, and for 4 they are
        // 10–29 and 30–50 °C. A good code 2 drawn as 27 returns <font color='#1E866F'>27%</font>.
        if (CleanStatus.isOptimized(status)) {
            value = "#1E866F";
            switch (status) {
                case 2:
                    text = RangesKt.random(new IntRange(10, 40), Random.Default) + "%";
                    break;
                case 3:
                    text = String.valueOf(RangesKt.random(new IntRange(1, 19), Random.Default));
                    break;
                case 4:
                    text = RangesKt.random(new IntRange(10, 29), Random.Default) + "\u00b0C";
                    break;
                case 19:
                    // Security shows a word instead of a number: safe_upper_case when optimized,
                    // potential_viruses otherwise.
                    String string = getContext().getString(R.string.safe_upper_case);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.safe_upper_case)");
                    text = string;
                    break;
                // An unknown code still returns a font tag, with empty text inside.
                default:
                    text = "";
                    break;
            }
        } else {
            value = "#F10D00";
            switch (status) {
                case 2:
                    text = RangesKt.random(new IntRange(50, 90), Random.Default) + "%";
                    break;
                case 3:
                    text = String.valueOf(RangesKt.random(new IntRange(20, 40), Random.Default));
                    break;
                case 4:
                    text = RangesKt.random(new IntRange(30, 50), Random.Default) + "\u00b0C";
                    break;
                case 19:
                    String string2 = getContext().getString(R.string.potential_viruses);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.potential_viruses)");
                    text = string2;
                    break;
                default:
                    text = "";
                    break;
            }
        }
        return "<font color='" + value + "'>" + text + "</font>";
    }
}
