/*
 * Connection timeout passed to the BlowTimer in BluetoothConnectTutorialViewModel.
 */
package com.dortevo.spf.viewmodel.bluetooth

internal const val CONNECTION_TIMEOUT = 10_000L
