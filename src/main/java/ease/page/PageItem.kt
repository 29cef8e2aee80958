package ease.page

/**
 * An item that a web page shows on its screen.
 */
class PageItem
