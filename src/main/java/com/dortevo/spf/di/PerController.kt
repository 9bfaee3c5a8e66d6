package com.dortevo.spf.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the controller to be memorized in the
 * correct component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerController
