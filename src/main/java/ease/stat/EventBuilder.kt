/*
 * Lets code in this package use ease.analytics.EventBuilder under the same short name.
 */
package ease.stat

typealias EventBuilder = ease.analytics.EventBuilder
