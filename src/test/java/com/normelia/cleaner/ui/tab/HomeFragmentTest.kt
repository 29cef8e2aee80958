/*
 * Drives the home tab fragment under Robolectric and checks what it shows and which screens it
 * opens. Each test first writes files or storage stats into the emulated device, then attaches a
 * counting fragment subclass to a bare activity. It pumps the main looper until the view model
 * reports the scan finished, then checks the cards, the clean button and the intents recorded by
 * taps. Because open only waits for the scan after attaching, the files and stats must exist
 * before it is called. The last test instead launches the full tabbed activity and waits for the
 * background thread named junk-scan to end.
 */
package com.normelia.cleaner.ui.tab

import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.normelia.cleaner.databinding.ItemHomeListBinding
import com.normelia.cleaner.databinding.LayoutRotateFanViewBinding
import com.normelia.cleaner.ui.TabMainActivity
import com.normelia.cleaner.ui.TabMainActivityTest
import com.normelia.lib.arch.controller.BaseActivity
import com.normelia.module.battery.BatterySaverActivity
import com.normelia.module.boost.PhoneBoostActivity
import com.normelia.module.cpucooler.CpuCoolerActivity
import com.normelia.module.junkui.JunkCleanActivity
import com.normelia.module.virusscan.VirusScanActivity
import com.pithy.file.manager.hw.R
import ease.common.KvStore
import ease.record.ActionRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for all four cards
class HomeFragmentTest {
    /**
     * A concrete BaseActivity subclass that holds the fragment and records the intents its taps
     * start.
     */
    class Host : BaseActivity()

    /**
     * Replaces onNeedClean with a counter and never calls the parent version, so a test can assert
     * it fired exactly once or not at all.
     */
    class CountingHomeFragment : HomeFragment() {
        var needClean = 0
        override fun onNeedClean() {
            needClean++
        }
    }

    /**
     * JUnit builds a new test instance per test, so every test gets its own freshly set-up host
     * activity.
     */
    private val host = Robolectric.buildActivity(Host::class.java).setup().get()

    /**
     * commitNow attaches the fragment at once. The loop sleeps real time and advances the looper
     * clock in 10 ms steps, so both background work and posted main-thread callbacks make
     * progress. After 5 seconds of wall time it returns without failing, so a stuck scan shows up
     * as later assertion failures.
     */
    private fun open(): CountingHomeFragment {
        val fragment = CountingHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val end = System.currentTimeMillis() + 5000
        while (fragment.viewModel.finished.value != true && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        return fragment
    }

    /**
     * Writes a zero-filled file of the given size under Android/data on emulated external storage
     * and creates its folders; for example, junk("com.one/cache/a.tmp", 1000) makes a 1000-byte
     * file.
     */
    private fun junk(path: String, bytes: Int) = File(Environment.getExternalStorageDirectory(), "Android/data/$path").run {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(bytes))
    }

