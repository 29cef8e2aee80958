package com.fm.filemanager.module.fileexplorer

import com.normelia.lib.arch.controller.BaseActivity

/** Its feature is not in this source: the screen shows its title. */
class FileExplorerActivity : BaseActivity()
