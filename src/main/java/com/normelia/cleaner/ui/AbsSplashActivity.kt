/*
 * Runs the launch flow: a privacy step when AbsSplashViewModel reports a first launch, then a
 * progress screen that counts to 100 and opens TabMainActivity. Subclasses set the system bars and
 * prepare before any content view is set, then dress each screen through a hook called right after
 * its binding is made. The privacy step swaps to the progress screen inside this same activity,
 * without starting a new one.
 */
package com.normelia.cleaner.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.normelia.cleaner.databinding.LayoutSplashFirstBinding
import com.normelia.cleaner.databinding.LayoutSplashSecondBinding
import com.normelia.lib.arch.controller.BaseActivity
import com.normelia.lib.arch.controller.WebViewActivity
import com.pithy.file.manager.hw.R
import ease.common.KvStore

/**
 * The launcher's flow: on the first launch the privacy step, then the progress screen, then the
 * main screen. Subclasses take part through the hooks.
 */
abstract class AbsSplashActivity : BaseActivity() {
    /**
     * The factory runs only when the ViewModel is first created, so the agreement flag is read
     * from KvStore once and kept across configuration changes.
     */
    private val viewModel: AbsSplashViewModel by viewModels {
        AbsSplashViewModelFactory(!KvStore.getBoolean(AbsSplashViewModel.KEY_PRIVACY_AGREED))
    }

    abstract fun initImmersionBar()

    abstract fun onPrepare()

    abstract fun onFirstLayoutBound(layoutBinding: LayoutSplashFirstBinding)

    abstract fun onSecondLayoutBound(second: LayoutSplashSecondBinding)

    /** Runs when the progress reaches 100 %, before the main screen opens. */
    abstract fun onComplete()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        onPrepare()
        if (viewModel.firstLaunch) showFirst() else showSecond()
    }

    private fun showFirst() {
        val binding = LayoutSplashFirstBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.privacyPolicy.setOnClickListener { WebViewActivity.start(this, POLICY_URL, getString(R.string.policy)) }
        binding.termsService.setOnClickListener { WebViewActivity.start(this, TERMS_URL, getString(R.string.about_us_tip)) }
        // Agreeing stores the flag, closes the dialog and switches to the progress screen.
        // Cancelling calls finishAffinity, which closes this activity and every activity below it
        // in the task.
        binding.start.setOnClickListener {
            PrivacyDialog().apply {
                showListener = { dialog ->
                    viewModel.agree()
                    dialog.dismiss()
                    showSecond()
                }
                cancelListener = { finishAffinity() }
            }.showIn(this)
        }
        onFirstLayoutBound(binding)
    }

    private fun showSecond() {
        val binding = LayoutSplashSecondBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onSecondLayoutBound(binding)
        // LiveData hands a new observer its latest value, so a recreated activity picks up at the
        // current percent. At 100 the splash finishes, so back does not return to it.
        viewModel.progress.observe(this) { percent ->
            binding.progress.progressBar.progress = percent
            binding.progress.tvProgress.text = getString(R.string.percent, percent)
            if (percent == 100) {
                onComplete()
                startActivity(Intent(this, TabMainActivity::class.java))
                finish()
            }
        }
        // Called after observe so no value is missed. Repeated calls do nothing, so counting
        // happens once per ViewModel.
        viewModel.load()
    }

    private companion object {
        const val POLICY_URL = "https://docs.example/privacy"
        const val TERMS_URL = "https://docs.example/service"
    }
}
