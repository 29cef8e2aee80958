package com.fm.filemanager.module.recent

import com.normelia.lib.arch.controller.BaseActivity

/** Its feature is not in this source: the screen shows its title. */
class RecentFileActivity : BaseActivity()
