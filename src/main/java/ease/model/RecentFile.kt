package ease.model

/** A recently changed file. */
typealias RecentFile = ease.core.FileItem
