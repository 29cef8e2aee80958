/*
 * Reports an event as a single name parameter through EventBuilder.
 */
package ease.report

import ease.analytics.EventBuilder

object EventReporter {
    @JvmStatic
    fun report(name: String) {
        EventBuilder().put("name", name)
    }
}
