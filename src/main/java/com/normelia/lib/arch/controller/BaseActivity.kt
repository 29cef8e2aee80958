package com.normelia.lib.arch.controller

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens.
 */
abstract class BaseActivity : AppCompatActivity()
