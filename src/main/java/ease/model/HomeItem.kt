package ease.model

import androidx.annotation.DrawableRes

/** A card of the home tab. */
class HomeItem @JvmOverloads constructor(val title: String, @DrawableRes val iconRes: Int, val buttonText: String? = null)
