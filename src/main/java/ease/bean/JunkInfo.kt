package ease.bean

/** Cache of one app found by the junk scan. */
class JunkInfo(val packageName: String, val size: Long)