    /** A real touch, down and up through the window, at the middle of the view. */
    private fun tap(view: View) {
        // The window location plus half the width and height gives the view's centre. Sending down
        // and up through the activity runs real hit-testing, and the idle then runs the click
        // posted on release.
        val at = IntArray(2).also(view::getLocationInWindow)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            host.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun color(res: Int) = ContextCompat.getColor(host, res)

    @Test
    fun cardsShowTheirStatusAndOpenTheirScreens() {
        // Records the current time under action key 2 before the scan, and the test then expects
        // the first card's status colour to differ from the other three.
        KvStore.putLong(ActionRecord.key(2), System.currentTimeMillis())
        val fragment = open()
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which is
        // why the class asks for a tall screen.
        val cards = (0..3).map { ItemHomeListBinding.bind(fragment.binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals(listOf("Phone Boost", "Battery Saver", "CPU Cooler", "Security"), cards.map { it.titleText.text.toString() })
        assertEquals(listOf("Boost", "Save", "Cool", "Scan"), cards.map { it.button.text.toString() })
        // single() throws unless the description carries exactly one ForegroundColorSpan.
        fun statusColor(card: ItemHomeListBinding) = (card.descText.text as Spanned).let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).single().foregroundColor }
        assertEquals(0xFF1E866F.toInt(), statusColor(cards[0]))
        assertEquals(listOf(0xFFF10D00.toInt()), cards.drop(1).map(::statusColor).distinct())

        val screens = listOf(PhoneBoostActivity::class.java, BatterySaverActivity::class.java, CpuCoolerActivity::class.java, VirusScanActivity::class.java)
        // Both the card body and its button must open the same screen with from_source set to
        // from_home. nextStartedActivity removes the intent it returns, so each check sees only
        // the latest tap.
        cards.zip(screens).forEach { (card, screen) ->
            listOf(card.root, card.button).forEach {
                tap(it)
                val intent = shadowOf(host).nextStartedActivity
                assertEquals(screen.name, intent.component!!.className)
                assertEquals("from_home", intent.getStringExtra("from_source"))
            }
        }
    }

    @Test
    fun junkFoundTurnsTheFanAndButtonToNeedCleanBelowTheStorageUsed() {
        // 100 blocks with 30 free gives (100 - 30) / 100 = 70% used, the number expected in the
        // tip text.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 30, 30)
        // The two cache files add up to 1000 + 500 = 1500, the expected progress. The 4000-byte
        // file under files is left out.
        junk("com.one/cache/a.tmp", 1000)
        junk("com.two/cache/img/b.tmp", 500)
        junk("com.two/files/kept.db", 4000)
        val fragment = open()
        assertEquals(1500L, fragment.viewModel.progress.value)
        assertEquals(1, fragment.needClean)
        assertEquals("Storage used: 70%", fragment.binding.tipText.text.toString())
        val fan = LayoutRotateFanViewBinding.bind(fragment.binding.cleanButton.fanView.getChildAt(0))
        assertEquals(color(R.color.colorNeedCleanFan), fan.rotateView.imageTintList!!.defaultColor)
        assertEquals(color(R.color.colorBitButtonTextColorNeedClean), fragment.binding.cleanButtonText.currentTextColor)

        // With junk found, the clean button opens the junk clean screen.
        fragment.binding.cleanButton.root.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(JunkCleanActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun noJunkAsksToTapToClean() {
        // Only a file outside any cache folder exists, so nothing counts as junk. onNeedClean
        // never runs, and the tip and button keep their normal look.
        junk("com.one/files/kept.db", 4000)
        val fragment = open()
        assertEquals(0, fragment.needClean)
        assertEquals(host.getString(R.string.click_to_clean), fragment.binding.tipText.text.toString())
        assertEquals(color(R.color.colorBitButtonTextColorNormal), fragment.binding.cleanButtonText.currentTextColor)
    }

    @Test
    @Config(shadows = [TabMainActivityTest.Wallpapers::class])
    fun junkTotalIsKeptWhenTheActivityIsRecreated() {
        // 3000 + 2000 = 5000 bytes, shown on the button as 5.00 kB.
        junk("com.one/cache/a.tmp", 3000)
        junk("com.two/cache/b.tmp", 2000)
        val main = Robolectric.buildActivity(TabMainActivity::class.java).setup()
        // Idles at least once and keeps idling while any live thread is named junk-scan. One more
        // idle then delivers the result the scan posted to the main thread, and only then is the
        // button text read.
        fun total(): String {
            do {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            } while (Thread.getAllStackTraces().keys.any { it.name == "junk-scan" })
            shadowOf(Looper.getMainLooper()).idle()
            return main.get().findViewById<TextView>(R.id.cleanButtonText).text.toString()
        }
        assertEquals("5.00 kB", total())
        // recreate destroys and rebuilds the activity, so the same text afterwards shows that the
        // total survives recreation.
        main.recreate()
        assertEquals("5.00 kB", total())
    }
}
