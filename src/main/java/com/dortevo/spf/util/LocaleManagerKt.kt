/*
 * Exposes the device locale to Java as a static LocaleManagerKt method.
 */
@file:JvmName("LocaleManagerKt")

package com.dortevo.spf.util

import android.content.Context
import com.yariksoffice.lingver.Lingver
import java.util.Locale

/**
 * Falls back to Lingver's locale when no device locale is stored.
 */
fun defaultSystemLocale(context: Context) : Locale =
        LocaleManager.getInstance(context).systemLocale ?: Lingver.getInstance().locale
