/*
 * Shows PrivacyDialog over a bare BaseActivity and checks its two texts and the two bold links to
 * the web page screen. It also checks the dialog's width. Agreeing must report without closing the
 * dialog, while quitting must report and then remove it. Each listener bumps its own counter, so
 * the test knows exactly how often each fired.
 */
package com.normelia.cleaner.ui

import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import com.blankj.utilcode.util.ScreenUtils
import com.normelia.cleaner.databinding.DialogPrivacyBinding
import com.normelia.lib.arch.controller.BaseActivity
import com.normelia.lib.arch.controller.WebViewActivity
import com.pithy.file.manager.hw.R
import ease.span.ClickSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyDialogTest {
    /**
     * Gives the dialog a BaseActivity to show in, with nothing of its own.
     */
    class Host : BaseActivity()

    @Test
    fun showsTheAppNameLinksBothPagesAndReportsTheChoice() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = PrivacyDialog()
        var agreed = 0
        var quit = 0
        dialog.showListener = { agreed++ }
        dialog.cancelListener = { quit++ }
        dialog.showIn(host)
        /**
         * Running the main looper lets the fragment commit and create its view; requireView()
         * throws until then.
         */
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DialogPrivacyBinding.bind(dialog.requireView())
        val name = host.getString(R.string.app_name)

        assertEquals(host.getString(R.string.privacy_title, name), binding.text1.text.toString())
        val text = binding.text2.text as Spanned
        assertTrue(text.toString().contains(name))
        listOf("隐私政策" to "https://docs.example/privacy", "服务条款" to "https://docs.example/service").forEach { (phrase, url) ->
            val start = text.indexOf(phrase)
            // Both phrases are four characters long, so [start, start + 4) covers one link;
            // single() fails on zero or several spans.
            val link = text.getSpans(start, start + 4, ClickSpan::class.java).single()
            assertEquals(start to start + 4, text.getSpanStart(link) to text.getSpanEnd(link))
            assertEquals(Typeface.BOLD, text.getSpans(start, start + 4, StyleSpan::class.java).single().style)
            link.onClick(binding.text2)
            // nextStartedActivity pops the intent, so the second round sees only the second link's
            // page.
            val page = shadowOf(host.application).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("URL"))
            assertEquals(phrase, page.getStringExtra("TOOLBAR_TITLE"))
        }
        /**
         * The width is 80 % of the screen, truncated: a 320-pixel-wide screen gives 256.
         */
        assertEquals((ScreenUtils.getScreenWidth() * 0.8).toInt(), dialog.requireDialog().window!!.attributes.width)

        binding.agreementButton.performClick()
        assertEquals(1, agreed)
        /**
         * Agreeing reports once but leaves closing to whoever listens.
         */
        assertTrue(dialog.isAdded)
        binding.quitButton.performClick()
        /**
         * Removal happens on a later looper pass, so isAdded turns false only after idling.
         */
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, quit)
        assertFalse(dialog.isAdded)
    }
}
