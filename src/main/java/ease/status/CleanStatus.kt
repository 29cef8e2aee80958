/*
 * Compares now with an action's last recorded run. A run 29 minutes ago (1,740,000 ms) still
 * counts as optimized, but one exactly 30 minutes ago does not.
 */
package ease.status

import ease.record.ActionRecord
import java.util.concurrent.TimeUnit

object CleanStatus {
    /** How long an action keeps its part of the phone optimized. */
    private val OPTIMIZED_FOR = TimeUnit.MINUTES.toMillis(30)

    /** True when the action with this code ran within the last half hour. */
    @JvmStatic
    fun isOptimized(code: Int): Boolean = System.currentTimeMillis() - ActionRecord.lastActionTime(code, 0) < OPTIMIZED_FOR
}
