/*
 * Holds the splash state: firstLaunch is fixed when the ViewModel is created, and progress is fed
 * by a single coroutine that is cancelled with viewModelScope.
 */
package com.normelia.cleaner.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ease.common.KvStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The splash's state: whether the privacy step is due, and the loading progress in percent. */
class AbsSplashViewModel(val firstLaunch: Boolean) : ViewModel() {
    val progress = MutableLiveData<Int>()
    private var loading: Job? = null

    /** Remembers the user's agreement, so later launches skip the privacy step. */
    fun agree() = KvStore.putBoolean(KEY_PRIVACY_AGREED, true)

    /** Counts from 0 to 100 % in two seconds, once. */
    fun load() {
        // loading is never reset, so only the first call starts counting.
        if (loading != null) return
        loading = viewModelScope.launch {
            // There are 101 steps with a 20 ms delay after each, about 2.02 s in all. Setting
            // value is allowed here because viewModelScope runs on the main thread.
            for (percent in 0..100) {
                progress.value = percent
                delay(20)
            }
        }
    }

    companion object {
        const val KEY_PRIVACY_AGREED = "privacy_agreed"
    }
}
