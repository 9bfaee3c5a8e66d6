/*
 * Holds an injected Context and declares nothing else.
 */
package com.dortevo.spf.util

import android.content.Context
import javax.inject.Inject

class BluetoothConnectionHelper @Inject constructor(val context: Context)
