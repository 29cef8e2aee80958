package com.normelia.module.result

import com.normelia.lib.arch.controller.BaseActivity

/** The result page after an action; its feature is not in this source: the screen shows its title. */
class NativeDoneActivity : BaseActivity()
