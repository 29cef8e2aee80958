/*
 * Shows the privacy consent dialog. It formats the privacy text with the app name and makes the
 * privacy-policy and terms phrases bold, clickable links that open WebViewActivity. It sizes the
 * window to 80% of the screen width when the dialog starts. Agreeing hands the dialog to the show
 * listener. Disagreeing hands it to the cancel listener and then dismisses it. The binding is read
 * through a delegate keyed by the property metadata below.
 */
package com.normelia.cleaner.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.normelia.cleaner.databinding.DialogPrivacyBinding;
import com.normelia.lib.arch.controller.BaseDialog;
import com.normelia.lib.arch.controller.WebViewActivity;
import com.pithy.file.manager.hw.R;

import ease.binding.ViewBindingDelegate;
import ease.span.ClickSpan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PrivacyDialog extends BaseDialog {

  private final ViewBindingDelegate<DialogPrivacyBinding> bindingDelegate = new ViewBindingDelegate<>(DialogPrivacyBinding.class);
  /**
   * Holds the property reference that bindingDelegate.getValue needs in order to resolve the
   * binding. getBinding reads slot 0.
   */
  static final KProperty[] bindingProperties =
      new KProperty[]{Reflection.property1(new PropertyReference1Impl(PrivacyDialog.class, "binding",
          "getBinding()Lcom/normelia/cleaner/databinding/DialogPrivacyBinding;", 0))};

  public PrivacyDialog() {
    super(R.layout.dialog_privacy);
  }

  private DialogPrivacyBinding getBinding() {
    return bindingDelegate.getValue(this, bindingProperties[0]);
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    Window window = dialog == null ? null : dialog.getWindow();
    // There is no dialog or window when the dialog is shown without one, so no sizing is done.
    if (null == window) {
      return;
    }
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // The attributes are changed in place and take effect only when setAttributes writes them
    // back. For example, a 1080-pixel-wide screen gives a width of 864 pixels with the height
    // wrapping the content.
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The formatted text must contain both searched phrases. indexOf returns -1 for a missing one,
    // and the setSpan calls below would then get a negative start.
    String text = String.format(getString(R.string.privacy_content), AppUtils.getAppName());
    int policyBegin = text.indexOf("隐私政策");
    int termsBegin = text.indexOf("服务条款");
    SpannableStringBuilder ssbContent = new SpannableStringBuilder(text);
    final String policyUrl = "https://docs.example/privacy";
    // getActivity is null once the dialog is detached, so a late tap does nothing instead of
    // starting the page.
    ClickSpan policy = new ClickSpan() {
      @Override
      public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Activity activity = getActivity();
        if (activity == null) {
          return;
        }
        Context baseContext = activity.getBaseContext();
        WebViewActivity.start(baseContext, policyUrl, getString(R.string.policy));
      }
    };
    // Each searched phrase is four characters long, so begin + 4 covers exactly that phrase.
    // INCLUSIVE_INCLUSIVE also extends the span over any text inserted at either edge.
    ssbContent.setSpan(policy, policyBegin, policyBegin + 4,
        (Spannable.SPAN_INCLUSIVE_INCLUSIVE));
    ssbContent.setSpan(new StyleSpan(Typeface.BOLD), policyBegin, policyBegin + 4,
        (Spannable.SPAN_INCLUSIVE_INCLUSIVE));
    final String termUrl = "https://docs.example/service";
    ClickSpan term = new ClickSpan() {
      @Override
      public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Activity activity = getActivity();
        if (activity == null) {
          return;
        }
        Context baseContext = activity.getBaseContext();
        WebViewActivity.start(baseContext, termUrl, getString(R.string.about_us_tip));
      }
    };
    ssbContent.setSpan(term, termsBegin, termsBegin + 4, (Spannable.SPAN_INCLUSIVE_INCLUSIVE));
    ssbContent.setSpan(new StyleSpan(Typeface.BOLD), termsBegin, termsBegin + 4,
        (Spannable.SPAN_INCLUSIVE_INCLUSIVE));
    TextView content = getBinding().text2;
    content.setText(ssbContent);
    // LinkMovementMethod is what passes taps on to the click spans. Without it the phrases would
    // be bold but inert.
    content.setMovementMethod(LinkMovementMethod.getInstance());
    content.setAutoLinkMask(Linkify.WEB_URLS);
    getBinding().text1
        .setText(getString(R.string.privacy_title, AppUtils.getAppName()));
    getBinding().agreementButton.setOnClickListener(v -> onAgreeClick(PrivacyDialog.this, v));
    getBinding().quitButton.setOnClickListener(v -> onDisagreeClick(PrivacyDialog.this, v));
  }

  /**
   * The dialog stays open here. The listener decides what follows.
   */
  private static void onAgreeClick(PrivacyDialog owner, View view) {
    Intrinsics.checkNotNullParameter(owner, "this$0");
    owner.getShowListener().invoke(owner);
  }

  private static void onDisagreeClick(PrivacyDialog owner, View view) {
    Intrinsics.checkNotNullParameter(owner, "this$0");
    owner.getCancelListener().invoke(owner);
    owner.dismiss();
  }
}
